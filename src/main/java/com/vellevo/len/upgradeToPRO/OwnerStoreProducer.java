package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModelStoreOwner;

import jc.Producer;

import kc.Lambda;

/**
 * Adapts any producer to a ViewModelStoreOwner. It fails with a ClassCastException if the produced
 * object is not one.
 */
public final class OwnerStoreProducer extends Lambda<ViewModelStoreOwner> implements Producer<ViewModelStoreOwner> {
    public final Producer ownerProducer;

    public final ViewModelStoreOwner invoke()
    {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }

    public OwnerStoreProducer(Producer invoke) {
        super(0);
        ownerProducer = invoke;
    }
}
