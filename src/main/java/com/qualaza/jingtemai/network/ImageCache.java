/*
 * Keeps decoded bitmaps in memory for Volley's ImageLoader in a least-recently-used cache whose
 * capacity and entry weights are both counted in kilobytes.
 */
package com.qualaza.jingtemai.network;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class ImageCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    //设置缓存，默认为最大可用内存的1/8
    public static int defaultCacheSize() {
        // maxMemory is in bytes, so a 64 MB heap gives 65536 KB and a cache of 8192 KB.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        return maxMemory / 8;
    }

    public ImageCache() {
        this(defaultCacheSize());
    }

    public ImageCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // Weight in KB: a 100x100 bitmap with 400-byte rows gives 40000 / 1024 = 39. Integer
        // division makes a bitmap under 1 KB weigh 0.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }

    @Override
    public Bitmap getBitmap(String key) {
        return get(key);
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        put(key, bitmap);
    }
}
