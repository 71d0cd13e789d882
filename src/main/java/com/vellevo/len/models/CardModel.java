/*
 * Room entity for the cards table: one row per card number and language, which together form its
 * primary key.
 */
package com.vellevo.len.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/** A card's text in one language. */
@Entity(tableName = "cards", primaryKeys = {"num", "lang"})
public class CardModel {
    public int num;
    @NonNull
    public String lang = "";
    public String name;
    public String description;
}
