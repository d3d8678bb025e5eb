package app.markers6;

import android.content.Context;
import android.widget.ImageView;

import app.image.BitmapTransform;
import app.image.DefaultBitmapTransform;
import app.core.model.FutureUtils;
import app.imageloader.ImageLoader;
import app.imageloader.ImageLoaderBuilder;
import app.imageloader.ImageLoaderFactory;
import app.imageloader.ImageLoaderHolder;
import app.lifecycle2.ImageRequestBuilder;
import app.lifecycle2.StateListener;
import app.ui.drawable.ViewImageTarget;

import coil.memory.MemoryCache;

import com.albedor.tpmw.core.common.TpmwUrlV2;

import okhttp3.Headers;

import kotlin.jvm.internal.Intrinsics;

public abstract class UrlImageLoader {
    /**
     * Enqueues an asynchronous load of the source URL into the view. num is the placeholder
     * resource, and num2 serves both for errors and for missing data.
     */
    public static void loadImage(ImageView view, UrlImageSource urlImageSource, Integer num, Integer num2, StateListener listener) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageLoader loader = ImageLoaderHolder.instance;
        // Double-checked locking builds the shared loader once. The re-read under the lock stops
        // two threads from each building one.
        if (loader == null) {
            synchronized (ImageLoaderHolder.lock) {
                loader = ImageLoaderHolder.instance;
                if (loader == null) {
                    Context applicationContext = context.getApplicationContext();
                    // An application that implements ImageLoaderFactory supplies the loader;
                    // otherwise a default one is built.
                    ImageLoaderFactory instance = applicationContext instanceof ImageLoaderFactory ? (ImageLoaderFactory) applicationContext : null;
                    if (instance != null) {
                        loader = instance.newImageLoader();
                    } else {
                        loader = new ImageLoaderBuilder(context).build();
                    }
                    ImageLoaderHolder.instance = loader;
                }
            }
        }
        Intrinsics.checkNotNullParameter(loader, "imageLoader");
        TpmwUrlV2 tpmwUrlV2 = urlImageSource.url;
        // A null URL gives null data and null cache keys.
        String str = tpmwUrlV2 != null ? tpmwUrlV2.c : null;
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(view.getContext());
        imageRequestBuilder.data = str;
        imageRequestBuilder.target = new ViewImageTarget(view);
        imageRequestBuilder.placeholder = null;
        imageRequestBuilder.error = null;
        imageRequestBuilder.fallback = null;
        // The token is sent as a Bearer authorization header.
        String str2 = urlImageSource.accessToken;
        if (str2 != null) {
            String str3 = "Bearer ".concat(str2);
            Headers.Builder builder = imageRequestBuilder.headers;
            if (builder == null) {
                builder = new Headers.Builder();
                imageRequestBuilder.headers = builder;
            }
            builder.add("authorization", str3);
        }
        // Both caches are keyed by the URL alone, so the same URL with a different token can be
        // served from cache.
        imageRequestBuilder.diskCacheKey = str;
        imageRequestBuilder.memoryCacheKey = str != null ? new MemoryCache.Key(str) : null;
        imageRequestBuilder.transformations = FutureUtils.toTransformations(kotlin.collections.CollectionsKt.listOf(new BitmapTransform[]{new DefaultBitmapTransform()}));
        imageRequestBuilder.placeholderResId = num;
        imageRequestBuilder.errorResId = num2;
        imageRequestBuilder.fallbackResId = num2;
        imageRequestBuilder.listener = listener;
        loader.enqueue(imageRequestBuilder.build());
    }
}
