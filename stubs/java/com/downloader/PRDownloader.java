// Stand-in for the PRDownloader library (com.downloader), written from the app's callers
// (PRDownloadUtils): entry point.
package com.downloader;

import android.content.Context;

public final class PRDownloader {

    static PRDownloaderConfig sConfig = PRDownloaderConfig.newBuilder().build();

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        sConfig = config;
    }

    /** Downloads {@code url} into the file {@code dirPath/fileName}. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
