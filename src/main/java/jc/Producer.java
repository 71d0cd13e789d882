package jc;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the app's code uses, so a producer goes straight into Kotlin APIs. */
public interface Producer<R> extends Function0<R> {
}
