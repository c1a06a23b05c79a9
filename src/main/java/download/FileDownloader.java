/*
 * Downloads a URL to a named file with an OkHttpUtils GET request and turns the library's
 * FileCallBack events (start, progress, error, finished file) into DownloadCallback calls. Each
 * request is tagged with its own URL, and cancel takes a tag, so a download is cancelled by
 * passing the URL it was started with.
 */
package download;

import androidx.annotation.NonNull;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import net.Downloader;

public class FileDownloader implements Downloader {

    public boolean enabled;

    public FileDownloader() {
        this(false);
    }

    public FileDownloader(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 使用okhttp下载文件
     */
    @Override
    public void download(@NonNull String url, @NonNull String destFileDir, @NonNull String destFileName, @NonNull DownloadCallback callback) {
        OkHttpUtils
                .get()
                .url(url)
                .tag(url)
                .build()
                .execute(new FileCallBack(destFileDir, destFileName)
                {

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // Progress and total pass through as the library reports them; the request
                        // id is dropped.
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        callback.onDownloaded(response);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // Runs the library's own pre-request handling before telling the caller
                        // the download has started.
                        super.onBefore(request, id);
                        callback.onStart();
                    }
                });
    }


    @Override
    public void cancel(@NonNull String tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
