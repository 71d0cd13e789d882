package com.vellevo.len.upgradeToPRO;

import androidx.appcompat.widget.ViewModelHelpers;
import androidx.lifecycle.ViewModelStore;

import jc.Producer;

import kc.Checks;
import kc.Lambda;

import zb.Deferred;

/**
 * Supplies the store from the shared owner. The owner is resolved only when the view model is
 * first requested.
 */
public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Producer<ViewModelStore> {
    public final Deferred ownerDelegate;

    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ViewModelHelpers.owner(ownerDelegate).getViewModelStore();
        Checks.checkExpr(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(Deferred ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }
}
