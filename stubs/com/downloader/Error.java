/* Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): only the members the app calls. */
package com.downloader;

public class Error {
    private final boolean connectionError;
    private final boolean serverError;
    private final String message;

    /**
     * PRDownloader's own Error is filled through setters; this stub takes every value here.
     */
    public Error(boolean connectionError, boolean serverError, String message) {
        this.connectionError = connectionError;
        this.serverError = serverError;
        this.message = message;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public boolean isServerError() {
        return serverError;
    }

    @Override
    public String toString() {
        return "Error{connection=" + connectionError + ", server=" + serverError + ", " + message + "}";
    }
}
