/*
 * Holds one threat definition: its hash, name, numeric risk, and file and hash type codes,
 * optionally bound to a package.
 */
package com.zalvenia.security.fragments.antivirus.core;

import java.io.Serializable;

public class VirusSignature implements Serializable {
    public int fileType;
    public int hashType;
    public String hash;
    public String virusName;
    public int riskType;
    public boolean isAPK = false;
    public String packageName;

    public VirusSignature(int fileType, int hashType, String hash, String virusName, int riskType) {
        this.fileType = fileType;
        this.hashType = hashType;
        this.hash = hash;
        this.virusName = virusName;
        this.riskType = riskType;
    }

    /**
     * Copies vs. A non-null packageName also marks the copy as belonging to an APK, while null
     * leaves it unbound.
     */
    public VirusSignature(VirusSignature vs, String packageName) {
        this.fileType = vs.fileType;
        this.hashType = vs.hashType;
        this.hash = vs.hash;
        this.virusName = vs.virusName;
        this.riskType = vs.riskType;
        if (packageName != null) {
            this.isAPK = true;
            this.packageName = packageName;
        }
    }

    /**
     * Parses the numeric fields from text; a value that is not an integer throws
     * NumberFormatException.
     */
    public VirusSignature(String fileType, String hashType, String hash, String virusName, String riskType) {
        this.fileType = Integer.parseInt(fileType);
        this.hashType = Integer.parseInt(hashType);
        this.hash = hash;
        this.virusName = virusName;
        this.riskType = Integer.parseInt(riskType);
    }

    /**
     * fileType and hashType stay 0 here, and riskType must parse as an integer.
     */
    public VirusSignature(String hash, String virusName, String riskType) {
        this.hash = hash;
        this.virusName = virusName;
        this.riskType = Integer.parseInt(riskType);
    }
}
