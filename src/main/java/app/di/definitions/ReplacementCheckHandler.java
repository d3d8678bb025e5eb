/*
 * Kotlin function-reference object whose invoke runs one of thirteen method bodies, chosen by the
 * variant set at construction, against the bound receiver kept by FunctionReferenceImpl. The
 * bodies build navigation Intents from a Context, set up the PIN confirmation screen of the 3DS
 * card registration activity, and pass a throwable to a job node. Others test strings and card
 * items against filters, format a card number, and normalize an SMS one-time code. Each body casts
 * the receiver and the argument to its own types, so variant, receiver and argument must agree or
 * a ClassCastException follows.
 */
package app.di.definitions;

import activityactions.ActivityAction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cardlist.CardFilter;

import cardnumber.CardNumberFormatter;

import cardsync.CardItem;

import com.google.common.base.Splitter;
import com.albedor.sxb.app.features.oidc.common.SxbOidcAskForReplacementActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAccountLockedActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAppUsageActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixReceiveSmsActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixResetPasswordSuccessActivity;
import com.albedor.sxb.common.R;
import com.albedor.sxb.common.util.customtab.BrowserNotFoundActivity;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity;

import app.coroutines2.JobChildNode;

import customtabs.CustomTabsSupport;

import encoding.Base64Codec;

import inputfilter.InputFilterRules;

import kotlin.text.TextDecoding;
import kotlin.text.TextSlicing;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rendatix.AccountLockedNavigator;
import rendatix.AppUsageNavigator;
import rendatix.ResetPasswordSuccessNavigator;

import oidc.AskForReplacementNavigator;

import pinrules.FixedPinLength;
import pinrules.PinLength;
import pinrules.VariablePinLength;

import pinscreen.FixedPinLengthConfig;
import pinscreen.FlexiblePinLength;
import pinscreen.InputType;
import pinscreen.PinButtonConfig;
import pinscreen.PinLengthConfig;
import pinscreen.PinScreenState;
import pinscreen.PinScreenStrings;
import pinscreen.PinSecondaryAction;

import strings.StringJoins;

