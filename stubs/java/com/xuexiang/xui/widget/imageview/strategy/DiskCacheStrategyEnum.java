package com.xuexiang.xui.widget.imageview.strategy;

/**
 * Stand-in for XUI's DiskCacheStrategyEnum (com.xuexiang.xui, not served): ALL keeps fetched
 * images in the disk cache, NONE keeps nothing.
 */
public enum DiskCacheStrategyEnum {
    ALL,
    NONE
}
