/*
 * Holder of a loader's settings; the constructor sets only level, and the other fields are
 * assigned afterwards.
 */
package options;

import android.content.Context;

import java.io.File;

import source.DataSource;

public class RequestConfig {
    public Context context;
    public DataSource dataSource;
    public File cacheDir;
    public File filesDir;
    public int level;
    public String tag;

    public RequestConfig(int level) {
        this.level = level;
    }
}
