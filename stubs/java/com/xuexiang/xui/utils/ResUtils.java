package com.xuexiang.xui.utils;

import android.content.Context;

/**
 * Stand-in for XUI's resource helper (com.xuexiang.xui, not served): reads through the context's
 * resources.
 */
public class ResUtils {

    /** The dimension resource in pixels. */
    public static int getDimensionPixelSize(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    /** The colour resource. */
    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
