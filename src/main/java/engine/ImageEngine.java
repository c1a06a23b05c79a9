package engine;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public interface ImageEngine {

    void load(@NonNull ImageView imageView, Object obj);

    void loadWithOptions(@NonNull ImageView imageView, Object obj, LoadOptions loadOptions);

    void loadWithStrategy(@NonNull ImageView imageView, Object obj, Drawable drawable, DiskCacheStrategyEnum diskCacheStrategyEnum);
}
