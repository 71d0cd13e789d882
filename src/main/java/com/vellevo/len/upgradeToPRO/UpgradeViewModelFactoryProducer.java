package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton, but every call returns a fresh UpgradeNYViewModelFactory.
 */
final class UpgradeViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public static final UpgradeViewModelFactoryProducer INSTANCE = new UpgradeViewModelFactoryProducer();

    public final ViewModelProvider.Factory invoke() {
        return new UpgradeNYViewModelFactory();
    }

    public UpgradeViewModelFactoryProducer() {
        super(0);
    }
}
