/*
 * Supplies view model factories for the NY upgrade screen as a Kotlin zero-argument function,
 * which is the shape a lazy view model delegate takes for its factory producer.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton, but every call returns a fresh UpgradeNYViewModelFactory.
 */
final class UpgradeNYViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public static final UpgradeNYViewModelFactoryProducer INSTANCE = new UpgradeNYViewModelFactoryProducer();

    public final ViewModelProvider.Factory invoke() {
        return new UpgradeNYViewModelFactory();
    }

    public UpgradeNYViewModelFactoryProducer() {
        // An arity of 0 matches the Function0 interface this class implements.
        super(0);
    }
}
