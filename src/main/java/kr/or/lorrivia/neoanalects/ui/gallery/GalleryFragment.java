/*
 * Inflates fragment_gallery and ties its text_gallery TextView to the value returned by
 * GalleryViewModel.getText(), so each string passed to the anonymous q's a method becomes the
 * label's text.
 */
package kr.or.lorrivia.neoanalects.ui.gallery;

import a.b.k.w;
import a.m.q;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.main.ui.screen.viewmodel.gallery.GalleryViewModel;

import kr.or.lorrivia.neoanalects.R;

public class GalleryFragment extends Fragment {

    public GalleryViewModel galleryViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        galleryViewModel =
                w.a(this).a(GalleryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        final TextView textView = root.findViewById(R.id.text_gallery);
        // The fragment itself is the first argument, and textView is final so the anonymous q
        // subclass can capture it and write to it later.
        galleryViewModel.getText().a(this, new q<String>() {
            @Override
            public void a(String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
