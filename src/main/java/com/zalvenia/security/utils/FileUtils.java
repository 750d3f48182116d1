/*
 * Static helpers for sizes and deletion. One formats a byte count as a two-decimal string with
 * binary units; others add up file lengths under a path, or delete a whole tree. The last two can
 * be limited to paths whose string ends with a given suffix.
 */
package com.zalvenia.security.utils;

import java.io.File;

public class FileUtils {

    private static final long K = 1024;
    private static final long M = K * K;
    private static final long G = M * K;
    private static final long T = G * K;

    /**
     * Parallel to units and ordered from largest to smallest, so the first divider not above the
     * size picks the unit.
     */
    private static final long[] dividers = new long[] { T, G, M, K, 1 };
    private static final String[] units = new String[] { "TB", "GB", "MB", "KB", "B" };

    /**
     * Example: 1536 is below T, G and M but at least K, so it gives 1536 / 1024 = "1.50 KB". 500
     * falls through to divider 1 and gives "500.00 B". Anything below 1, negatives included,
     * returns "0 B".
     */
    public static String readableSize(final long size) {
        if(size < 1) return "0 B";

        for (int i = 0; i < dividers.length; i++) {
            final long divider = dividers[i];
            if (size >= divider) {
                return format(size, divider, units[i]);
            }
        }

        return null;
    }

    private static String format(final long size, final long divider, final String unit){
        // The ternary mixes double and long, so the result is promoted to double and %.2f also
        // works for the byte case. The decimal separator follows the default locale.
        return String.format("%.2f %s", (divider > 1) ? (double) size / divider :  size, unit);
    }

    public static long getPathSize(File path) {
        return getPathSize(path, null);
    }

    /**
     * A null path counts as 0, and so does a directory whose listing fails. The filter applies
     * only to files: directories are always descended, and a file counts only if its full path
     * string ends with the filter.
     */
    public static long getPathSize(File path, String filter) {
        long size = 0;
        if (null ==path)
            return size;
        if (path.isDirectory())
        {
            File[] listFiles = path.listFiles();
            if ( null ==listFiles)
                return size;
            for (File file : listFiles)
            {
                size+= getPathSize(file, filter);
            }
        }
        else
        {
            if(filter == null)
                size = path.length();
            else {
                if(path.toString().endsWith(filter))
                    size = path.length();
            }
        }
        return size;
    }

    /**
     * Children are removed before their parent so the directory is empty when its own delete runs.
     * With a filter, a directory is deleted only if its path also ends with the filter and every
     * child was removed.
     */
    static public void deleteRecursive(File fileOrDirectory, String filter) {
        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            if(files == null)
                return;
            for (File child : files){
                deleteRecursive(child, filter);
            }
        }

        // Delete everything when no filter is given, otherwise only matching paths
        if(filter == null){
            fileOrDirectory.delete();
        }
        else {
            if(fileOrDirectory.toString().endsWith(filter))
                fileOrDirectory.delete();
        }

    }
}
