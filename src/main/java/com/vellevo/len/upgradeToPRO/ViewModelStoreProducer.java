package com.vellevo.len.upgradeToPRO;

import androidx.appcompat.widget.ViewModelHelpers;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zb.Deferred;

/**
 * Supplies the store from the shared owner. The owner is resolved only when the view model is
 * first requested.
 */
public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Deferred ownerDelegate;

    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ViewModelHelpers.owner(ownerDelegate).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(Deferred ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }
}
