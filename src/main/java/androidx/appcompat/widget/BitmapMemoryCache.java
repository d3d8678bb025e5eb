package androidx.appcompat.widget;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.MemoryLruCache;

/**
 * The card bitmap memory cache (the app's code, in this package by R8's choice). Kind 1 measures
 * each bitmap in KB, so maxSize is a KB budget; other kinds count entries.
 */
public final class BitmapMemoryCache extends MemoryLruCache {
    public final int kind;

    public BitmapMemoryCache(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    protected int sizeOf(String key, Object value) {
        if (kind == 1 && value instanceof Bitmap) {
            return ((Bitmap) value).getByteCount() / 1024;
        }
        return 1;
    }
}
