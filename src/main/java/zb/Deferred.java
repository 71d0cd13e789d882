package zb;

import kotlin.Lazy;

/** Kotlin's Lazy under the name the app's code uses. */
public final class Deferred<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public Deferred(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
