/*
 * Holds an Android Context, which must be non-null, and an SLF4J logger named after this class,
 * for use through ContextProvider.
 */
package app.database3;

import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder implements ContextProvider {
    public final Context context;
    public final Logger logger;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.logger = LoggerFactory.getLogger((Class<?>) ContextHolder.class);
    }
}
