/*
 * Shows a vertical list of upgrade rows. Once the view exists, it binds the root RecyclerView,
 * gives it a linear layout, and sets an adapter over the view model's items with the title, text
 * and image-and-text row layouts. Subclasses can pass another layout or replace the view model or
 * the setup; the no-argument constructor uses fragment_upgrade.
 */
package com.vellevo.len.upgradeToPRO

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.vellevo.len.R
import com.vellevo.len.databinding.FragmentUpgradeBinding

/** The upgrade screen: the view model's items in a list. */
open class UpgradeFragment(layoutId: Int) : Fragment(layoutId) {
    constructor() : this(R.layout.fragment_upgrade)

    lateinit var binding: FragmentUpgradeBinding
    lateinit var mContext: Context

    open val upgradeViewModel: UpgradeViewModelBase by viewModels { UpgradeViewModelFactory() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()
        binding = FragmentUpgradeBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // This must run after mContext and binding are assigned, because setupUpgradeItems reads
        // both. An override called earlier would touch uninitialized lateinit properties and
        // throw.
        setupUpgradeItems()
    }

    open fun setupUpgradeItems() {
        binding.recyclerView.adapter = UpgradeListAdapter(
            upgradeViewModel.upgradeItems(mContext),
            mContext,
            R.layout.item_upgrade_title,
            R.layout.item_upgrade_textonly,
            R.layout.item_upgrade_imagetext
        )
    }
}
