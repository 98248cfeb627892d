// Stand-in for the minified observer that the screens were built against; no registry serves it.
package a.m;

public interface q<T> {
    void a(T t);
}
