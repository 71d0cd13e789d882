package com.vellevo.len.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_upgrade and fragment_upgrade_ny, whose root is the RecyclerView recyclerView. */
public final class FragmentUpgradeBinding {
    public final RecyclerView recyclerView;

    private FragmentUpgradeBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static FragmentUpgradeBinding bind(View rootView) {
        return new FragmentUpgradeBinding((RecyclerView) rootView);
    }
}
