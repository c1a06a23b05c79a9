/*
 * Bundles the placeholder drawable and the disk cache strategy for one image load; a null
 * placeholder means nothing is shown first.
 */
package engine;

import android.graphics.drawable.Drawable;

import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class LoadOptions {
    public Drawable placeholder;
    public DiskCacheStrategyEnum diskCacheStrategy;

    public LoadOptions(Drawable placeholder, DiskCacheStrategyEnum diskCacheStrategy) {
        this.placeholder = placeholder;
        this.diskCacheStrategy = diskCacheStrategy;
    }
}
