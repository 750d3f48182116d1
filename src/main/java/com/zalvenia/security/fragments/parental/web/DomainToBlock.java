package com.zalvenia.security.fragments.parental.web;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One domain of the parental own list, a row of blocked_domains. An id of 0 lets the database
 * assign the next one on insert.
 */
@Entity(tableName = "blocked_domains")
public class DomainToBlock {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "name")
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
