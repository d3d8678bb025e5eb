package androidx.webkit.internal;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Stand-in for the shorter WebView provider factory interface of the webkit version the app
 * shipped (the served webkit's WebViewProviderFactory has grown more members): the statics, the
 * converter and the supported features, which app.crypto2.IdeaEngine implements.
 */
public interface j {
    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] h();
}
