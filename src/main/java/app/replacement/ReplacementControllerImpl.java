/*
 * Works out and persists which replacement is in effect by combining the pair decoded by
 * ReplacementStore with live checks on lock screen state, easy access and biometrics enrollment.
 * Reads go through store.loadReplacement and then isAvailable, so a stored pair whose conditions
 * no longer hold reads as absent in getReplacement and as not active in isActive. setReplacement
 * enrolls any needed mechanism before writing the two string keys, and resetReplacement may
 * unenroll before removing them. A suppressed flag lives under a third key in the same settings.
 */
package app.replacement;

import com.google.common.base.Optional;

import app.meta.IntHashes;

import app.compat.ProbeFlags;
import app.compat.SecurityStatus;

import app.error.ApiException;

import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;

import app.easyaccess.EasyAccess;
import app.biometrics.Biometrics;
import app.support.ReplacementSupport;

import app.text2.MessageFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReplacementControllerImpl implements ReplacementController {
    public final Biometrics biometrics;
    public final EasyAccess easyAccess;
    public final SecurityStatus lockscreen;
    public final Logger logger = LoggerFactory.getLogger(ReplacementControllerImpl.class);
    public final ReplacementConfig config;

    public final ReplacementStore store;
    public final ReplacementSupport support;

    public ReplacementControllerImpl(ReplacementStore store, EasyAccess easyAccess, Biometrics biometrics, SecurityStatus lockscreen, ReplacementSupport support, ReplacementConfig config) {
        this.store = store;
        this.easyAccess = easyAccess;
        this.biometrics = biometrics;
        this.lockscreen = lockscreen;
        this.support = support;
        this.config = config;
    }

    @Override
    public final void resetReplacement() {
        Optional replacement = this.store.loadReplacement();
        // Unenrollment happens only when config.unenrollOnDisable is set and a pair is stored.
        // Remote code 2 unenrolls easy access, 3 unenrolls biometrics, and any other remote code
        // leaves enrollment as it is.
        if (this.config.unenrollOnDisable) {
            if (replacement.isPresent()) {
                if (IntHashes.equal(((Replacement) replacement.get()).remote, 2)) {
                    this.easyAccess.unenroll();
                } else if (IntHashes.equal(((Replacement) replacement.get()).remote, 3)) {
                    this.biometrics.unenroll();
                }
            }
        }
        // Removes both keys that setReplacement writes, so a later loadReplacement returns absent.
        // The suppressed flag key is left in place.
        PrefsEditor editor = this.store.getSettings().openEditor();
        editor.removeKey("45755eb5-4089-4f64-bb48-31e572162107");
        editor.removeKey("2f22c9fc-89b3-4c15-81ec-0ed48ff3091d");
        editor.applyChanges();
    }

    @Override
    public final Optional getReplacement() {
        Optional replacement = this.store.loadReplacement();
        // A stored pair that fails isAvailable is reported as absent, so callers see no
        // replacement until its conditions hold again.
        return (!replacement.isPresent() || !isAvailable((Replacement) replacement.get())) ? Optional.absent() : replacement;
    }

    @Override
    public final ReplacementType getReplacementType() {
        // Builds on getReplacement, so a stored but unavailable pair yields DEFAULT.
        Optional<Replacement> replacement = getReplacement();
        if (replacement.isPresent()) {
            // Switches on the ordinal of the stored values.
            int local = IntHashes.ordinal(replacement.get().local);
            switch (local) {
                case 0:
                    switch (IntHashes.ordinal(replacement.get().remote)) {
                        case 1:
                            return ReplacementType.REMOTE_BIOMETRICS;
                        case 2:
                            return ReplacementType.REMOTE_LOCKSCREEN;
                    }
                    // Local ordinal 0 with a remote ordinal other than 1 or 2 breaks out to
                    // DEFAULT, as does any local ordinal above 3.
                    break;
                case 1:
                    return ReplacementType.LOCAL_EASY_ACCESS;
                case 2:
                    return ReplacementType.LOCAL_BIOMETRICS;
                case 3:
                    return ReplacementType.LOCAL_LOCKSCREEN;
            }
        }
        return ReplacementType.DEFAULT;
    }

    @Override
    public final boolean isSuppressed() {
        SharedPrefsStore settings = this.store.getSettings();
        String value = settings.getString("29b31b7e-72f0-4f08-ae5f-d7ae74625b0c");
        // A missing key means not suppressed, and Boolean.parseBoolean turns any string other than
        // "true" (case ignored) into false.
        return value == null ? false : Boolean.parseBoolean(value);
    }

    @Override
    public final boolean isInactive(Replacement replacement) {
        Optional loadReplacement = this.store.loadReplacement();
        boolean inactive = true;
        boolean equals = loadReplacement.isPresent() ? ((Replacement) loadReplacement.get()).equals(replacement) : false;
        // Inactive only when the argument equals the stored pair and that pair fails isAvailable.
        // No stored pair, a different pair or an available one all give false.
        if (!equals || isAvailable(replacement)) {
            inactive = false;
        }
        return inactive;
    }

    @Override
    public final boolean isSupported(Replacement replacement) {
        // A pair with neither remote code 2 nor local code 3 needs no support check. Otherwise the
        // answer is the lock screen probe's supported flag.
        if (!IntHashes.equal(replacement.remote, 2) && !IntHashes.equal(replacement.local, 3)) {
            return true;
        }
        return this.lockscreen.getState().supported;
    }

    @Override
    public final boolean isActive(Replacement replacement) {
        boolean equals;
        Optional loadReplacement = this.store.loadReplacement();
        if (loadReplacement.isPresent()) {
            equals = ((Replacement) loadReplacement.get()).equals(replacement);
        } else {
            equals = false;
        }
        // A pair that differs from the stored one is neither active nor inactive: both this method
        // and isInactive return false for it.
        return equals && isAvailable(replacement);
    }

    @Override
    public final void suppress() {
        PrefsEditor editor = this.store.getSettings().openEditor();
        // Stored as the string "true" to match the parsing in isSuppressed. resetReplacement
        // leaves this key, while ReplacementStore.clear removes every key.
        editor.putString("29b31b7e-72f0-4f08-ae5f-d7ae74625b0c", String.valueOf(true));
        editor.applyChanges();
    }

    @Override
    public final int getStatus(Replacement replacement) {
        boolean usesBiometrics = true;
        // Remote code 3 or local code 4 depends only on device security: 3 if the device is
        // secure, 4 if not.
        if (IntHashes.equal(replacement.remote, 3) || IntHashes.equal(replacement.local, 4)) {
            return this.lockscreen.isDeviceSecure() ? 3 : 4;
        }
        // A pair with neither remote code 2 nor local code 3 gets 5 without consulting the probe.
        if (!IntHashes.equal(replacement.remote, 2) && !IntHashes.equal(replacement.local, 3)) {
            usesBiometrics = false;
        }
        if (!usesBiometrics) {
            return 5;
        }
        // For the remaining pairs the probe decides: enrolled gives 1, not enrolled and unable to
        // enroll gives 2, and enrollable gives 5. For example, local 3 with enrolled false and
        // canEnroll true returns 5.
        ProbeFlags state = this.lockscreen.getState();
        if (state.enrolled) {
            return 1;
        }
        return !state.canEnroll ? 2 : 5;
    }

    @Override
    public final void setReplacement(Replacement replacement) throws ApiException {
        // Enrollment runs before any write, so if either enroll call throws, the settings keep
        // their previous pair.
        if (IntHashes.equal(replacement.remote, 2) && !this.easyAccess.isEnrolled()) {
            this.easyAccess.enroll();
        }
        if (IntHashes.equal(replacement.remote, 3) && !this.biometrics.isEnrolled()) {
            this.biometrics.enroll();
        }
        // Defaults to "none" because remote ordinal 0 only breaks out of the switch below.
        String remoteValue = "none";
        String localValue;
        // Maps ordinals to the strings ReplacementStore.loadReplacement recognises; for example,
        // local ordinal 1 writes "easyAccess". An unknown local or remote ordinal throws
        // IllegalStateException before anything is written.
        switch (IntHashes.ordinal(replacement.local)) {
            case 0:
                localValue = "none";
                break;
            case 1:
                localValue = "easyAccess";
                break;
            case 2:
                localValue = "biometrics";
                break;
            case 3:
                localValue = "lockscreen";
                break;
            default:
                throw new IllegalStateException("Unknown local replacement. Replacement: ".concat(MessageFormatter.localName(replacement.local)));
        }
        switch (IntHashes.ordinal(replacement.remote)) {
            case 0:
                break;
            case 1:
                remoteValue = "biometrics";
                break;
            case 2:
                remoteValue = "lockscreen";
                break;
            default:
                throw new IllegalStateException("Unknown remote replacement. Replacement: ".concat(MessageFormatter.remoteName(replacement.remote)));
        }
        // Both keys go through one editor and one applyChanges, so they are written together.
        PrefsEditor editor = this.store.getSettings().openEditor();
        editor.putString("45755eb5-4089-4f64-bb48-31e572162107", localValue);
        editor.putString("2f22c9fc-89b3-4c15-81ec-0ed48ff3091d", remoteValue);
        editor.applyChanges();
    }

    /**
     * Each check can veto on its own: local 3 needs the probe enrolled; remote 2 needs both the
     * probe and easy access enrolled; local 4 needs a secure device; remote 3 needs a secure
     * device and biometric enrollment. A pair matching none of these codes is always available.
     */
    public final boolean isAvailable(Replacement replacement) {
        boolean available = true;
        ProbeFlags state = this.lockscreen.getState();
        if (IntHashes.equal(replacement.local, 3) && !state.enrolled) {
            return false;
        }
        if (IntHashes.equal(replacement.remote, 2) && (!state.enrolled || !this.easyAccess.isEnrolled())) {
            return false;
        }
        if (IntHashes.equal(replacement.local, 4) && !this.lockscreen.isDeviceSecure()) {
            return false;
        }
        if (IntHashes.equal(replacement.remote, 3) && (!this.lockscreen.isDeviceSecure() || !this.biometrics.isEnrolled())) {
            available = false;
        }
        return available;
    }
}
