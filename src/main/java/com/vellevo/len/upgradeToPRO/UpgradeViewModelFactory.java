/*
 * Lets ViewModelProvider create UpgradeViewModel, the variant whose list always includes spread
 * analysis and encyclopedia.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The check runs from the requested class to UpgradeViewModel. Asking for
        // UpgradeViewModelBase also yields this variant, and unrelated classes throw.
        if (modelClass.isAssignableFrom(UpgradeViewModel.class)) {
            return (T) (new UpgradeViewModel());
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Extras are ignored: the interface default hands over to the one-argument create.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

}
