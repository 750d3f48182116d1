package com.zalvenia.security.fragments.antivirus.core;

/**
 * A scanned file's MD5 hash. localPos is set by AntivirusCore.findThreats when the hash matches a
 * signature (its index in the database, or -42 for the EICAR test file).
 */
public class ScannedFile {
    public String hash;
    public int localPos;
    public FileToScan file;
    public String packageName;

    public ScannedFile(String md5, FileToScan file) {
        hash = md5;
        this.file = file;
        packageName = file.packageName;
    }

    public String getHumanReadableName() {
        return file.getHumanReadableName();
    }

    @Override
    public String toString() {
        return hash + " " + file;
    }
}
