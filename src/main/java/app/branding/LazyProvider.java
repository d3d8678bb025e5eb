/*
 * A single function object whose invoke result depends on the id given at construction;
 * BrandPreferences uses it as a Kotlin lazy initializer. Id 0 opens the private "branding_data"
 * SharedPreferences. Id 1 shows a top message saying no email app was found, with a store-search
 * action when a market intent can be built. Ids 2 and 3 both return the cache directory after
 * creating it. Id 4 builds a client through CryptoUtils, and any other id opens a store search for
 * "Maps". Ids 1 and the default case return Unit, so each caller must know which id yields which
 * type.
 */
package app.branding;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import messageaction.TopMessageAction;
import app.database.DatabaseOpenHelperSetup;
import app.di3.HashTreeSigner;
import app.di9.NullaryFunction;
import app.error.handling.ErrorDispatcher;
import app.image.size.DimensionResolver;
import app.topmessage.DialogConfig;
import app.topmessage.DialogManager;
import app.util3.AppUtils2;

import com.albedor.tpmw.core.app.presentation.R;

import crypto.support.CryptoUtils;

import java.io.File;

public final class LazyProvider implements NullaryFunction {
    public final int id;
    public final Context context;

    public LazyProvider(Context context, int id) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (id) {
            case 0:
                return context.getSharedPreferences("branding_data", Context.MODE_PRIVATE);
            case 1:
                Context context2 = context;
                DialogConfig eventBuilder = DialogManager.builder();
                eventBuilder.setTitle(context2.getString(R.string.core_emailApp_noEmailAppFoundTitle));
                eventBuilder.setMessage(context2.getString(R.string.core_emailApp_noEmailAppFoundMessage));
                eventBuilder.setDismissible(true);
                eventBuilder.setDuration(5);
                // The action button is attached only when buildMarketIntent returns non-null for
                // the search pattern.
                if (AppUtils2.buildMarketIntent(context2, "search?q=%s", "") != null) {
                    String actionLabel = context2.getString(R.string.core_emailApp_noEmailAppFoundButton);
                    eventBuilder.action = new TopMessageAction(actionLabel, new DatabaseOpenHelperSetup(context2)::execute);
                }
                // The context is cast to Activity here, so id 1 throws ClassCastException when
                // built with a non-Activity context.
                AppUtils2.getActivityTopMessage((Activity) context2).show(eventBuilder.build());

                return unit;
            case 2:
                Context context3 = context;
                Bitmap.Config[] data = DimensionResolver.VALID_CONFIGS;
                File cacheDir = context3.getCacheDir();
                // A null cache directory stops here with an exception. The result of mkdirs is
                // ignored, so a directory that already exists is returned as it is.
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir.mkdirs();
                return cacheDir;
            case 3:
                Context context4 = context;
                Bitmap.Config[] configArray = DimensionResolver.VALID_CONFIGS;
                File cacheDir1 = context4.getCacheDir();
                if (cacheDir1 == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir1.mkdirs();
                return cacheDir1;
            case 4:
                Context context5 = context;
                HashTreeSigner sharedHelper = ErrorDispatcher.sharedHelper;
                return CryptoUtils.buildClient(context5);
            default:
                AppUtils2.openPlayStoreSearch(context, "Maps");
                return unit;
        }
    }
}
