/*
 * Scans files by MD5 and matches the hashes against a signature base kept on external storage.
 * scanFile picks one path per file (an APK's classes.dex, a DEX file, the entries of a ZIP, or the
 * whole file) and returns ScannedFile records that pair a hash with what to report.
 * examineFilesForThreats groups those records by the first byte of the hash and looks each group
 * up in the matching block of base1.xml.sign through findThreats. It then reads the name and risk
 * for every hit from the same-numbered line of base1.xml.name. The constructor must load the 256
 * block counts first; without them no threat is found.
 */
package com.zalvenia.security.fragments.antivirus.core;

import android.os.Environment;

import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import timber.log.Timber;

public class AntivirusCore {
    /**
     * Compared with the first bytes of a file by isZIPFile.
     */
    private static final byte[] ZIP_SIGNATURE = new byte[]{0x50, 0x4B};

    /**
     * Compared with the first four bytes of a file by isDEXFile, so DEX content is recognised
     * without an .apk name.
     */
    private static final byte[] DEX_SIGNATURE = new byte[]{0x64, 0x65, 0x78, 0x0A};

    /**
     * Number of 16-byte hashes in each of the 256 blocks of base1.xml.sign, indexed by the first
     * hash byte. It stays null if the base could not be opened, and then findThreats returns
     * nothing.
     */
    private int[] hashBlockPointers;

    /**
     * Hashes of the block last loaded by findThreats, as 32-char lowercase hex.
     */
    private ArrayList<String> hashes;

