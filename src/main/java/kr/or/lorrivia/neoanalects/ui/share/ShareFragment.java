/*
 * Inflates fragment_share and links its text_share TextView to the value from
 * ShareViewModel.getText(), so each string handed to the anonymous q's a method is written into
 * that label.
 */
package kr.or.lorrivia.neoanalects.ui.share;

import a.b.k.w;
import a.m.q;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.main.ui.screen.viewmodel.share.ShareViewModel;

import kr.or.lorrivia.neoanalects.R;

public class ShareFragment extends Fragment {

    public ShareViewModel shareViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        shareViewModel =
                w.a(this).a(ShareViewModel.class);
        View root = inflater.inflate(R.layout.fragment_share, container, false);
        final TextView textView = root.findViewById(R.id.text_share);
        // This fragment is the first argument, and textView is declared final so the anonymous q
        // subclass can capture it for later updates.
        shareViewModel.getText().a(this, new q<String>() {
            @Override
            public void a(String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
