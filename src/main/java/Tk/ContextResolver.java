package Tk;

import android.content.Context;

/**
 * The core module's single that ModuleDefinition kind 7 builds from the application context; it
 * keeps that context.
 */
public final class ContextResolver {
    public final Context context;

    public ContextResolver(Context context) {
        this.context = context;
    }
}
