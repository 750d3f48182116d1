/* Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members the app calls. */
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads the URL into dirPath/fileName on a background thread; the listener is called on the
 * main thread. HTTP error codes are server errors, failures to connect are connection errors.
 */
public class DownloadRequest {
    private static final AtomicInteger ids = new AtomicInteger();

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public int start(OnDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            Error error = download();
            main.post(() -> {
                if (error == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(error);
                }
            });
        }, "PRDownloader");
        thread.setDaemon(true);
        thread.start();
        // Ids here count up from 1, while the real library derives the id from the URL, folder and
        // file name.
        return ids.incrementAndGet();
    }

    private Error download() {
        HttpURLConnection connection;
        int code;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            code = connection.getResponseCode();
        } catch (IOException e) {
            return new Error(true, false, e.toString());
        }
        if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
            connection.disconnect();
            return new Error(false, true, "HTTP " + code);
        }
        File dir = new File(dirPath);
        dir.mkdirs();
        // The data is written straight into the target file, while the real library writes a
        // temporary file and renames it on completion.
        try (InputStream in = connection.getInputStream();
             OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return null;
        } catch (IOException e) {
            return new Error(false, false, e.toString());
        } finally {
            connection.disconnect();
        }
    }
}
