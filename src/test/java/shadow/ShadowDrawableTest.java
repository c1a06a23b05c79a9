/*
 * Checks how ShadowDrawable renders and how it is configured, by drawing it into a 100×100 bitmap
 * and reading pixels back. The draw helper fixes the bounds and canvas that the pixel coordinates
 * in every drawing test assume. The attribute tests read the drawable's fields directly after
 * building it from a Robolectric AttributeSet.
 */
package shadow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.xuexiang.xui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes Robolectric rasterise real pixels, so getPixel returns what was
 * painted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShadowDrawableTest {

    /**
     * The bounds are set before drawing because the drawable lays itself out from them; all
     * sampled coordinates refer to this 100×100 area.
     */
    private static Bitmap draw(ShadowDrawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 100, 100);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void rectangleFillsInsetBoundsOverShadow() {
        // Square corners (shapeRadius 0) with a shadow pushed right by 2 and down by 4.
        ShadowDrawable drawable = new ShadowDrawable.Builder().bgColor(Color.RED).shadowColor(Color.BLACK)
                .shadowRadius(10).shapeRadius(0).offsetX(2).offsetY(4).build();
        Bitmap bitmap = draw(drawable);
        // The expected insets 8 and 6 are shadowRadius minus offsetX (10 − 2) and shadowRadius
        // minus offsetY (10 − 4).
        assertEquals(8f, drawable.bounds.left, 0f);
        assertEquals(6f, drawable.bounds.top, 0f);
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        // (9, 7) sits just inside the inset top-left corner, so it is filled only because the
        // corners are square.
        assertEquals(Color.RED, bitmap.getPixel(9, 7));
        // (50, 96) lies below the filled shape, where only the shadow should land: some alpha, but
        // not the fill colour.
        int shadow = bitmap.getPixel(50, 96);
        assertTrue(Color.alpha(shadow) > 0);
        assertNotEquals(Color.RED, shadow);
    }

    @Test
    public void circleLeavesCornersOfBoundsUnfilled() {
        // With shapeType 1, (12, 12) near the bounds' corner falls outside the circle, while (50,
        // 93) near the bottom should catch shadow.
        Bitmap bitmap = draw(new ShadowDrawable.Builder().bgColor(Color.RED).shadowRadius(10).shapeType(1).build());
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertNotEquals(Color.RED, bitmap.getPixel(12, 12));
        assertTrue(Color.alpha(bitmap.getPixel(50, 93)) > 0);
    }

    @Test
    public void twoColoursMakeAHorizontalGradient() {
        // The sample points 17 and 83 sit near the left and right ends of the row, where each end
        // colour should dominate.
        Bitmap bitmap = draw(new ShadowDrawable.Builder().bgColors(new int[]{Color.RED, Color.BLUE}).build());
        int left = bitmap.getPixel(17, 50);
        int right = bitmap.getPixel(83, 50);
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 50);
        assertTrue(Color.blue(right) > 200 && Color.red(right) < 50);
    }

    @Test
    public void fromAttributesReadsEachAttribute() {
        // Pixel dimensions parse exactly, so each field can be compared with its literal; "round"
        // is expected to map to shapeType 1.
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sd_shadowRadius, "12px").addAttribute(R.attr.sd_shadowColor, "#ff00ff00")
                .addAttribute(R.attr.sd_shapeType, "round").addAttribute(R.attr.sd_shapeRadius, "7px")
                .addAttribute(R.attr.sd_offsetX, "3px").addAttribute(R.attr.sd_offsetY, "5px")
                .addAttribute(R.attr.sd_bgColor, "#ffff0000").addAttribute(R.attr.sd_secondBgColor, "#ff0000ff")
                .build();
        ShadowDrawable drawable = ShadowDrawable.fromAttributes(RuntimeEnvironment.getApplication(), attributes);
        assertEquals(12, drawable.shadowRadius);
        // The shadow colour is not kept as its own field here, so it is read back from the shadow
        // layer of the paint.
        assertEquals(Color.GREEN, drawable.shadowPaint.getShadowLayerColor());
        assertEquals(1, drawable.shapeType);
        assertEquals(7, drawable.cornerRadius);
        assertEquals(3, drawable.offsetX);
        assertEquals(5, drawable.offsetY);
        assertArrayEquals(new int[]{Color.RED, Color.BLUE}, drawable.bgColors);
    }

    @Test
    public void fromAttributesFallsBackToXuiDefaults() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // An empty AttributeSet forces every value onto its fallback: dimension resources, the
        // builder's default shadow colour, shape 0 and a single white background.
        ShadowDrawable drawable = ShadowDrawable.fromAttributes(context, Robolectric.buildAttributeSet().build());
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.default_sd_shadow_radius), drawable.shadowRadius);
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.default_sd_shape_radius), drawable.cornerRadius);
        assertEquals(ShadowDrawable.Builder.defaultShadowColor, drawable.shadowPaint.getShadowLayerColor());
        assertEquals(0, drawable.shapeType);
        assertArrayEquals(new int[]{Color.WHITE}, drawable.bgColors);
    }
}
