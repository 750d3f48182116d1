/*
 * Names a file to scan by its path, with flags for an installed APK or for a file extracted from
 * one. It is Serializable: the File object is transient and is rebuilt from the path on demand.
 */
package com.zalvenia.security.fragments.antivirus.core;

import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.Serializable;

public class FileToScan implements Serializable {
    private final String path;
    /**
     * Null after deserialization until asFile recreates it.
     */
    private transient File _file;
    public String packageName; // for APKs

    public boolean isAPK = false;
    /**
     * Path of the APK a temporary file was extracted from; null for ordinary files.
     */
    public String rootFile = null;

    public FileToScan(ApplicationInfo ai) {
        path = ai.sourceDir;
        _file = new File(path);
        packageName = ai.packageName;
        isAPK = true;
    }

    public FileToScan(String path) {
        this.path = path;
        _file = new File(path);
    }

    public FileToScan(String path, String file) {
        this.path = new File(path, file).toString();
        _file = new File(this.path);
    }

    public FileToScan(File path, String file)
    {
        this(path.toString(), file);
    }

    public void apk(String packageName) {
        this.packageName = packageName;
        isAPK = true;
    }

    public File asFile() {
        if (_file == null) {
            _file = new File(path);
        }

        return _file;
    }

    /**
     * Prefers the package name for APKs, then the source APK path, then the file's own path.
     */
    public String getHumanReadableName() {
        String res;

        if (isAPK) {
            res = packageName;
        } else if (rootFile != null) {
            res = rootFile;
        } else {
            res = this.toString();
        }

        return res;
    }

    @Override
    public String toString() {
        return path;
    }
}
