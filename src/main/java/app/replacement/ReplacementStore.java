/*
 * Gives lazy access to the settings store and decodes the replacement pair from two string keys
 * into a Replacement of int codes. The logger and the settings are each created on first use
 * through a SwitchingSupplier. The ApiException raised for an unknown remote value is logged and
 * turned into absent inside loadReplacement. As a CacheCleaner, clear wipes the whole settings
 * store synchronously.
 */
package app.replacement;

import app.monitor.CacheCleaner;

import app.di.auth.PreferenceStoreFactory;

import app.di.definitions.SwitchingSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.common.base.Optional;

import app.flow2.StringUtils;

import org.slf4j.Logger;

import app.error.ApiException;
import app.error.ErrorBuilder;

import app.autherror.AuthError;

import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;

public final class ReplacementStore implements CacheCleaner {
    public final Lazy logger = LazyKt.lazy(new SwitchingSupplier(this, 22));
    public final Lazy settings;

    public ReplacementStore(PreferenceStoreFactory store) {
        this.settings = LazyKt.lazy(new SwitchingSupplier(store, 23));
    }

    public final Optional loadReplacement() {
        ApiException failure;
        try {
            // Remote is read first. A missing or empty remote or local value means no pair is set,
            // as after resetReplacement removes both keys.
            String replacementRemote = getSettings().getStringOrDefault("2f22c9fc-89b3-4c15-81ec-0ed48ff3091d", "");
            if (StringUtils.isNullOrEmpty(replacementRemote)) {
                return Optional.absent();
            }
            String replacementLocal = getSettings().getStringOrDefault("45755eb5-4089-4f64-bb48-31e572162107", "");
            if (StringUtils.isNullOrEmpty(replacementLocal)) {
                return Optional.absent();
            }
            int remote;
            switch (replacementRemote) {
                case "biometrics":
                    remote = 2;
                    break;
                case "none":
                    remote = 1;
                    break;
                case "lockscreen":
                    remote = 3;
                    break;
                default:
                    // Only an unrecognised remote string is an error; the local switch below falls
                    // back to code 1 instead.
                    ErrorBuilder builder = ApiException.builder(AuthError.fromCode(101024));
                    builder.messageFormat("Unknown replacement: {}", replacementRemote);
                    throw builder.build();
            }
            int local;
            switch (replacementLocal) {
                case "easyAccess":
                    local = 2;
                    break;
                case "biometrics":
                    local = 3;
                    break;
                case "lockscreen":
                    local = 4;
                    break;
                default:
                    // "none" and unrecognised values
                    local = 1;
                    break;
            }

            return Optional.of(new Replacement(local, remote));
        } catch (ApiException ex) {
            failure = ex;
        }
        ((Logger) this.logger.getValue()).error("Unable to get replacement.", failure);
        return Optional.absent();
    }

    public final SharedPrefsStore getSettings() {
        return (SharedPrefsStore) this.settings.getValue();
    }

    @Override
    public final void clear() {
        PrefsEditor prefsEditor = getSettings().openEditor();
        // Clears every key, including the suppressed flag, and commits synchronously instead of
        // using applyChanges.
        prefsEditor.editor.clear();
        prefsEditor.commitSync();
    }
}
