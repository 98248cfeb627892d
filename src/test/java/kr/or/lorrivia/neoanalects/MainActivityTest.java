/*
 * Robolectric tests that drive MainActivity through its lifecycle and menu, then check what the
 * reader's WebView was last told to load. Most checks go through lastLoaded, which first idles the
 * main looper so posted work has run. The tests reach the reader through the package-visible home
 * field, build the page bridge directly, and use shadows to read toasts, dialogs, started intents
 * and WebView history.
 */
package kr.or.lorrivia.neoanalects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import kr.or.lorrivia.neoanalects.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The first URL the reader loads. The restore test appends #read to it to fake a later page.
     */
    private static final String START = "file:///android_asset/www/html/reading.html?accessMode=local&readingSize=sentence&audioAccessMode=local";

    /**
     * setup() runs create, start and resume, so each test begins with the reader on screen. JUnit
     * builds a new test instance per test method, so no activity is shared between tests.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    /**
     * Not final, because recreate replaces the activity and the restore test must reassign it.
     */
    private MainActivity activity = controller.get();

    private String lastLoaded() {
        // Without this idle, work posted by clicks, the bridge or runOnUiThread might not have run
        // yet, and an older URL would be read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.home.webView).getLastLoadedUrl();
    }

    @Test
    public void startLoadsTheReadingPage() throws Exception {
        assertEquals(START, lastLoaded());
        // open throws if the asset is missing, which fails the test.
        activity.getAssets().open("www/html/reading.html").close();
    }

    @Test
    public void buttonsAndMenuCallThePage() {
        activity.findViewById(R.id.fabPrevious).performClick();
        // Each click makes the reader load a javascript: URL, so the last loaded URL shows what
        // the page was told to do.
        assertEquals("javascript:gotoPreviousPage()", lastLoaded());
        activity.findViewById(R.id.fabNext).performClick();
        assertEquals("javascript:gotoNextPage()", lastLoaded());
        shadowOf(activity).clickMenuItem(R.id.ruby);
        assertEquals("javascript:btnRuby.click()", lastLoaded());
    }

    @Test
    public void goToChapterBringsTheReaderBack() {
        // The gallery is opened first so the dialog is tested from a side screen, not from the
        // reader.
        shadowOf(activity).clickMenuItem(R.id.gallery);
        shadowOf(activity).clickMenuItem(R.id.go_to_chapter);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's view is the vertical layout. Child 0 is the chapter field and child 1 the
        // unit field.
        ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(0)).setText("2");
        ((EditText) fields.getChildAt(1)).setText("3");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The entries 2 and 3 must come out quoted, in order, as gotoChapter('2','3').
        assertEquals("javascript:gotoChapter('2','3')", lastLoaded());
        // Proves the reader's view is back in the window after starting from the gallery.
        assertTrue(activity.home.webView.isAttachedToWindow());
    }

    @Test
    public void bridgeShowsToastAudioStateAndOpensLinks() {
        // Built as an inner instance of home, so its calls act as the page would, but on the test
        // thread.
        HomeFragment.JsBridge bridge = activity.home.new JsBridge(activity);
        bridge.showToast("First page");
        bridge.audioStateChanged("playing");
        bridge.gotoURL("https://example.org/", "_blank");
        // Called only for its idle, which runs the posted subtitle update. The URL it returns is
        // ignored.
        lastLoaded();
        assertEquals("First page", ShadowToast.getTextOfLatestToast());
        assertEquals("playing", activity.getActionBar().getSubtitle());
        // Robolectric records the intent instead of launching anything, so its action and data can
        // be checked.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/", intent.getDataString());
    }

    @Test
    public void screensShowTheirContent() {
        shadowOf(activity).clickMenuItem(R.id.share);
        assertEquals("This is the share screen", ((TextView) activity.findViewById(R.id.text_share)).getText().toString());
        shadowOf(activity).clickMenuItem(R.id.tools);
        // The tools screen's WebView must have loaded this address.
        assertEquals("http://portal.example", shadowOf((WebView) activity.findViewById(R.id.webViewTools)).getLastLoadedUrl());
    }

    @Test
    public void recreatedActivityRestoresTheReader() {
        // Faking a navigation means the saved state holds the #read URL. recreate then goes
        // through onSaveInstanceState, which calls home.c, and onCreate with a bundle, which calls
        // home.d.
        shadowOf(activity.home.webView).pushEntryToHistory(START + "#read");
        controller.recreate();
        activity = controller.get();
        assertEquals(START + "#read", lastLoaded());
    }

    @Test
    public void rotationReachesTheShownScreen() {
        // Switches the device to landscape. assertSame below shows the activity was kept rather
        // than rebuilt, so the change went through onConfigurationChanged.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertSame(activity, controller.get());
        // F is set by the stub Fragment's onConfigurationChanged. home was shown, so it received
        // the change. A fresh setup passes no bundle, so home.d cannot have set F earlier.
        assertTrue(activity.home.F);
    }
}
