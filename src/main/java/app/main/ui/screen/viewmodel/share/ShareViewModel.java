/*
 * Supplies the share screen's fixed text, wrapped in a new LiveData on every call.
 */
package app.main.ui.screen.viewmodel.share;

import a.m.LiveData;

public class ShareViewModel {

    public LiveData<String> getText() {
        return new LiveData<>("This is the share screen");
    }
}
