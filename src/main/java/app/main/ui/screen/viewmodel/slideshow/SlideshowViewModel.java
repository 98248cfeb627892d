/*
 * Supplies the slideshow screen's fixed text, wrapped in a new LiveData on every call.
 */
package app.main.ui.screen.viewmodel.slideshow;

import a.m.LiveData;

public class SlideshowViewModel {

    public LiveData<String> getText() {
        return new LiveData<>("This is the slideshow screen");
    }
}
