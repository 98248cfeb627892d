/*
 * Inflates fragment_slideshow and connects its text_slideshow TextView to the value from
 * SlideshowViewModel.getText(), so each string handed to the anonymous q's a method becomes the
 * label's displayed text.
 */
package kr.or.lorrivia.neoanalects.ui.slideshow;

import a.b.k.w;
import a.m.q;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.main.ui.screen.viewmodel.slideshow.SlideshowViewModel;

import kr.or.lorrivia.neoanalects.R;

public class SlideshowFragment extends Fragment {

    public SlideshowViewModel slideshowViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        slideshowViewModel =
                w.a(this).a(SlideshowViewModel.class);
        View root = inflater.inflate(R.layout.fragment_slideshow, container, false);
        final TextView textView = root.findViewById(R.id.text_slideshow);
        // This fragment goes in as the first argument, and the final textView is captured by the
        // anonymous q subclass so it can set the text on each call.
        slideshowViewModel.getText().a(this, new q<String>() {
            @Override
            public void a(String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
