/*
 * Drawable that paints a shape with a drop shadow: a rounded rectangle when shapeType is 0 and a
 * circle for any other value, filled with either one color or a horizontal gradient. Values come
 * from the Builder or from fromAttributes, which reads XML attributes and feeds them into a
 * Builder. setBounds computes the inner rectangle that draw uses, so it must run before the first
 * draw. setAlpha and setColorFilter act only on the shadow paint; the fill is left as it is.
 */
package shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuexiang.xui.R;
import com.xuexiang.xui.utils.ResUtils;

public class ShadowDrawable extends Drawable {
    /**
     * Inner drawing area from setBounds, inset by shadowRadius and shifted against the offsets;
     * null until setBounds runs.
     */
    public RectF bounds;
    public int[] bgColors;
    public int cornerRadius;
    public Paint fillPaint;
    public int offsetX;
    public int offsetY;
    public Paint shadowPaint;
    public int shadowRadius;
    public int shapeType;

    public static class Builder {
        /**
         * ARGB string with alpha 0x4d, about 30 percent opaque black.
         */
        public static final int defaultShadowColor = Color.parseColor("#4d000000");
        public int[] bgColors;
        public int offsetX = 0;
        public int offsetY = 0;
        public int shadowColor = defaultShadowColor;
        public int shadowRadius = 16;
        public int shapeRadius = 10;
        public int shapeType = 0;

        public Builder() {
            // A fresh one-element array per Builder, so bgColor can write index 0 without touching
            // other builders.
            this.bgColors = new int[]{Color.TRANSPARENT};
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(this.shapeType, this.bgColors, this.shapeRadius, this.shadowColor, this.shadowRadius, this.offsetX, this.offsetY);
        }

        public Builder bgColor(int bgColor) {
            // Writes into the current array rather than replacing it; after bgColors(array), this
            // overwrites that caller's first element.
            this.bgColors[0] = bgColor;
            return this;
        }

        public Builder bgColors(int[] bgColors) {
            this.bgColors = bgColors;
            return this;
        }

        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder shadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder shadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder shapeType(int shapeType) {
            this.shapeType = shapeType;
            return this;
        }

        public Builder shapeRadius(int shapeRadius) {
            this.shapeRadius = shapeRadius;
            return this;
        }
    }

    public ShadowDrawable(int shapeType, int[] bgColors, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeType = shapeType;
        this.bgColors = bgColors;
        this.cornerRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shadowPaint = new Paint();
        // The paint's own color is transparent, so it contributes only the shadow layer set below,
        // blurred by shadowRadius and shifted by the offsets.
        this.shadowPaint.setColor(Color.TRANSPARENT);
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        this.shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int[] colors = this.bgColors;
        if (colors != null) {
            // A single color sets a solid fill; any other length builds a left-to-right gradient
            // across bounds with evenly spaced colors, since positions is null, and CLAMP holds
            // the end colors beyond that span. The gradient is rebuilt on every draw.
            if (colors.length == 1) {
                this.fillPaint.setColor(colors[0]);
            } else {
                this.fillPaint.setShader(new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, this.bgColors, null, Shader.TileMode.CLAMP));
            }
        }
        // The shadow is drawn first and the fill second, so the fill covers the shape and only the
        // shadow outside it shows.
        if (this.shapeType == 0) {
            canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.shadowPaint);
            canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.fillPaint);
            return;
        }
        // Radius is half the smaller side, e.g. a 168 by 68 area gives radius 34 centered in it.
        canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), Math.min(this.bounds.width(), this.bounds.height()) / 2.0f, this.shadowPaint);
        canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), Math.min(this.bounds.width(), this.bounds.height()) / 2.0f, this.fillPaint);
    }

    public static ShadowDrawable fromAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ShadowDrawable);
        int shadowRadius = typedArray.getDimensionPixelSize(R.styleable.ShadowDrawable_sd_shadowRadius, ResUtils.getDimensionPixelSize(context, R.dimen.default_sd_shadow_radius));
        int shadowColor = typedArray.getColor(R.styleable.ShadowDrawable_sd_shadowColor, Builder.defaultShadowColor);
        int shapeType = typedArray.getInt(R.styleable.ShadowDrawable_sd_shapeType, 0);
        int shapeRadius = typedArray.getDimensionPixelSize(R.styleable.ShadowDrawable_sd_shapeRadius, ResUtils.getDimensionPixelSize(context, R.dimen.default_sd_shape_radius));
        int offsetX = typedArray.getDimensionPixelSize(R.styleable.ShadowDrawable_sd_offsetX, 0);
        int offsetY = typedArray.getDimensionPixelSize(R.styleable.ShadowDrawable_sd_offsetY, 0);
        int bgColor = typedArray.getColor(R.styleable.ShadowDrawable_sd_bgColor, ResUtils.getColor(context, R.color.xui_config_color_white));
        // -1 marks the attribute as absent; since -1 is also opaque white as an int color, an
        // explicit white second color gives a solid fill too.
        int secondBgColor = typedArray.getColor(R.styleable.ShadowDrawable_sd_secondBgColor, -1);
        // Every value is read before recycle, which returns the TypedArray for reuse.
        typedArray.recycle();
        Builder builder = new Builder().shapeType(shapeType).shapeRadius(shapeRadius);
        if (secondBgColor != -1) {
            builder.bgColors(new int[]{bgColor, secondBgColor});
        } else {
            builder.bgColor(bgColor);
        }
        return builder.shadowColor(shadowColor).shadowRadius(shadowRadius).offsetX(offsetX).offsetY(offsetY).build();
    }

    @Override
    public int getOpacity() {
        // Reports translucent regardless of the colors or alpha in use.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        this.shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Example: bounds 0,0,200,100 with shadowRadius 16, offsetX 4 and offsetY 6 give
        // 12,10,180,78; the shadow, shifted by 4 and 6, sits at 16,16,184,84 and its 16-pixel blur
        // reaches about the outer edges.
        this.bounds = new RectF(this.shadowRadius + left - this.offsetX, this.shadowRadius + top - this.offsetY, right - this.shadowRadius - this.offsetX, bottom - this.shadowRadius - this.offsetY);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.shadowPaint.setColorFilter(colorFilter);
    }
}
