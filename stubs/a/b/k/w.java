// Stand-in for the minified view model provider that the screens were built against; no registry serves it.
package a.b.k;

import androidx.fragment.app.Fragment;

public class w {

    public static w a(Fragment fragment) {
        return new w();
    }

    // Makes the view model.
    public <T> T a(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
