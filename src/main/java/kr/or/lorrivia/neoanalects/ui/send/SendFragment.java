/*
 * Inflates fragment_send and binds its text_send TextView to the value from
 * SendViewModel.getText(), so every string handed to the anonymous q's a method replaces the
 * label's text.
 */
package kr.or.lorrivia.neoanalects.ui.send;

import a.b.k.w;
import a.m.q;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.main.ui.screen.viewmodel.send.SendViewModel;

import kr.or.lorrivia.neoanalects.R;

public class SendFragment extends Fragment {

    public SendViewModel sendViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        sendViewModel =
                w.a(this).a(SendViewModel.class);
        View root = inflater.inflate(R.layout.fragment_send, container, false);
        final TextView textView = root.findViewById(R.id.text_send);
        // Passing this fragment as the first argument, and capturing the final textView, lets the
        // anonymous q subclass update the label later.
        sendViewModel.getText().a(this, new q<String>() {
            @Override
            public void a(String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
