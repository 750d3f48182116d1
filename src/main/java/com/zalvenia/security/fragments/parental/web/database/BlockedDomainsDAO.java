/*
 * Room DAO for the blocked_domains table of the parental own list: insert, delete, update, read
 * all, read one by id and count.
 */
package com.zalvenia.security.fragments.parental.web.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zalvenia.security.fragments.parental.web.DomainToBlock;

import java.util.List;

/**
 * Access to the parental own list; BlockedDomainsDAO_Impl implements it.
 */
@Dao
public interface BlockedDomainsDAO {

    @Insert
    void insertAll(DomainToBlock... domainsToBlock);

    @Delete
    void delete(DomainToBlock domainToBlock);

    @Update
    void update(DomainToBlock domainToBlock);

    @Query("SELECT * FROM blocked_domains")
    List<DomainToBlock> getAll();

    @Query("SELECT * FROM blocked_domains WHERE id LIKE :id LIMIT 1")
    DomainToBlock findById(int id);

    /**
     * COUNT(name) skips rows whose name is null, so the result can be lower than the number of
     * rows.
     */
    @Query("SELECT COUNT(name) FROM blocked_domains")
    int getBlockedDomainsCount();
}
