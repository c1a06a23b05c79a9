/*
 * loadWithOptions picks a path by the runtime type of the source, and the other two entry points
 * only wrap their arguments in LoadOptions; load uses no placeholder and the ALL strategy. Local
 * files and content URIs are decoded synchronously on the calling thread. http(s) URLs go to
 * fetch, which checks a file in the cache directory before it enqueues an OkHttp call, and the
 * network result comes back to the view through mainHandler. show drops a null bitmap, so a failed
 * decode leaves whatever the view already displays.
 */
package engineimpl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import engine.ImageEngine;
import engine.LoadOptions;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows the placeholder, then the source: a Drawable, Bitmap, resource id, File, path, Uri or
 * http(s) URL. A URL is fetched off the main thread and, unless the strategy is NONE, its bytes are
 * kept in the cache directory for the next load. A source that can't be loaded leaves the
 * placeholder.
 */
public class DefaultImageEngine implements ImageEngine {
    /**
     * One client serves every fetch from this engine, so its calls share its connection pool and
     * dispatcher threads.
     */
    public final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper so the network callback can hand the bitmap to the ImageView on the
     * UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void load(@NonNull ImageView imageView, Object source) {
        loadWithOptions(imageView, source, new LoadOptions(null, DiskCacheStrategyEnum.ALL));
    }

    @Override
    public void loadWithStrategy(@NonNull ImageView imageView, Object source, Drawable placeholder, DiskCacheStrategyEnum diskCacheStrategy) {
        loadWithOptions(imageView, source, new LoadOptions(placeholder, diskCacheStrategy));
    }

    @Override
    public void loadWithOptions(@NonNull ImageView imageView, Object source, LoadOptions loadOptions) {
        // Set before anything else, so it is what remains when the source type matches no branch
        // or a decode fails; any synchronous branch that succeeds replaces it at once.
        if (loadOptions.placeholder != null) {
            imageView.setImageDrawable(loadOptions.placeholder);
        }
        if (source instanceof Drawable) {
            imageView.setImageDrawable((Drawable) source);
        } else if (source instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) source);
        } else if (source instanceof Integer) {
            // An Integer is taken as a drawable resource id.
            imageView.setImageResource((Integer) source);
        } else if (source instanceof File) {
            show(imageView, BitmapFactory.decodeFile(((File) source).getPath()));
        } else if (source instanceof Uri || source instanceof String) {
            // A String is parsed into a Uri, so a plain path such as "images/a.png" has no scheme
            // and takes the decodeFile branch, while a content URI goes to the content resolver.
            Uri uri = source instanceof Uri ? (Uri) source : Uri.parse((String) source);
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                fetch(imageView, uri.toString(), loadOptions.diskCacheStrategy);
            } else if (scheme == null) {
                show(imageView, BitmapFactory.decodeFile(uri.getPath()));
            } else {
                // Schemes other than http(s) are opened through the ContentResolver;
                // try-with-resources closes the stream even when decoding throws.
                try (InputStream in = imageView.getContext().getContentResolver().openInputStream(uri)) {
                    show(imageView, BitmapFactory.decodeStream(in));
                } catch (IOException | RuntimeException ignored) {
                    // not loadable: the placeholder stays
                }
            }
        }
    }

    private void show(ImageView imageView, Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    private void fetch(ImageView imageView, String url, DiskCacheStrategyEnum strategy) {
        boolean keep = strategy != DiskCacheStrategyEnum.NONE;
        // The name is "image_" plus the hex of url.hashCode(), so the same URL always maps to the
        // same file in getCacheDir(). Example: a hash of -1 gives "image_ffffffff".
        File cached = new File(imageView.getContext().getCacheDir(), "image_" + Integer.toHexString(url.hashCode()));
        // The cache is read only when keep is true, so NONE always goes to the network; this
        // decode runs on the calling thread.
        if (keep && cached.isFile()) {
            show(imageView, BitmapFactory.decodeFile(cached.getPath()));
            return;
        }
        // enqueue runs these callbacks on OkHttp worker threads, not on the main thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            // A failed call does nothing to the view.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Binding response in try-with-resources closes the body on every path, including
                // the early return for a non-2xx status.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        return;
                    }
                    byte[] bytes = r.body().bytes();
                    if (keep) {
                        // Files.write creates or replaces the cache file; if it throws, the decode
                        // and the post are skipped.
                        Files.write(cached.toPath(), bytes);
                    }
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // The view is touched only on the main thread; the bitmap may be null, and
                    // show ignores it.
                    mainHandler.post(() -> show(imageView, bitmap));
                }
            }
        });
    }
}
