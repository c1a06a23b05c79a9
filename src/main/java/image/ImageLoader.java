/*
 * Single shared ImageEngine that forwards each of its three load calls to the engine held in
 * strategy, which starts as a DefaultImageEngine. Because strategy is a public field, assigning a
 * different engine changes how every later call through getInstance loads images.
 */
package image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import engine.ImageEngine;
import engine.LoadOptions;
import engineimpl.DefaultImageEngine;

public class ImageLoader implements ImageEngine {
    public static volatile ImageLoader instance;
    public ImageEngine strategy = new DefaultImageEngine();

    public static ImageLoader getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating one, and
        // volatile makes the finished object visible to both.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void load(@NonNull ImageView imageView, Object source) {
        this.strategy.load(imageView, source);
    }

    @Override
    public void loadWithOptions(@NonNull ImageView imageView, Object source, LoadOptions loadOptions) {
        this.strategy.loadWithOptions(imageView, source, loadOptions);
    }

    @Override
    public void loadWithStrategy(@NonNull ImageView imageView, Object source, Drawable placeholder, DiskCacheStrategyEnum diskCacheStrategy) {
        this.strategy.loadWithStrategy(imageView, source, placeholder, diskCacheStrategy);
    }
}
