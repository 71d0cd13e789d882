package media.parser;

import android.util.SparseArray;

/** Holds the listeners that DispatchTask kind 1 calls, by key. */
public final class SparseListenerHost {
    public final SparseArray<Object> listeners = new SparseArray<>();
}
