/*
 * Lets ViewModelProvider create plain UpgradeViewModelBase instances with no subclass behaviour.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts only classes assignable from UpgradeViewModelBase. Anything else throws
 * IllegalArgumentException.
 */
public final class UpgradeViewModelBaseFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A request for a subclass such as UpgradeViewModel fails here, because a subclass is not
        // assignable from the base. UpgradeViewModelBase itself and ViewModel pass.
        if (modelClass.isAssignableFrom(UpgradeViewModelBase.class)) {
            return (T) (new UpgradeViewModelBase());
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Extras are not used: the interface default hands over to the one-argument create.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

}
