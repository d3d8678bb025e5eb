package app.markers6;

import android.app.Application;

import java.io.File;

import app.cache.CacheDirectories;
import app.database2.DiskCacheBuilder;
import app.di9.NullaryFunction;
import app.imageloader.config.LoaderBuilder;
import app.rating.events.PropertyAccessor;
import app.zip.ZipPath;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 builds an image loader. Any other kind builds its disk cache.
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
                LoaderBuilder loaderBuilder = new LoaderBuilder(application);
                // The memory cache gets 25% (0.25) of whatever budget the builder measures
                // against.
                loaderBuilder.memoryCachePercent = 0.25d;
                return loaderBuilder.build();
            default:
                DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
                File cacheDir = application.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                // Images go in their own subdirectory of the app cache dir, which the system may
                // clear.
                File imageCacheDir = CacheDirectories.imageCacheDir(cacheDir);
                String str = ZipPath.value;
                diskCacheBuilder.directory = PropertyAccessor.parseFile(imageCacheDir);
                // The disk cache is capped at 2% (0.02).
                diskCacheBuilder.maxSizePercent = 0.02d;
                return diskCacheBuilder.build();
        }
    }
}