import uihelpers.StringConfigHelper;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class ReplacementCheckHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Branch index: 0 to 11 select explicit cases, and any other value selects the
     * reset-password-success navigation.
     */
    public final int variant;

    public ReplacementCheckHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // Arity, receiver, owner class, name, signature and flags go to FunctionReferenceImpl as
        // given; only the last int is kept here.
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        Object inputType;
        Unit unit = Unit.INSTANCE;
        // The bound receiver; each branch casts it to the type that branch expects.
        Object target = this.receiver;
        switch (this.variant) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "p0");
                FaqNavigator faqNavigator = (FaqNavigator) target;
                faqNavigator.getClass();
                String string = context.getString(R.string.sxb_config_url_faq);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Uses a Custom Tabs intent when support is available, else a plain VIEW intent;
                // the FAQ address from resources is then set as its data.
                Intent intent = CustomTabsSupport.isAvailable(context) ? (Intent) CustomTabsSupport.createIntentBuilder(context).intent : new Intent("android.intent.action.VIEW");
                Intrinsics.checkNotNull(intent);
                intent.setData(Uri.parse(string));
                // When no installed activity resolves the intent, it is replaced by one for
                // BrowserNotFoundActivity, which carries no address.
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    intent = new Intent(context, BrowserNotFoundActivity.class);
                }
                return intent;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                ThreeDsCardRegistrationActivity threeDsCardRegistrationActivity = (ThreeDsCardRegistrationActivity) target;
                int initTrigger = ThreeDsCardRegistrationActivity.initTrigger;
                // prepareScreen runs before the PIN config is read, and showScreen runs only after
                // pinScreenState is assigned, so the screen is shown with the new state.
                threeDsCardRegistrationActivity.prepareScreen();
                // Only ordinals 0 and 1 are mapped. Any added input mode throws
                // NoWhenBranchMatchedException until it gets its own branch.
                int ordinal = threeDsCardRegistrationActivity.pinConfig().inputMode.ordinal();
                if (ordinal == 0) {
                    inputType = InputType.NUMERIC;
                } else if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    inputType = InputType.TEXT;
                }
                PinLength pinLength = threeDsCardRegistrationActivity.pinConfig().length;
                // Variable lengths map to the flexible config and fixed ones keep their length, so
                // FixedPinLength with length 6 becomes FixedPinLengthConfig(6); any other
                // PinLength type, or null, ends in NoWhenBranchMatchedException.
                PinLengthConfig lengthConfig = pinLength instanceof VariablePinLength ? FlexiblePinLength.INSTANCE : pinLength instanceof FixedPinLength ? new FixedPinLengthConfig(((FixedPinLength) pinLength).length) : null;
                if (lengthConfig == null) {
                    throw new NoWhenBranchMatchedException();
                }
                // The primary button calls back through RegistrationCallback variant 2 with the
                // activity and this branch's string argument, and the secondary action through
                // ActivityAction variant 2; length constraints and the secure flag come from the
                // PIN config.
                PinScreenStrings pinScreenStrings = new PinScreenStrings(threeDsCardRegistrationActivity, StringConfigHelper.fromResource(com.albedor.tpmw.threeds.registration.app.R.string.calbeTec_pinConfirmation_title), StringConfigHelper.fromResource(com.albedor.tpmw.threeds.registration.app.R.string.calbeTec_pinConfirmation_description), StringConfigHelper.fromResource(com.albedor.tpmw.threeds.registration.app.R.string.calbeTec_pinConfirmation_hint), new PinButtonConfig(threeDsCardRegistrationActivity.texts().primaryActionText, new RegistrationCallback(2, threeDsCardRegistrationActivity, str)), new PinSecondaryAction(threeDsCardRegistrationActivity.texts().secondaryActionText, new ActivityAction(threeDsCardRegistrationActivity, 2)), threeDsCardRegistrationActivity.pinConfig().lengthConstraints, (InputType) inputType, threeDsCardRegistrationActivity.pinConfig().secure, lengthConfig);
                threeDsCardRegistrationActivity.pinScreenState = new PinScreenState(pinScreenStrings);
                threeDsCardRegistrationActivity.showScreen();
                return unit;
            case 2:
                ((JobChildNode) target).handle((Throwable) obj);
                return unit;
            case 3:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "p0");
                ((InputFilterRules) target).getClass();
                // Returns true when the filter pattern does not match the string, so a matching
                // string yields false.
                return !InputFilterRules.pattern.matches(str2);
            case 4:
                CardItem cardItem = (CardItem) obj;
                Intrinsics.checkNotNullParameter(cardItem, "p0");
                ((CardFilter) target).getClass();
                // Variants 4, 5 and 6 all call the same static CardFilter.matches, so the bound
                // filter object has no effect on the result.
                return Boolean.valueOf(CardFilter.matches(cardItem));
            case 5:
                CardItem cardItem2 = (CardItem) obj;
                Intrinsics.checkNotNullParameter(cardItem2, "p0");
                ((CardFilter) target).getClass();
                return Boolean.valueOf(CardFilter.matches(cardItem2));
            case 6:
                CardItem cardItem3 = (CardItem) obj;
                Intrinsics.checkNotNullParameter(cardItem3, "p0");
                ((CardFilter) target).getClass();
                return Boolean.valueOf(CardFilter.matches(cardItem3));
            case 7:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "p0");
                ((CardNumberFormatter) target).getClass();
                // Every non-digit is removed, and the digits are split into groups of four with a
                // shorter last group, so "1234-5678 9012 34" becomes "1234 5678 9012 34".
                String digits = Pattern.compile("\\D").matcher(str3).replaceAll("");
                Iterable<String> groups = Splitter.fixedLength(4).split(digits);
                Intrinsics.checkNotNullExpressionValue(groups, "split(...)");
                Iterator<String> iterator = groups.iterator();
                // Guards the reduce step, which needs at least one group to start from.
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                // Joins the four-digit groups with single spaces.
                Object formatted = iterator.next();
                while (iterator.hasNext()) {
                    formatted = StringJoins.concat((String) formatted, " ", iterator.next());
                }
                Intrinsics.checkNotNullExpressionValue(formatted, "reduce(...)");
                return (String) formatted;
            case 8:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "p0");
                ((AppUsageNavigator) target).getClass();
                // Variants 8, 9, 10 and the default each return an explicit Intent for one
                // activity class; the bound navigator is only cast.
                return new Intent(context2, SxbRendaTixAppUsageActivity.class);
            case 9:
                Context context3 = (Context) obj;
                Intrinsics.checkNotNullParameter(context3, "p0");
                ((AskForReplacementNavigator) target).getClass();
                return new Intent(context3, SxbOidcAskForReplacementActivity.class);
            case 10:
                Context context4 = (Context) obj;
                Intrinsics.checkNotNullParameter(context4, "p0");
                ((AccountLockedNavigator) target).getClass();
                return new Intent(context4, SxbRendaTixAccountLockedActivity.class);
            case 11:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "p0");
                SxbRendaTixReceiveSmsActivity sxbRendaTixReceiveSmsActivity = (SxbRendaTixReceiveSmsActivity) target;
                int smsInitTrigger = SxbRendaTixReceiveSmsActivity.initTrigger;
                sxbRendaTixReceiveSmsActivity.getClass();
                // A code of unexpected length is decoded and cut to its last six characters.
                if (str4.length() != 6) {
                    try {
                        // If Base64 decoding or text conversion throws, the error is logged and
                        // the original string is returned, so the result is not always six
                        // characters long.
                        str4 = TextSlicing.takeLastChars(6, TextDecoding.decodeToString(Base64Codec.decode(str4)));
                    } catch (Exception e) {
                        sxbRendaTixReceiveSmsActivity.logger.error("Decoding SMS OTP error", e);
                    }
                }
                // A six-character code is returned untouched, without any decoding.
                return str4;
            default:
                Context context5 = (Context) obj;
                Intrinsics.checkNotNullParameter(context5, "p0");
                ((ResetPasswordSuccessNavigator) target).getClass();
                return new Intent(context5, SxbRendaTixResetPasswordSuccessActivity.class);
        }
    }
}
