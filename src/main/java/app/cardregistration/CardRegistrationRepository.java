package app.cardregistration;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import java.util.Locale;
import java.util.UUID;
import language.LanguageSelector;

/**
 * The installation's identity and language as the registration calls send them: the installation
 * id (a random UUID made on first use and kept in the app's private preferences) and the language
 * of the app's texts, which is also the accept-language of the registration requests.
 */
public class CardRegistrationRepository implements LanguageSelector {
    private static final String PREFERENCES_NAME = "card_registration";
    private static final String KEY_INSTALLATION_ID = "installation_id";

    public final Context context;

    public CardRegistrationRepository(Context context) {
        this.context = context;
    }

    /** Returns the stored installation id, making and storing one on the first call. */
    public static synchronized String getInstallationId(CardRegistrationRepository repository) {
        SharedPreferences preferences = repository.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String installationId = preferences.getString(KEY_INSTALLATION_ID, null);
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_INSTALLATION_ID, installationId).apply();
        }
        return installationId;
    }

    /** The accept-language header value: the language code of the app's texts. */
    public static String acceptLanguage(CardRegistrationRepository repository) {
        return repository.getLanguageCode();
    }

    /** The two-letter language of the app's configuration, such as "de". */
    @Override
    public String getLanguageCode() {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
        return locale.getLanguage();
    }
}
