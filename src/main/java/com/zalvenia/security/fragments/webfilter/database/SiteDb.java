package com.zalvenia.security.fragments.webfilter.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The web-filter site database "badsites": table sites(url, cat), one domain and its category per
 * row. MainActivity replaces the file with the downloaded one and sets its version to 4; without a
 * download the table is created empty.
 */
public class SiteDb extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "badsites";
    private static final int DATABASE_VERSION = 4;

    public SiteDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS sites (url TEXT, cat TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The rows of an older file are kept; only a missing table is created.
        onCreate(db);
    }
}