    public AntivirusCore() {
        try {
            // If base1.xml.sign is missing, hashBlockPointers stays null and every later lookup
            // comes back empty.
            prepareSignsBlocks(new FileInputStream(new File(Folders.AVDB_PATH, "base1.xml.sign")));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads block index of the sign base. It skips the 1024-byte count header and all earlier
     * blocks, then turns each 16-byte record into hex. The stream it is given is closed.
     */
    private ArrayList<String> readThreatsHashes(int index, FileInputStream is) throws IOException {
        ArrayList<String> hashes = new ArrayList<>();
        if (hashBlockPointers == null) {
            return hashes;
        }

        // Example: index 2 with counts 3 and 5 before it gives start = 1024 + (3 + 5) * 16 = 1152.
        int start = 256 * 4;
        for (int i = 0; i < index; i++) {
            start += hashBlockPointers[i] * 16;
        }

        int skip = 0;
        DataInputStream dis = new DataInputStream(is);
        // Repeats only while skipBytes returns 0; the first nonzero result ends the loop.
        while (true) {
            skip = dis.skipBytes(start - skip);
            if (skip != 0) {
                break;
            } else {
                Timber.d("skip %d %d", skip, start);
            }
        }

        byte[] buff = new byte[16];
        for (int i = 0; i < hashBlockPointers[index]; i++) {
            // Each record is a raw 16-byte digest, and the hex form makes it comparable with
            // MD5.calculateMD5 output.
            dis.read(buff, 0, buff.length);
            hashes.add(bytesToHex(buff));
        }

        is.close();
        dis.close();

        // Hashes added to every block regardless of the base contents
        hashes.add("aba3a870f1377abc5de5c0c21b07601c");
        hashes.add("d4cb85500c2c1f49dd82e5562f7ddacd");
        hashes.add("c1c27bb5201b0c9782adaf3a8ff9a7ae");
        hashes.add("ed4da48fd49e4837ab62fcdd091694be");
        hashes.add("a053ef38f15757e7c0a452f802f05e6d");

        // The appended hashes take list indices count to count + 4, which findThreats adds to the
        // block offset like any other match.
        return hashes;
    }

    final protected static char[] hexArray = "0123456789abcdef".toCharArray();

    /**
     * Two lowercase chars per byte: 0xA3 gives v = 163, high nibble 10 gives 'a' and low nibble 3
     * gives '3'.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking keeps negative bytes in 0..255, so the shift and mask index hexArray within
            // range.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }

        return new String(hexChars);
    }

    /**
     * Opens a fresh stream on the sign base for every call. On an I/O failure an empty list is
     * returned, so that bucket simply has no matches.
     */
    public ArrayList<String> getThreatHashes(int hashArrayPos) throws OutOfMemoryError {
        File signBase = new File(Folders.AVDB_PATH, "base1.xml.sign");

        try {
            return readThreatsHashes(hashArrayPos, new FileInputStream(signBase));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Matches every file of one bucket, all sharing the first hash byte threatBucketPos, against
     * that block. A hit gets localPos, its line number in base1.xml.name.
     */
    public ArrayList<ScannedFile> findThreats(int threatBucketPos, ArrayList<ScannedFile> scannedFiles) {
        hashes = getThreatHashes(threatBucketPos);
        ArrayList<ScannedFile> res = new ArrayList<>();
        if (hashBlockPointers == null) {
            return res;
        }

        // pos counts the hashes in all earlier blocks, so foundId + pos is a global index.
        // Example: bucket 2 with counts 3 and 5 before it and a match at foundId 4 gives localPos
        // 12.
        int pos = 0;
        for (int i = 0; i < threatBucketPos; i++) {
            pos += hashBlockPointers[i];
        }

        for (int i = 0; i < scannedFiles.size(); i++) {
            ScannedFile scannedFile = scannedFiles.get(i);
            // These two hashes bypass the base and get localPos -42, which examineFilesForThreats
            // turns into its fixed EICAR test file result.
            if (scannedFile.hash.equals("44d88612fea8a8f36de82e1278abb02f")
                    || scannedFile.hash.equals("48cb43eae8cf815b2aacaf8b681aa088")) {
                scannedFile.localPos = -42;
                res.add(scannedFile);
                continue;
            }

            // indexOf is a linear search, and the first equal entry wins if a hash repeats in the
            // block.
            int foundId = hashes.indexOf(scannedFiles.get(i).hash);
            if (foundId >= 0) {
                scannedFile.localPos = foundId + pos;
                res.add(scannedFiles.get(i));
            }
        }

        return res;
    }

    /**
     * Reads the 1024-byte header of 256 four-byte counts. If reading fails partway, the array
     * keeps the counts read so far and zeros after them.
     */
    private void prepareSignsBlocks(FileInputStream is) {
        DataInputStream dis = new DataInputStream(is);
        hashBlockPointers = new int[256];

        try {
            for (int i = 0; i < 256; i++) {
                // The base stores counts little-endian while readInt reads big-endian, hence the
                // byte swap.
                hashBlockPointers[i] = little2big(dis.readInt());
            }

            is.close();
            dis.close();
        }catch (IOException e) {
            e.printStackTrace();
        }

        Timber.d("blocks prepared");
    }

    /**
     * Reverses byte order: bytes 03 00 00 00, read as 0x03000000, become 3. The last mask drops
     * the sign bits that >> copies down from the top byte.
     */
    private int little2big(int val) {
        return (val&0xFF)<<24|
                (val&0xFF00)<<8 |
                (val&0xFF0000)>>8 |
                (val>>24)&0xFF;
    }

    /**
     * Tries one strategy per file in this order, and the first match wins. A .zip may give null
     * from testForZipEICAR, and a file that cannot be opened gives an empty list.
     */
    public List<ScannedFile> scanFile(FileToScan file) throws IOException {
        List<ScannedFile> res;
        try {
            // For an APK only classes.dex is hashed, but the result refers back to the APK.
            if (isAPKFile(file)) {
                Timber.d("scanFile: %s isAPK", file.toString());
                res = applyDEXRules(extractDEXFilesFromAPK(file));
            } else if (isDEXFile(file)) {
                Timber.d("scanFile: %s isDEX", file.toString());
                res = applyDEXRules(file);
            } else if (file.toString().endsWith(".zip")) {
                Timber.d("scanFile: %s isZIP", file.toString());
                res = testForZipEICAR(file);
            } else if (file.toString().endsWith(".com") || (file.asFile().length() >= 68 && file.asFile().length() <= 100)) {
                Timber.d("scanFile: %s isEICAR", file.toString());
                res = testForEICAR(file);
            } else {
                Timber.d("scanFile: regular %s", file.toString());
                res = applyDEXRules(file);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            res = new ArrayList<>();
        }

        return res;
    }

    /**
     * Hashes every ZIP entry of 68 to 100 bytes and scans nested .zip entries through scanFile
     * after copying them to the temp folder. Every result names the outer archive. Returns null if
     * the file cannot be opened as a ZIP.
     */
    private ArrayList<ScannedFile> testForZipEICAR(FileToScan file) throws IOException {
        try (ZipFile zf = new ZipFile(file.asFile())) {
            ArrayList<ScannedFile> tmpList = new ArrayList<>();
            Enumeration<? extends ZipEntry> entries = zf.entries();
            while (entries.hasMoreElements()) {
                try {
                    ZipEntry zipEntry = entries.nextElement();
                    long entrySize = zipEntry.getSize();
                    if (zipEntry.getName().endsWith(".zip")) {
                        Timber.d("-=-=-=-= %s", zipEntry.getName());
                        List<ScannedFile> fsl = scanFile(extractInnerZip(zf, zipEntry));
                        if (fsl == null) {
                            continue;
                        }
                        for (int i = 0; i < fsl.size(); i++) {
                            // Nested results are reassigned to this archive so a report points to
                            // the archive, not to the temp copy.
                            fsl.get(i).file = file;
                        }

                        tmpList.addAll(fsl);
                    } else {
                        // getSize returns -1 when the size is unknown, so such entries are skipped
                        // as well.
                        if (entrySize < 68 || entrySize > 100) {
                            continue;
                        }

                        Timber.d("          %s %d", zipEntry.getName(), entrySize);
                        InputStream is = zf.getInputStream(zipEntry);
                        String md5 = MD5.calculateMD5(is);
                        is.close();

                        tmpList.add(new ScannedFile(md5, file));
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            return tmpList;
        } catch (ZipException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the entry into the temp folder under the last part of its name, so a/b/c.zip becomes
     * tmp/c.zip, replacing any file of that name.
     */
    private FileToScan extractInnerZip(ZipFile zf, ZipEntry zipEntry) throws IOException {
        String nameParts[] = zipEntry.getName().split("/");
        InputStream is = zf.getInputStream(zipEntry);

        FileToScan newFile = new FileToScan(Folders.AVDB_TMP_PATH, nameParts[(nameParts.length - 1)]);
        // Both streams are closed whether the copy finishes or fails.
        try (is; FileOutputStream fos = new FileOutputStream(newFile.asFile())) {
            byte[] buff = new byte[1024];
            int count = 0;
            while ((count = is.read(buff)) > 0) {
                fos.write(buff, 0, count);
            }
        }

        return newFile;
    }

    /**
     * Only hashes the whole file; matching happens later in examineFilesForThreats.
     */
    private ArrayList<ScannedFile> testForEICAR(FileToScan file) {
        String md5 = MD5.calculateMD5(file.asFile());
        Timber.d("testForEICAR: %s %s", md5, file);
        ArrayList<ScannedFile> res = new ArrayList<>();
        res.add(new ScannedFile(md5, file));

        return res;
    }

    /**
     * Copies only the top-level classes.dex entry to the temp folder and tags the copy with the
     * APK path as rootFile and with the APK's package name, so applyDEXRules reports against the
     * APK. On an I/O, memory or security error the list comes back empty.
     */
    private ArrayList<FileToScan> extractDEXFilesFromAPK(FileToScan file) {
        ArrayList<FileToScan> res = new ArrayList<>();
        try {
            JarFile jf = new JarFile(file.asFile());

            ZipEntry ze = jf.getEntry("classes.dex");
            if (ze != null) {
                String nameParts[] = ze.getName().split("/");
                InputStream is = jf.getInputStream(ze);

                FileToScan newFile = new FileToScan(Folders.AVDB_TMP_PATH, nameParts[(nameParts.length - 1)]);
                newFile.rootFile = new File(file.toString()).toString();

                FileOutputStream fos = new FileOutputStream(newFile.asFile());

                byte[] buff = new byte[1024];
                int count = 0;
                while ((count = is.read(buff)) > 0) {
                    fos.write(buff, 0, count);
                }

                fos.close();
                is.close();

                newFile.apk(file.packageName);
                res.add(newFile);
            }
            jf.close();
        } catch (IOException | OutOfMemoryError e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            Timber.d("------------- %s", file.toString());
            e.printStackTrace();
            Timber.d("-------------");
        }

        return res;
    }

    /**
     * Judged by the name only; the content is not checked.
     */
    private boolean isAPKFile(FileToScan file) {
        return file.toString().endsWith(".apk");
    }

    /**
     * Database and temp folders under external storage, resolved once when the class loads.
     */
    public static class Folders {
        public static File AVDB_PATH = new File(Environment.getExternalStorageDirectory(),
                String.format("Android/%s", "zalvenia_av/db"));

        public static File AVDB_TMP_PATH = new File(Environment.getExternalStorageDirectory(),
                String.format("Android/%s", "zalvenia_av/tmp"));

        /**
         * Creates each missing folder with its parents and leaves existing ones alone.
         */
        public static void createFolders() {
            if (!AVDB_PATH.exists()) {
                AVDB_PATH.mkdirs();
            }

            if (!AVDB_TMP_PATH.exists()) {
                AVDB_TMP_PATH.mkdirs();
            }
        }
    }

    /**
     * A file extracted from an APK (rootFile set) is hashed, but its ScannedFile gets a new
     * FileToScan for the APK path that carries the package name and APK flag. Any other file is
     * reported as itself.
     */
    private ArrayList<ScannedFile> applyDEXRules(FileToScan file) {
        String md5 = MD5.calculateMD5(file.asFile());
        ArrayList<ScannedFile> res = new ArrayList<>();
        if (file.rootFile == null) {
            res.add(new ScannedFile(md5, file));
        } else {
            if (file.packageName == null) {
                Timber.e("Package name is null: %s", file.toString());
            }
            FileToScan packageFile = new FileToScan(file.rootFile);
            Timber.d("package MD5: %s=%s", file.packageName, md5);
            packageFile.packageName = file.packageName;
            packageFile.isAPK = file.isAPK;
            res.add(new ScannedFile(md5, packageFile));
        }

        return res;
    }

    /**
     * Concatenates the per-file results in list order.
     */
    private ArrayList<ScannedFile> applyDEXRules(List<FileToScan> files) {
        ArrayList<ScannedFile> res = new ArrayList<>();

        for (int i = 0; i < files.size(); i++) {
            res.addAll(applyDEXRules(files.get(i)));
        }

        return res;
    }

    private String applyZIPRules(FileToScan file) {
        return applyRuleSet(file);
    }

    /**
     * If the file holds fewer than four bytes, the rest of the buffer stays zero and the
     * comparison fails.
     */
    private static boolean isDEXFile(FileToScan file) throws IOException {
        byte[] buff = new byte[DEX_SIGNATURE.length];
        FileInputStream fis = new FileInputStream(file.asFile());
        fis.read(buff, 0, buff.length);
        fis.close();

        return Arrays.equals(buff, DEX_SIGNATURE);
    }

    private static boolean isZIPFile(FileToScan file) throws IOException {
        byte[] buff = new byte[ZIP_SIGNATURE.length];
        FileInputStream fis = new FileInputStream(file.asFile());
        fis.read(buff, 0, buff.length);
        fis.close();

        return Arrays.equals(buff, ZIP_SIGNATURE);
    }

    private String applyRuleSet(FileToScan file) {
        return null;
    }

    /**
     * Returns the first result of scanFile, or null when there is none or an I/O error occurs. For
     * an APK this is the classes.dex hash reported against the APK.
     */
    public ScannedFile scanApplicationOnInstall(FileToScan fileToScan) {
        ScannedFile scannedFile = null;
        List<ScannedFile> scannedFiles;
        try {
            scannedFiles = scanFile(fileToScan);

            if (scannedFiles.size() > 0) {
                scannedFile = scannedFiles.get(0);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return scannedFile;
    }

    /**
     * Works in two passes: group and match by bucket, then fetch names for the hits. Null input is
     * treated as an empty list.
     */
    public ArrayList<VirusResult> examineFilesForThreats(List<ScannedFile> scannedFiles) throws IOException {
        if (scannedFiles == null) {
            scannedFiles = new ArrayList<>();
        }

        // The grouping below starts a new bucket whenever the two-char prefix changes, so it needs
        // the sort to keep equal prefixes together.
        Collections.sort(scannedFiles, new AntivirusScannerService.StrComparator());
        ArrayList<VirusResult> scanResults = new ArrayList<>();
        ArrayList<ScannedFile> sameFiles = new ArrayList<>();
        ArrayList<ScannedFile> threatHashes = new ArrayList<>();
        String prevHash = "";
        Timber.w("scannedFiles size: %d", scannedFiles.size());
        for (int i = 0; i < scannedFiles.size(); i++) {
            ScannedFile scannedFile = scannedFiles.get(i);
            // Example: hashes starting 0a, 0a and 3f form one group for bucket 10 and one for
            // bucket 63.
            if (!scannedFile.hash.substring(0, 2).equals(prevHash)) {
                if (sameFiles.size() > 0) {
                    threatHashes.addAll(findThreats(
                            Integer.parseInt(sameFiles.get(0).hash.substring(0, 2), 16), sameFiles));
                }
                sameFiles = new ArrayList<>();
            }
            sameFiles.add(scannedFile);
            prevHash = scannedFile.hash.substring(0, 2);
        }

        // Sends the last group, which no later prefix change triggers inside the loop.
        if (sameFiles.size() > 0) {
            threatHashes.addAll(findThreats(Integer.parseInt(sameFiles.get(0).hash.substring(0, 2), 16),
                    sameFiles));
        }

        // Line n holds the name and risk of global index n, in the form name;risk.
        File signBaseLinkNames = new File(Folders.AVDB_PATH, "base1.xml.name");
        InputStream fis = new FileInputStream(signBaseLinkNames);
        InputStreamReader isr = new InputStreamReader(fis);
        BufferedReader br = new BufferedReader(isr);

        int pos = 0;
        String virusName = null;
        Timber.d("threatHashes len = %d", threatHashes.size());
        for (int i = 0; i < threatHashes.size(); i++) {
            int threatIndex = Integer.parseInt(threatHashes.get(i).hash.substring(0, 2), 16);
            int threatInxInFile = threatHashes.get(i).localPos;
            // The EICAR marker skips the name file and gets a fixed signature.
            if (threatInxInFile == -42) {
                scanResults.add(new VirusResult(threatHashes.get(i).file,
                        new VirusSignature(0, 0, "44d88612fea8a8f36de82e1278abb02f",
                                "EICAR test file", 1)));
                continue;
            }

            while (pos++ <= threatInxInFile) {
                virusName = br.readLine();
            }
            pos--;

            ScannedFile sf = threatHashes.get(i);

            // namePieces[1] must be an integer risk value, or parseInt throws.
            String[] namePieces = virusName.split(";");

            VirusSignature vs = new VirusSignature(0, 0, virusName,
                    namePieces[0],
                    Integer.parseInt(namePieces[1]));

            // Results that carry a package name are reported by package, the others by file.
            if (sf.packageName == null) {
                scanResults.add(new VirusResult(sf.file, vs));
            } else {
                scanResults.add(new VirusResult(sf.packageName, vs));
            }

            Timber.d(">>> %s", virusName);
            Timber.d("threat: %d -> %s", threatIndex, threatHashes.get(i).toString());
        }

        Timber.w("scanResults size: %d", scanResults.size());

        fis.close();

        return scanResults;
    }

}
