package com.xuexiang.xui.utils;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for XUI's directory helper (com.xuexiang.xui, not served).
 */
public class DirUtils {

    /** The app's cache directory. */
    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }
}
