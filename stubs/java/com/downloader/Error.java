// Stand-in for the PRDownloader library (com.downloader), written from the app's callers
// (PRDownloadUtils): why a download failed.
package com.downloader;

public class Error {

    private final boolean mServerError;
    private final Exception mCause;

    Error(boolean serverError, Exception cause) {
        mServerError = serverError;
        mCause = cause;
    }

    @Override
    public String toString() {
        return mServerError ? "server error: " + mCause.getMessage() : "connection error: " + mCause;
    }
}
