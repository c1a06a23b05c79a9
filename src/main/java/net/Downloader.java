/*
 * Contract for downloading a URL into a directory and file name, reporting start, progress, error
 * or the finished file to a callback; cancel takes a tag.
 */
package net;

import androidx.annotation.NonNull;

import java.io.File;

public interface Downloader {

    void download(@NonNull String url, @NonNull String destFileDir, @NonNull String destFileName, @NonNull DownloadCallback callback);

    void cancel(@NonNull String tag);

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onError(Exception e);

        void onDownloaded(File file);
    }
}
