/*
 * Runs the reading screen as a WebView over a bundled HTML page, with calls going both ways
 * between page script and native code. setupViews configures the WebView, registers JsBridge as
 * AndroidBody and wires the previous and next buttons. The button and navigation methods drive the
 * page by loading javascript: URLs that call the page's own functions, and script calls back
 * through JsBridge into onAudioStateChanged and handleGotoUrl. Every method shares the webView
 * field, which only setupViews assigns, so all of them depend on onCreateView having run.
 */
package kr.or.lorrivia.neoanalects.ui.home;

import a.b.k.w;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.main.ui.screen.viewmodel.home.HomeViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kr.or.lorrivia.neoanalects.MainActivity;
import kr.or.lorrivia.neoanalects.R;

public class HomeFragment extends Fragment {

    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        w.a(this).a(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        setupViews(root, savedInstanceState);
        return root;
    }

    // Saves the web view's state into the given bundle.
    @Override
    public void c(Bundle outState) {
        webView.saveState(outState);
    }

    public void setupViews(View root, Bundle savedInstanceState) {
        // 버튼 초기화
        FloatingActionButton btnPrevious = root.findViewById(R.id.fabPrevious);
        FloatingActionButton btnNext = root.findViewById(R.id.fabNext);

        // WebView 초기화
        webView = root.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        // Only JsBridge methods marked @JavascriptInterface can be called from script, as
        // AndroidBody.showToast(...) and so on; because JsBridge is a non-static inner class,
        // those methods can reach webView and this fragment's methods.
        webView.addJavascriptInterface(new JsBridge(root.getContext()), "AndroidBody");

        // Only load the start page when there is no saved state to restore.
        if (savedInstanceState == null) {
            // Posting queues the load to run on the UI thread after onCreateView returns; the
            // query string hands accessMode, readingSize and audioAccessMode values to the page.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("file:///android_asset/www/html/reading.html?accessMode=local&readingSize=sentence&audioAccessMode=local");
                }
            });
        }

        // Both buttons call functions that the loaded page must define; loadUrl with a javascript:
        // URL runs script in the current page instead of navigating away from it.
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl("javascript:gotoPreviousPage()");
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl("javascript:gotoNextPage()");
            }
        });
    }

    /**
     * Methods exposed to the page's JavaScript as "AndroidBody".
     */
    public class JsBridge {
        private final Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void showToast(final String message) {
            // JavascriptInterface methods are called on a WebView background thread rather than
            // the main thread, so the toast is posted through webView to run on the main thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }

        @JavascriptInterface
        public void audioStateChanged(String status) {
            // Unlike showToast, this forwards the status on the calling thread without posting it.
            onAudioStateChanged(status);
        }

        @JavascriptInterface
        public void gotoURL(String url, String target) {
            // The page's target becomes handleGotoUrl's first parameter and url its second.
            handleGotoUrl(target, url);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    // -------------------------------------------------------------------
    // Buttons
    public void clickParallelButton() {
        // These click the page's global btnParallel, btnRuby and btnPlayAll elements, so the
        // page's own click handlers do the work.
        webView.loadUrl("javascript:btnParallel.click()");
    }

    public void clickRubyButton() {
        webView.loadUrl("javascript:btnRuby.click()");
    }

    public void clickPlayAllButton() {
        webView.loadUrl("javascript:btnPlayAll.click()");
    }

    /**
     * The cast throws ClassCastException if g() does not return a MainActivity.
     */
    public void onAudioStateChanged(String status) {
        ((MainActivity) g()).updateAudioState(status);
    }

    // ---------------------------------------
    public void gotoChapter2(String chapterNumber, String unit) {
        // For chapterNumber "3" and unit "12" this builds javascript:gotoChapter('3','12'); the
        // load is posted, so it runs only after prepareNavigation has returned.
        String url = "javascript:gotoChapter('" + chapterNumber + "','" + unit + "')";
        ((MainActivity) g()).prepareNavigation();

        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW for the URI,
     * and nothing here catches it.
     */
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * 설정 패널 모달 열기.
     */
    public void openSettingModal2(String chapterNumber, String unit) {
        ((MainActivity) g()).prepareNavigation();

        // For ("1","3") the script is openSettingModal('1','3'), posted the same way as in
        // gotoChapter2.
        String url = "javascript:openSettingModal('" + chapterNumber + "','" + unit + "')";

        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }

    public void handleGotoUrl(String urltype, String url) {
        openUrl(url);
    }

    // Restores the web view's state from the given bundle.
    @Override
    public void d(Bundle savedInstanceState) {
        // super.d runs first, and then the saved page state is put back into webView.
        super.d(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }
}
