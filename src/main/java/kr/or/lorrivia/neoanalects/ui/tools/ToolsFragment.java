/*
 * Builds the tools screen. onCreateView inflates fragment_tools, and setupWebView then configures
 * the webViewTools WebView with JavaScript and automatic window opening enabled, media autoplay
 * allowed and default Chrome and view clients, before loading a fixed remote address.
 */
package kr.or.lorrivia.neoanalects.ui.tools;

import a.b.k.w;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.main.ui.screen.viewmodel.tools.ToolsViewModel;

import kr.or.lorrivia.neoanalects.R;

public class ToolsFragment extends Fragment {

    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        w.a(this).a(ToolsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_tools, container, false);
        setupWebView(root);
        return root;
    }

    /**
     * Must run after inflation because it looks up webViewTools in root; it also assigns the
     * public webView field, which stays null until this method runs.
     */
    public void setupWebView(View root) {
        // WebView 초기화
        webView = root.findViewById(R.id.webViewTools);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl("http://portal.example");
    }
}
