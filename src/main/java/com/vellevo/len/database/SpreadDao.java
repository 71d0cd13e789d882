/*
 * Fetches at most one card row, matched on both parts of its composite key.
 */
package com.vellevo.len.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.vellevo.len.models.CardModel;

@Dao
public interface SpreadDao {
    @Query("SELECT * FROM cards WHERE num = :num AND lang = :lang")
    CardModel loadCardModel(int num, String lang);
}
