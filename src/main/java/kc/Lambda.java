package kc;

/** Kotlin's Lambda base class under the name the app's code uses. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected Lambda(int arity) {
        super(arity);
    }
}
