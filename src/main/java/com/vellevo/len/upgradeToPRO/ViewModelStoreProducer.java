/*
 * Yields the ViewModelStore of a lazily resolved owner. The owner is therefore not looked up when
 * this producer is built, only when the store is first asked for.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy ownerDelegate;

    public final ViewModelStore invoke() {
        // Reading the Lazy resolves the owner at most once, even when the Lazy is shared with the
        // extras and factory producers. The cast fails if the produced object is not a
        // ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerDelegate.getValue()).getViewModelStore();
        // Throws rather than handing a null store to the caller.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }
}
