/*
 * Contract for showing an image source in an ImageView, in one of three forms: with defaults, with
 * a LoadOptions bundle, or with a placeholder and a disk cache strategy passed separately.
 */
package engine;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public interface ImageEngine {

    void load(@NonNull ImageView imageView, Object source);

    void loadWithOptions(@NonNull ImageView imageView, Object source, LoadOptions loadOptions);

    void loadWithStrategy(@NonNull ImageView imageView, Object source, Drawable placeholder, DiskCacheStrategyEnum diskCacheStrategy);
}
