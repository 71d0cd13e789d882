package com.vellevo.len.upgradeToPRO

/** One row of the upgrade list: type 0 title, 1 text, 2 image and text (drawableId 0 for types 0 and 1). */
data class UpgradeItem(val text: String, val drawableId: Int, val type: Int)
