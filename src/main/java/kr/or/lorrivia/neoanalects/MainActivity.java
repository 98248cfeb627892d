/*
 * Hosts a reader screen and several side screens in one activity, and switches which fragment's
 * view is the content. The reader, home, is built once in onCreate and its view is kept, so going
 * back reuses it. The other screens are built new on each menu pick through show. shown names the
 * screen on display, and configuration changes are forwarded to it. Some menu items and the
 * chapter dialog act on the reader directly, whichever screen is shown. updateAudioState lets the
 * reader's page bridge set the action bar subtitle from another thread.
 */
package kr.or.lorrivia.neoanalects;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import kr.or.lorrivia.neoanalects.ui.gallery.GalleryFragment;
import kr.or.lorrivia.neoanalects.ui.home.HomeFragment;
import kr.or.lorrivia.neoanalects.ui.send.SendFragment;
import kr.or.lorrivia.neoanalects.ui.share.ShareFragment;
import kr.or.lorrivia.neoanalects.ui.slideshow.SlideshowFragment;
import kr.or.lorrivia.neoanalects.ui.tools.ToolsFragment;

public class MainActivity extends Activity {

    /**
     * Lives as long as this activity and is shared by every menu action. It is package-visible so
     * the tests can reach its webView.
     */
    final HomeFragment home = new HomeFragment();
    /**
     * The view that home.attach built, made once per activity. prepareNavigation puts this same
     * object back as the content, so the reader's view and what it loaded outlive a visit to
     * another screen.
     */
    private View homeView;
    /**
     * The fragment whose view is the content, set only by show and prepareNavigation. onCreate
     * always ends in prepareNavigation, so shown is home before any configuration change can
     * arrive.
     */
    private Fragment shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before home.d, which restores state into the view this call creates.
        homeView = home.attach(this, savedInstanceState);
        if (savedInstanceState != null) {
            // The bundle is non-null only when the activity is being re-created; a first start
            // skips the restore.
            home.d(savedInstanceState);
        }
        // Makes the reader the content and sets shown to home.
        prepareNavigation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the reader's state even while another screen is shown, because home lives on
        // regardless.
        home.c(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the screen on display hears about the change. The reader gets it only while it is
        // in front.
        shown.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
                // Shows the kept reader view again rather than a new fragment, so the page is not
                // rebuilt.
                prepareNavigation();
                return true;
            case R.id.gallery:
                // Every pick builds a new fragment, so side screens keep nothing between visits.
                return show(new GalleryFragment());
            case R.id.slideshow:
                return show(new SlideshowFragment());
            case R.id.tools:
                return show(new ToolsFragment());
            case R.id.share:
                return show(new ShareFragment());
            case R.id.send:
                return show(new SendFragment());
            case R.id.parallel:
                // The parallel, ruby and play-all items act on the reader without bringing it to
                // the front.
                home.clickParallelButton();
                return true;
            case R.id.ruby:
                home.clickRubyButton();
                return true;
            case R.id.play_all:
                home.clickPlayAllButton();
                return true;
            case R.id.go_to_chapter:
            // Both items open the same dialog. askChapterAndUnit tells them apart by the item id
            // when OK is pressed.
            case R.id.settings:
                askChapterAndUnit(item);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private boolean show(Fragment screen) {
        // Set before the view change so the next configuration change reaches the new screen. The
        // null bundle means a side screen never gets saved state.
        shown = screen;
        setContentView(screen.attach(this, null));
        return true;
    }

    // Asks for a chapter and a unit, then goes there or opens the settings panel for them.
    private void askChapterAndUnit(final MenuItem item) {
        // The chapter field is added first and the unit field second. The test reads them as
        // children 0 and 1 in that order.
        final EditText chapter = new EditText(this);
        final EditText unit = new EditText(this);
        chapter.setHint("Chapter");
        unit.setHint("Unit");
        LinearLayout fields = new LinearLayout(this);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(chapter);
        fields.addView(unit);
        new AlertDialog.Builder(this)
                .setTitle(item.getTitle())
                .setView(fields)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both texts go through as raw strings with no parsing, so empty fields
                        // pass empty strings. In the test, 2 and 3 entered under go_to_chapter
                        // reach gotoChapter2("2", "3"). The dialog has no cancel button, so
                        // dismissing it calls nothing.
                        if (item.getItemId() == R.id.settings) {
                            home.openSettingModal2(chapter.getText().toString(), unit.getText().toString());
                        } else {
                            home.gotoChapter2(chapter.getText().toString(), unit.getText().toString());
                        }
                    }
                })
                .show();
    }

    // Brings the reader back to the front.
    public void prepareNavigation() {
        // Makes home the target of configuration changes again.
        shown = home;
        setContentView(homeView);
    }

    // Shows the page's audio state; the page's bridge calls it from another thread.
    public void updateAudioState(final String status) {
        // Posts the change to the UI thread, since the bridge runs elsewhere and views may only be
        // touched there. status is final so the Runnable can capture it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getActionBar().setSubtitle(status);
            }
        });
    }
}
