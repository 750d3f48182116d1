package com.zalvenia.security.fragments.parental.apps;

import android.graphics.drawable.Drawable;

/**
 * One installed app in the blocking list. The list is stored in SP as JSON, so the icon is
 * transient and stays out of it; packageName, label and blocking are stored.
 */
public class AppToBlockItem {

    private String packageName;
    private String label;
    private transient Drawable icon;
    private boolean blocking;

    public AppToBlockItem(String packageName, String label, Drawable icon) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }
}
