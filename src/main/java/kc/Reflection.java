package kc;

import kotlin.reflect.KClass;

/** Kotlin's class reflection under the name the app's code uses. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass kotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
