/*
 * Pairs a matched signature with what is infected: either an installed package, keyed by package
 * name, or a file.
 */
package com.zalvenia.security.fragments.antivirus.core;

import java.io.Serializable;

import timber.log.Timber;

public class VirusResult implements Serializable {
    private FileToScan file;
    private final VirusSignature vs;

    public boolean isAPK = false;
    public String packageName = null;
    public boolean checked = true;

    /**
     * file must not be null, since the log line reads its rootFile.
     */
    public VirusResult(FileToScan file, VirusSignature vs) {
        this.file = file;
        Timber.d("VirusResult: %s", file.rootFile);
        this.vs = vs;
    }

    /**
     * Copies only the key of the result's kind: the package name for APK results and the file
     * otherwise. The signature object is shared, not copied.
     */
    public VirusResult(VirusResult vr) {
        if (vr.isAPK) {
            packageName = vr.packageName;
            isAPK = true;
        } else {
            file = vr.file;
        }

        vs = vr.vs;
    }

    public VirusResult(String packageName, VirusSignature vs) {
        this.packageName = packageName;
        this.vs = vs;
        isAPK = true;
    }

    public FileToScan getFile() {
        return file;
    }

    public VirusSignature getVirusSignature() {
        return vs;
    }

    /**
     * APK results match by package name and file results by path; an APK result never equals a
     * file result.
     */
    @Override
    public boolean equals(Object o) {
        VirusResult vr = (VirusResult)o;
        if (vr == null) {
            return false;
        }

        if (isAPK && vr.isAPK) {
            return packageName.equals(vr.packageName);
        } else if (!isAPK && !vr.isAPK) {
            return file.toString().equals(vr.file.toString());
        }

        return false;
    }
}
