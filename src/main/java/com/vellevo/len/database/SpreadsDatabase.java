/*
 * Keeps one Room database per process, built on first use. The first time the database file is
 * created, its cards table is filled from an asset. getDatabase is synchronized, so first calls
 * made at the same time still share one instance. The creation callback reads the tab-separated
 * asset line by line and inserts each row tagged as English, so a lookup in any other language
 * finds no row.
 */
package com.vellevo.len.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.vellevo.len.models.CardModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** The cards, filled on creation from assets/cards.tsv (number, name, description; English). */
@Database(entities = {CardModel.class}, version = 1, exportSchema = false)
public abstract class SpreadsDatabase extends RoomDatabase {
    private static SpreadsDatabase instance;

    public abstract SpreadDao spreadDao();

    public static synchronized SpreadsDatabase getDatabase(Context context) {
        if (instance == null) {
            // Taking the application context means the singleton keeps no activity alive.
            Context appContext = context.getApplicationContext();
            instance = Room.databaseBuilder(appContext, SpreadsDatabase.class, "spreads.db")
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            insertCards(appContext, db);
                        }
                    })
                    .build();
        }
        return instance;
    }

    private static void insertCards(Context context, SupportSQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open("cards.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line must hold a number, a name and a description. A line with fewer than
                // three fields, or with a number that does not parse, throws and stops the
                // filling.
                String[] fields = line.split("\t");
                db.execSQL("INSERT INTO cards (num, lang, name, description) VALUES (?, ?, ?, ?)",
                        new Object[]{Integer.parseInt(fields[0]), "en", fields[1], fields[2]});
            }
        } catch (IOException e) {
            // The error is wrapped as unchecked because the overridden Room callback cannot
            // declare the checked IOException.
            throw new UncheckedIOException(e);
        }
    }
}
