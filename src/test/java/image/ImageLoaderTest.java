/*
 * Drives ImageLoader through an ImageView with Robolectric's native graphics, so PNG encoding and
 * pixel reads are real. Before each test a 4×3 solid blue PNG is written into a temp folder that a
 * local HTTP server serves, and shownColor reads one pixel of the bitmap now in the view. The
 * tests check that a Bitmap is set directly, that the ALL strategy fetches a URL once and serves
 * the second load from its cache while NONE requests every time, and that a stopped server leaves
 * the placeholder.
 */
package image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;

import standin.MainLooper;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
    private final ColorDrawable placeholder = new ColorDrawable(Color.GRAY);
    private StandInServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(folder.getRoot());
        base = "http://127.0.0.1:" + server.start(0) + "/";
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(new File(folder.getRoot(), "a.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private int shownColor() {
        // Pixel (1,1) lies inside the 4×3 image, so any decoded copy reads blue.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void bitmapIsShownAtOnce() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ImageLoader.getInstance().load(view, bitmap);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void urlIsFetchedAndCachedByStrategy() throws Exception {
        ImageLoader loader = ImageLoader.getInstance();
        for (int i = 0; i < 2; i++) {
            loader.loadWithStrategy(view, base + "a.png", placeholder, DiskCacheStrategyEnum.ALL);
            // Each load sets the placeholder first, so any other drawable means the fetched bitmap
            // arrived.
            MainLooper.idleUntil(() -> view.getDrawable() != placeholder);
            assertEquals(Color.BLUE, shownColor());
        }
        // Two loads but one request, so the second load came from the cache file.
        assertEquals(Collections.singletonList("/a.png"), server.requestedPaths);
        for (int i = 0; i < 2; i++) {
            // The query gives a different URL from the loop above, so these requests are counted
            // apart from the cached one.
            loader.loadWithStrategy(view, base + "a.png?none", placeholder, DiskCacheStrategyEnum.NONE);
            MainLooper.idleUntil(() -> view.getDrawable() != placeholder);
        }
        // 1 + 2 = 3, so NONE went to the server on both loads.
        assertEquals(3, server.requestedPaths.size());
    }

    @Test
    public void unreachableUrlLeavesThePlaceholder() throws Exception {
        server.stop();
        ImageLoader.getInstance().loadWithStrategy(view, base + "a.png", placeholder, DiskCacheStrategyEnum.NONE);
        // The sleep gives the failing call time to finish on its own thread before the view is
        // checked.
        Thread.sleep(300);
        MainLooper.idleUntil(() -> true);
        assertSame(placeholder, view.getDrawable());
    }
}
