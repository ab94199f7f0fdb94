// Stand-in for the PRDownloader library (com.downloader), written from the app's callers
// (PRDownloadUtils): bytes written so far and the total size (-1 when the server does not tell).
package com.downloader;

public class Progress {

    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
