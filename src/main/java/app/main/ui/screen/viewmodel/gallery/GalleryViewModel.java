/*
 * Supplies the gallery screen's fixed text, wrapped in a new LiveData on every call.
 */
package app.main.ui.screen.viewmodel.gallery;

import a.m.LiveData;

public class GalleryViewModel {

    public LiveData<String> getText() {
        return new LiveData<>("This is the gallery screen");
    }
}
