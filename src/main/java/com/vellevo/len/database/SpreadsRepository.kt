package com.vellevo.len.database

import com.vellevo.len.common.Common
import com.vellevo.len.models.CardModel

class SpreadsRepository(private val spreadDao: SpreadDao) {
    /** The card's row in the current language, or null when that language has none. */
    fun loadCardModel(num: Int): CardModel? = spreadDao.loadCardModel(num, Common.getLangCode())
}
