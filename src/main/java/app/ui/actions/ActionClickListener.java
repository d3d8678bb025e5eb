/*
 * Click handler whose action is fixed by a type code at construction and applied to the string
 * config returns. The string is read from config on every click rather than cached in the
 * listener. Depending on the code, it becomes the target of an e-mail intent, a URI opened in a
 * Custom Tab, or an argument to AppUtils.open.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;

import app.branding.LazyProvider;
import app.util3.AppUtils;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class ActionClickListener implements View.OnClickListener {

    // 0: compose an e-mail, 1: open the value as a URI, anything else: hand the value to AppUtils
    public final int type;

    @NonNull
    public final Context context;

    @NonNull
    public final StringConfig config;

    public ActionClickListener(
            @NonNull Context context,
            @NonNull StringConfig config,
            int type
    ) {
        this.type = type;
        this.context = context;
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                String address = config.getValue();
                Context context = this.context;
                // Created before the check but only invoked when no activity resolves the intent.
                LazyProvider fallback = new LazyProvider(context, 1);
                Intent intent = new Intent("android.intent.action.SENDTO");
                // The value is appended unencoded after the mailto: scheme.
                intent.setData(Uri.parse("mailto:".concat(address)));
                // Checking first avoids the ActivityNotFoundException that startActivity throws
                // when nothing handles the intent.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    // no installed app can handle the e-mail intent
                    fallback.invoke();
                }
                return;
            }
            case 1: {
                String link = config.getValue();
                Context context = this.context;
                Uri uri = Uri.parse(link);
                // A default builder with no toolbar options; the URI is launched as parsed, with
                // no resolve check like the e-mail case has.
                new CustomTabsIntent.Builder().build().launchUrl(context, uri);
                return;
            }
            default: {
                String value = config.getValue();
                AppUtils.open(this.context, value);
                return;
            }
        }
    }
}
