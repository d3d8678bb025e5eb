/*
 * Opens a named file from the Android asset store of the held context and turns I/O failures into
 * an ApiException.
 */
package app.network.monitor;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;

public final class AssetLoader implements ResourceLoader {

    /**
     * No constructor here sets this field, so it must be assigned before openStream is called.
     */
    public Context context;

    @Override
    public final InputStream openStream(String path) {
        try {
            try {
                return this.context.getAssets().open(path);
            } catch (IOException e) {
                // The ApiException uses the default core error and keeps the IOException as its
                // cause.
                ErrorBuilder builder = ApiException.builder(CoreError.createDefaultCoreError());
                builder.message = "Failed to load resource.";
                builder.cause = e;
                throw builder.build();
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw only satisfies the compiler, and the original
            // throwable propagates unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
