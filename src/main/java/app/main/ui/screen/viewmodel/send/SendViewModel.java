/*
 * Supplies the send screen's fixed text, wrapped in a new LiveData on every call.
 */
package app.main.ui.screen.viewmodel.send;

import a.m.LiveData;

public class SendViewModel {

    public LiveData<String> getText() {
        return new LiveData<>("This is the send screen");
    }
}
