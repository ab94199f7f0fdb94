// Stand-in for the PRDownloader library (com.downloader), written from the app's callers
// (PRDownloadUtils).
package com.downloader;

public interface OnPauseListener {

    void onPause();
}
