// Stand-in for the PRDownloader library (com.downloader), written from the app's callers
// (PRDownloadUtils).
package com.downloader;

public class DownloadRequestBuilder {

    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        mUrl = url;
        mDirPath = dirPath;
        mFileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(mUrl, mDirPath, mFileName);
    }
}
