package com.vellevo.len.upgradeToPRO;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.vellevo.len.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Upgrade screen variant that uses the fragment_upgrade_ny layout, the NY item layouts and a view
 * model built by UpgradeNYViewModelFactory.
 */
public final class UpgradeNYFragment extends UpgradeFragment {

    private final Lazy upgradeViewModelDelegate;

    @Override
    public void setupUpgradeItems() {

        // The items are rebuilt from the current context each time, so strings follow the current
        // locale and feature flags.
        getBinding().recyclerView.setAdapter(new UpgradeListAdapter(getUpgradeViewModel().upgradeItems(getMContext()), getMContext(), R.layout.item_upgrade_title_ny, R.layout.item_upgrade_textonly_ny, R.layout.item_upgrade_imagetext_ny));
    }

    @Override
    public UpgradeViewModelBase getUpgradeViewModel() {
        // The view model is created on the first call, not in the constructor. The view model
        // store is not ready while the fragment is still being constructed.
        return (UpgradeViewModelBase) upgradeViewModelDelegate.getValue();
    }

    public UpgradeNYFragment() {
        super(R.layout.fragment_upgrade_ny);

        // Lazy view model lookup backed by UpgradeNYViewModelFactory, as Kotlin's viewModels() builds it
        Function0 givenFactoryProducer = UpgradeNYViewModelFactoryProducer.INSTANCE;
        // The owner is this fragment. Wrapping it in one Lazy means it is resolved once and
        // shared by the store and extras producers.
        Function0 ownerProducer = new OwnerFragmentProducer(this);
        final Lazy owner = LazyKt.lazy(new OwnerStoreProducer(ownerProducer));
        Function0 storeProducer = new ViewModelStoreProducer(owner);
        Function0 extrasProducer = new ExtrasProducer(null, owner);
        Function0 factoryProducer = givenFactoryProducer == null ? new FactoryProducer(this, owner) : givenFactoryProducer;
        // UpgradeViewModelBase passes the factory's isAssignableFrom check because
        // UpgradeNYViewModel extends it.
        upgradeViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UpgradeViewModelBase.class), storeProducer, extrasProducer, factoryProducer);
    }
}
