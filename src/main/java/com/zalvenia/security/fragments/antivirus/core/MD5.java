/*
 * Computes lowercase hex MD5 digests of files, streams and strings, and checks a file against an
 * expected digest. The file and stream variants return null when hashing fails.
 */
package com.zalvenia.security.fragments.antivirus.core;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    /**
     * Gives false for an empty expected digest, a null file or a file that cannot be hashed. The
     * comparison ignores case.
     */
    public static boolean checkMD5(String md5, File updateIndexFile) {
        if (TextUtils.isEmpty(md5) || updateIndexFile == null) {
            return false;
        }

        String calculatedDigest = MD5.calculateMD5(updateIndexFile);
        if (calculatedDigest == null) {
            return false;
        }

        return calculatedDigest.equalsIgnoreCase(md5);
    }

    /**
     * A missing file gives null rather than an exception.
     */
    public static String calculateMD5(File file) {

        try {
            return calculateMD5(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Hashes the bytes in the platform default charset. A null string, or no MD5 algorithm, gives
     * an empty string.
     */
    public static String calculateMD5(String str) {
        if (str == null) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte[] bs = md.digest();
            StringBuffer sb = new StringBuffer();
            for (byte b : bs) {
                String hex = Integer.toHexString(0x00FF & b);
                // Pads single-digit bytes, such as 0x0f to 0f, so the result has 32 chars.
                if (hex.length() < 2) {
                    hex = "0" + hex;
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads the stream to its end in 32 KB chunks and closes it in every case.
     */
    public static String calculateMD5(InputStream is) {
        String md5 = null;
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        try {
            byte[] buffer = new byte[32 * 1024];
            int read;
            while ((read = is.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            // BigInteger drops leading zero digits: a digest whose first byte is 00 gives only 30
            // chars, so the next line left-pads it to 32 with zeros.
            md5 = new BigInteger(1, digest.digest()).toString(16);

            md5 = String.format("%32s", md5).replace(' ', '0');

        }catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
            // Any failure above ends here and returns null instead of an exception
            return md5;
        }
    }
}
