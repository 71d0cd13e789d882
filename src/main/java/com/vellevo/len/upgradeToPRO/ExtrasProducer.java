/*
 * Supplies the CreationExtras used when a view model is created. Extras from a caller-supplied
 * producer win when that producer yields non-null. Otherwise the defaults of the lazily resolved
 * store owner are used, and failing that, the empty extras object. The owner Lazy can be shared
 * with the store and factory producers, so reading it here resolves the same owner instance.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 extrasProducer;
    public final Lazy ownerDelegate;

    public final CreationExtras invoke() {
        // A null producer and a null result both fall through to the owner's defaults.
        // UpgradeNYFragment passes null here, so only the fallback path runs there.
        if (extrasProducer != null) {
            CreationExtras extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        // Owners that do not implement HasDefaultViewModelProviderFactory contribute no default
        // extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        CreationExtras defaultExtras;
        if (factoryOwner != null) {
            defaultExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            defaultExtras = null;
        }

        // The method never returns null: CreationExtras.Empty is used when neither source gives
        // extras.
        if (defaultExtras == null) {
            defaultExtras = CreationExtras.Empty.INSTANCE;
        }

        return defaultExtras;
    }

    public ExtrasProducer(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerDelegate = ownerDelegate;
    }
}
