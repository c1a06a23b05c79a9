/*
 * Checks that RequestBuilder copies the context, data source, level and tag into the Loader's
 * RequestConfig and fills cacheDir and filesDir with the context's cache directory. It also checks
 * that ListAdapter returns items by position and an empty string outside the list.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import list.ListAdapter;
import loader.Loader;
import source.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {

    @Test
    public void builtLoaderCarriesTheConfiguration() {
        Context context = RuntimeEnvironment.getApplication();
        DataSource dataSource = new DataSource() {
        };
        Loader<String> loader = new RequestBuilder(context, dataSource).setLevel(3).setTag("feed").build();
        assertSame(context, loader.config.context);
        assertSame(dataSource, loader.config.dataSource);
        assertEquals(context.getCacheDir(), loader.config.cacheDir);
        // Asserted against getCacheDir(), not getFilesDir().
        assertEquals(context.getCacheDir(), loader.config.filesDir);
        assertEquals(3, loader.config.level);
        assertEquals("feed", loader.config.tag);
    }

    @Test
    public void listAdapterGivesItemsAndEmptyOutside() {
        ListAdapter<String> adapter = new ListAdapter<>(Arrays.asList("a", "b", "c"));
        assertEquals(3, adapter.size());
        assertEquals("b", adapter.getItem(1));
        // Index -1 and index 3, which equals the size, both give "" instead of throwing.
        assertEquals("", adapter.getItem(-1));
        assertEquals("", adapter.getItem(3));
    }
}
