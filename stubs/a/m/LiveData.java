// Stand-in for the minified live data that the view models hand out; no registry serves it.
package a.m;

import androidx.fragment.app.Fragment;

public class LiveData<T> {

    private final T value;

    public LiveData(T value) {
        this.value = value;
    }

    // Hands the value to the observer.
    public void a(Fragment owner, q<T> observer) {
        observer.a(value);
    }
}
