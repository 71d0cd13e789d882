/*
 * A function that always returns the fragment it was built with. UpgradeNYFragment uses it to make
 * itself the owner of its view model store.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public final Fragment invoke() {
        return fragment;
    }

    public OwnerFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
