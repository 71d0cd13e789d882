/*
 * Adapts a generic owner producer into one typed as ViewModelStoreOwner by casting its result. The
 * cast throws ClassCastException if the produced object is not a store owner.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 ownerProducer;

    public final ViewModelStoreOwner invoke()
    {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }

    public OwnerStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
