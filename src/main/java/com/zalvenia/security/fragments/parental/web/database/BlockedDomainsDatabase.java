package com.zalvenia.security.fragments.parental.web.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zalvenia.security.fragments.parental.web.DomainToBlock;

/**
 * Room database of the parental own list. Room.databaseBuilder finds BlockedDomainsDatabase_Impl
 * next to it by name.
 */
@Database(entities = {DomainToBlock.class}, version = 1, exportSchema = false)
public abstract class BlockedDomainsDatabase extends RoomDatabase {
    public abstract BlockedDomainsDAO blockedDomainsDAO();
}
