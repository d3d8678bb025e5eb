/*
 * Supplies one of Coil's image caches on demand, chosen by kind, with each sized relative to the
 * device.
 */
package app.markers6;

import android.app.Application;

import java.io.File;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import app.di9.NullaryFunction;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 builds the image loader's memory cache. Any other kind builds its disk cache.
 */
public final class ImageLoaderProvider implements NullaryFunction {
    public final int kind;
    public final Application application;

    public ImageLoaderProvider(Application application, int i) {
        this.kind = i;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        Application application = this.application;
        switch (this.kind) {
            case 0:
                MemoryCache.Builder loaderBuilder = new MemoryCache.Builder(application);
                // The memory cache is limited to a quarter of the memory Coil measures as
                // available to the app.
                loaderBuilder.maxSizePercent(0.25d);
                return loaderBuilder.build();
            default:
                DiskCache.Builder diskCacheBuilder = new DiskCache.Builder();
                File cacheDir = application.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                // The disk cache lives in an "image_cache" directory under the app's cache dir and
                // is capped at 2% of disk space. Each invoke builds a new cache object.
                File imageCacheDir = FilesKt.resolve(cacheDir, "image_cache");
                diskCacheBuilder.directory(imageCacheDir);
                diskCacheBuilder.maxSizePercent(0.02d);
                return diskCacheBuilder.build();
        }
    }
}
