/*
 * Bundles 24 StringConfig values for the general action, status and error strings. They are built
 * either from explicit values or, through the Context constructor, from general_* string resource
 * ids. Each resource id goes through text(), which adds the fixed arguments 2 and null. equals,
 * hashCode and toString cover all 24 fields in declaration order, and two getters expose the same
 * close-action value under the names different screens read.
 */
package app.localization2;

import TextUtils2.MessageFormatter;

import android.content.Context;

import com.albedor.sxb.app.R;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class TpmwBaseLocalization {
    /**
     * Fields follow the constructor's parameter order, and the Context constructor fills each from
     * its matching resource, e.g. generalActionCloseApp from general_action_closeApp.
     */
    public final StringConfig generalActionAccept;
    public final StringConfig generalActionApply;
    public final StringConfig generalActionBack;
    public final StringConfig generalActionCancel;
    public final StringConfig generalActionClose;
    /**
     * Separate from generalActionClose, with its own general_action_closeApp resource.
     */
    public final StringConfig generalActionCloseApp;
    public final StringConfig generalActionConfirm;
    public final StringConfig generalActionContinue;
    public final StringConfig generalActionDismiss;
    public final StringConfig generalActionDoNotAskAgain;
    public final StringConfig generalActionDone;
    public final StringConfig generalActionEdit;
    public final StringConfig generalActionEnable;
    public final StringConfig generalActionFinish;
    public final StringConfig generalActionHelp;
    public final StringConfig generalActionLogin;
    public final StringConfig generalActionNext;
    public final StringConfig generalActionOk;
    public final StringConfig generalActionRetry;
    public final StringConfig generalActionSearch;
    /**
     * generalError, generalInfo and generalWarning are status labels rather than actions, filled
     * from general_error, general_info and general_warning.
     */
    public final StringConfig generalError;
    public final StringConfig generalInfo;
    public final StringConfig generalWarning;
    /**
     * Last in every ordering: the constructor, equals, hashCode and toString.
     */
    public final StringConfig generalErrorIdentifierPrefix;

    /**
     * Stores every argument as given, with no null checks, although hashCode calls hashCode()
     * directly on the first and last fields.
     */
    public TpmwBaseLocalization(
            StringConfig generalActionAccept, StringConfig generalActionApply, StringConfig generalActionBack,
            StringConfig generalActionCancel, StringConfig generalActionClose, StringConfig generalActionCloseApp,
            StringConfig generalActionConfirm, StringConfig generalActionContinue, StringConfig generalActionDismiss,
            StringConfig generalActionDoNotAskAgain, StringConfig generalActionDone, StringConfig generalActionEdit,
            StringConfig generalActionEnable, StringConfig generalActionFinish, StringConfig generalActionHelp,
            StringConfig generalActionLogin, StringConfig generalActionNext, StringConfig generalActionOk,
            StringConfig generalActionRetry, StringConfig generalActionSearch, StringConfig generalError,
            StringConfig generalInfo, StringConfig generalWarning,
            StringConfig generalErrorIdentifierPrefix
    ) {
        this.generalActionAccept = generalActionAccept;
        this.generalActionApply = generalActionApply;
        this.generalActionBack = generalActionBack;
        this.generalActionCancel = generalActionCancel;
        this.generalActionClose = generalActionClose;
        this.generalActionCloseApp = generalActionCloseApp;
        this.generalActionConfirm = generalActionConfirm;
        this.generalActionContinue = generalActionContinue;
        this.generalActionDismiss = generalActionDismiss;
        this.generalActionDoNotAskAgain = generalActionDoNotAskAgain;
        this.generalActionDone = generalActionDone;
        this.generalActionEdit = generalActionEdit;
        this.generalActionEnable = generalActionEnable;
        this.generalActionFinish = generalActionFinish;
        this.generalActionHelp = generalActionHelp;
        this.generalActionLogin = generalActionLogin;
        this.generalActionNext = generalActionNext;
        this.generalActionOk = generalActionOk;
        this.generalActionRetry = generalActionRetry;
        this.generalActionSearch = generalActionSearch;
        this.generalError = generalError;
        this.generalInfo = generalInfo;
        this.generalWarning = generalWarning;
        this.generalErrorIdentifierPrefix = generalErrorIdentifierPrefix;
    }

    /** The shared UI strings of the app's general_* resources, which the context's screens show. */
    public TpmwBaseLocalization(Context context) {
        // Delegates to the 24-argument constructor so the field order lives in one place. Every
        // parameter has the same type, so a swapped argument here would still compile and would
        // show the wrong text.
        this(
                text(R.string.general_action_accept),
                text(R.string.general_action_apply),
                text(R.string.general_action_back),
                text(R.string.general_action_cancel),
                text(R.string.general_action_close),
                text(R.string.general_action_closeApp),
                text(R.string.general_action_confirm),
                text(R.string.general_action_continue),
                text(R.string.general_action_dismiss),
                text(R.string.general_action_doNotAskAgain),
                text(R.string.general_action_done),
                text(R.string.general_action_edit),
                text(R.string.general_action_enable),
                text(R.string.general_action_finish),
                text(R.string.general_action_help),
                text(R.string.general_action_login),
                text(R.string.general_action_next),
                text(R.string.general_action_ok),
                text(R.string.general_action_retry),
                text(R.string.general_action_search),
                text(R.string.general_error),
                text(R.string.general_info),
                text(R.string.general_warning),
                text(R.string.general_error_identifierPrefix));
    }

    /**
     * Every string here has the same StringConfig form: the resource id, then 2 and null, so
     * changing them in this one place alters all 24.
     */
    private static StringConfig text(int resId) {
        return new StringConfig(resId, 2, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TpmwBaseLocalization)) {
            return false;
        }
        TpmwBaseLocalization tpmwBaseLocalization = (TpmwBaseLocalization) obj;
        // Compares field by field with Intrinsics.areEqual, which counts two nulls as equal, so
        // equals accepts null fields.
        return Intrinsics.areEqual(this.generalActionAccept, tpmwBaseLocalization.generalActionAccept) && Intrinsics.areEqual(this.generalActionApply, tpmwBaseLocalization.generalActionApply) && Intrinsics.areEqual(this.generalActionBack, tpmwBaseLocalization.generalActionBack) && Intrinsics.areEqual(this.generalActionCancel, tpmwBaseLocalization.generalActionCancel) && Intrinsics.areEqual(this.generalActionClose, tpmwBaseLocalization.generalActionClose) && Intrinsics.areEqual(this.generalActionCloseApp, tpmwBaseLocalization.generalActionCloseApp) && Intrinsics.areEqual(this.generalActionConfirm, tpmwBaseLocalization.generalActionConfirm) && Intrinsics.areEqual(this.generalActionContinue, tpmwBaseLocalization.generalActionContinue) && Intrinsics.areEqual(this.generalActionDismiss, tpmwBaseLocalization.generalActionDismiss) && Intrinsics.areEqual(this.generalActionDoNotAskAgain, tpmwBaseLocalization.generalActionDoNotAskAgain) && Intrinsics.areEqual(this.generalActionDone, tpmwBaseLocalization.generalActionDone) && Intrinsics.areEqual(this.generalActionEdit, tpmwBaseLocalization.generalActionEdit) && Intrinsics.areEqual(this.generalActionEnable, tpmwBaseLocalization.generalActionEnable) && Intrinsics.areEqual(this.generalActionFinish, tpmwBaseLocalization.generalActionFinish) && Intrinsics.areEqual(this.generalActionHelp, tpmwBaseLocalization.generalActionHelp) && Intrinsics.areEqual(this.generalActionLogin, tpmwBaseLocalization.generalActionLogin) && Intrinsics.areEqual(this.generalActionNext, tpmwBaseLocalization.generalActionNext) && Intrinsics.areEqual(this.generalActionOk, tpmwBaseLocalization.generalActionOk) && Intrinsics.areEqual(this.generalActionRetry, tpmwBaseLocalization.generalActionRetry) && Intrinsics.areEqual(this.generalActionSearch, tpmwBaseLocalization.generalActionSearch) && Intrinsics.areEqual(this.generalError, tpmwBaseLocalization.generalError) && Intrinsics.areEqual(this.generalInfo, tpmwBaseLocalization.generalInfo) && Intrinsics.areEqual(this.generalWarning, tpmwBaseLocalization.generalWarning) && Intrinsics.areEqual(this.generalErrorIdentifierPrefix, tpmwBaseLocalization.generalErrorIdentifierPrefix);
    }

    public int hashCode() {
        // Seeds with the first field's hash times 31. Each addHash call then receives the running
        // result, 31 and the next field in declaration order.
        int result = MessageFormatter.addHash(this.generalActionAccept.hashCode() * 31, 31, this.generalActionApply);
        result = MessageFormatter.addHash(result, 31, this.generalActionBack);
        result = MessageFormatter.addHash(result, 31, this.generalActionCancel);
        result = MessageFormatter.addHash(result, 31, this.generalActionClose);
        result = MessageFormatter.addHash(result, 31, this.generalActionCloseApp);
        result = MessageFormatter.addHash(result, 31, this.generalActionConfirm);
        result = MessageFormatter.addHash(result, 31, this.generalActionContinue);
        result = MessageFormatter.addHash(result, 31, this.generalActionDismiss);
        result = MessageFormatter.addHash(result, 31, this.generalActionDoNotAskAgain);
        result = MessageFormatter.addHash(result, 31, this.generalActionDone);
        result = MessageFormatter.addHash(result, 31, this.generalActionEdit);
        result = MessageFormatter.addHash(result, 31, this.generalActionEnable);
        result = MessageFormatter.addHash(result, 31, this.generalActionFinish);
        result = MessageFormatter.addHash(result, 31, this.generalActionHelp);
        result = MessageFormatter.addHash(result, 31, this.generalActionLogin);
        result = MessageFormatter.addHash(result, 31, this.generalActionNext);
        result = MessageFormatter.addHash(result, 31, this.generalActionOk);
        result = MessageFormatter.addHash(result, 31, this.generalActionRetry);
        result = MessageFormatter.addHash(result, 31, this.generalActionSearch);
        result = MessageFormatter.addHash(result, 31, this.generalError);
        result = MessageFormatter.addHash(result, 31, this.generalInfo);
        result = MessageFormatter.addHash(result, 31, this.generalWarning);
        // The last field's hash is added to the running result without any further multiply.
        return this.generalErrorIdentifierPrefix.hashCode() + result;
    }

    public String toString() {
        // Lists every field as name=value in declaration order inside "TpmwBaseLocalization(...)",
        // using each StringConfig's own toString.
        return "TpmwBaseLocalization(generalActionAccept=" + this.generalActionAccept + ", generalActionApply=" + this.generalActionApply + ", generalActionBack=" + this.generalActionBack + ", generalActionCancel=" + this.generalActionCancel + ", generalActionClose=" + this.generalActionClose + ", generalActionCloseApp=" + this.generalActionCloseApp + ", generalActionConfirm=" + this.generalActionConfirm + ", generalActionContinue=" + this.generalActionContinue + ", generalActionDismiss=" + this.generalActionDismiss + ", generalActionDoNotAskAgain=" + this.generalActionDoNotAskAgain + ", generalActionDone=" + this.generalActionDone + ", generalActionEdit=" + this.generalActionEdit + ", generalActionEnable=" + this.generalActionEnable + ", generalActionFinish=" + this.generalActionFinish + ", generalActionHelp=" + this.generalActionHelp + ", generalActionLogin=" + this.generalActionLogin + ", generalActionNext=" + this.generalActionNext + ", generalActionOk=" + this.generalActionOk + ", generalActionRetry=" + this.generalActionRetry + ", generalActionSearch=" + this.generalActionSearch + ", generalError=" + this.generalError + ", generalInfo=" + this.generalInfo + ", generalWarning=" + this.generalWarning + ", generalErrorIdentifierPrefix=" + this.generalErrorIdentifierPrefix + ")";
    }

    /** The close action's text, as the auth screens read it (content descriptions, close buttons). */
    public final StringConfig getCloseActionTextResId() {
        // Returns the stored field itself, not a resolved string, so this and getCloseButtonLabel
        // yield the same object.
        return generalActionClose;
    }

    /** The same close text, as the 3DS scanner screens label their close button. */
    public final StringConfig getCloseButtonLabel() {
        // Any change to generalActionClose shows through both getters at once.
        return generalActionClose;
    }
}
