// Stand-in for the minified androidx Fragment that the screens were built against; no registry serves it.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    // Set by the callbacks that must reach this class.
    public boolean F;

    private Activity activity;

    // Attaches this screen to its activity and creates its view.
    public View attach(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        return onCreateView(activity.getLayoutInflater(), null, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // Saves the screen's state.
    public void c(Bundle outState) {
    }

    // Restores the screen's view state.
    public void d(Bundle savedInstanceState) {
        F = true;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        F = true;
    }

    public final Activity g() {
        return activity;
    }

    public void startActivity(Intent intent) {
        // Before attach, activity is null and this throws NullPointerException; androidx's
        // Fragment throws IllegalStateException when it has no host.
        activity.startActivity(intent);
    }
}
