/*
 * Starts an asynchronous Coil request that loads a URL, with an optional bearer token, into an
 * ImageView as a circle-cropped image.
 */
package app.markers6;

import android.content.Context;
import android.widget.ImageView;

import app.image.BitmapTransform;
import coil.transform.CircleCropTransformation;
import app.core.model.FutureUtils;
import app.lifecycle2.StateListener;

import coil.Coil;
import coil.ImageLoader;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import com.albedor.tpmw.core.common.TpmwUrlV2;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public abstract class UrlImageLoader {
    public static void loadImage(ImageView view, UrlImageSource urlImageSource, Integer num, Integer num2, StateListener listener) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Coil's shared loader, built once: by the application when it is an ImageLoaderFactory,
        // otherwise a default one.
        ImageLoader loader = Coil.imageLoader(context);
        Intrinsics.checkNotNullParameter(loader, "imageLoader");
        TpmwUrlV2 tpmwUrlV2 = urlImageSource.url;
        String str = tpmwUrlV2 != null ? tpmwUrlV2.getValue() : null;
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(view.getContext());
        imageRequestBuilder.data(str);
        imageRequestBuilder.target(new ImageViewTarget(view));
        // Drawables are cleared first. The resource placeholder and error images set further down
        // replace them when given.
        imageRequestBuilder.placeholder((Drawable) null);
        imageRequestBuilder.error((Drawable) null);
        imageRequestBuilder.fallback((Drawable) null);
        String str2 = urlImageSource.accessToken;
        if (str2 != null) {
            // The token becomes an "authorization: Bearer <token>" header; when there is no token,
            // no header is added.
            String str3 = "Bearer ".concat(str2);
            imageRequestBuilder.addHeader("authorization", str3);
        }
        // Both cache keys are just the URL string, so requests for the same URL share cached
        // images whatever token was sent.
        imageRequestBuilder.diskCacheKey(str);
        imageRequestBuilder.memoryCacheKey(str != null ? new MemoryCache.Key(str, kotlin.collections.MapsKt.emptyMap()) : null);
        imageRequestBuilder.transformations(new CircleCropTransformation());
        if (num != null) imageRequestBuilder.placeholder(num.intValue());
        if (num2 != null) imageRequestBuilder.error(num2.intValue());
        // num2 serves as both the error image and the fallback, which Coil shows when the URL is
        // null.
        if (num2 != null) imageRequestBuilder.fallback(num2.intValue());
        imageRequestBuilder.listener(listener);
        // enqueue returns at once; the listener and the view receive the result later.
        loader.enqueue(imageRequestBuilder.build());
    }
}
