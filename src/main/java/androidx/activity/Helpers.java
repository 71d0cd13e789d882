package androidx.activity;

import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import zb.Deferred;

/** Kotlin's listOf, mutableListOf and lazy under the names the app's code uses. */
public final class Helpers {
    private Helpers() {
    }

    public static <T> List<T> toList(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> toMutableList(T[] items) {
        return CollectionsKt.mutableListOf(items);
    }

    public static <T> Deferred<T> deferred(Function0<T> initializer) {
        return new Deferred<>(LazyKt.lazy(initializer));
    }
}
