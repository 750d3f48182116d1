package com.zalvenia.security.fragments.memory.result;

import android.graphics.drawable.Drawable;

import com.zalvenia.security.utils.FileUtils;

import java.io.File;

/**
 * One app's cache folder in shared storage. The size is measured once when the item is made and
 * kept after cleaning, so MemoryProgressFragment can count what was removed.
 */
public class CacheEntityItem {
    public final String name;
    public final Drawable icon;
    public final File path;
    public long cacheSize;
    public boolean checked = true;

    public CacheEntityItem(String name, Drawable icon, File path) {
        this.name = name;
        this.icon = icon;
        this.path = path;
        this.cacheSize = FileUtils.getPathSize(path);
    }

    public void cleanCache() {
        FileUtils.deleteRecursive(path, null);
    }
}
