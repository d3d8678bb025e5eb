/*
 * One class collects two flows of the code-entry fragment, and kind chooses which. Kind 0 takes
 * CardDetails and writes the card label. Any other kind takes an OtrcInputViewEffect: it navigates
 * on success and dispatches an ApiException on failure. getFunctionDelegate names the fragment
 * method that each kind stands for, renderViewState or reactToEffect. equals and hashCode compare
 * those delegates, so two collectors for the same fragment and method are equal. Both branches
 * return Unit without suspending.
 */
package app.cardregistration.otrc;

import android.widget.TextView;
import com.albedor.sxb.cardregistration.R;
import com.albedor.sxb.cardregistration.presentation.otrc.OtrcInputFragment;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;
import app.error.handling.ErrorDispatcher;
import additionalinfo.AdditionalInfo;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.core.model.CalendarStyles;
import androidx.navigation.NavController;
import strings.StringBuilders;
import text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class OtrcInputCollector implements FlowCollector, FunctionAdapter {
    /**
     * 0 collects view state; any other value collects effects.
     */
    public final int kind;
    public final OtrcInputFragment fragment;

    public OtrcInputCollector(OtrcInputFragment otrcInputFragment, int i) {
        this.kind = i;
        this.fragment = otrcInputFragment;
    }

    @Override // FunctionAdapter
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                // The reference carries an arity, the fragment as receiver, the owner class, the
                // method name and its JVM signature; equals and hashCode below rely on it.
                return new AdaptedFunctionReference(2, this.fragment, OtrcInputFragment.class, "renderViewState", "renderViewState(Lcom/albedor/sxb/cardregistration/presentation/otrc/OtrcViewModel$OtrcInputViewState;)V", 4);
            default:
                return new AdaptedFunctionReference(2, this.fragment, OtrcInputFragment.class, "reactToEffect", "reactToEffect(Lcom/albedor/sxb/cardregistration/presentation/otrc/OtrcViewModel$OtrcInputViewEffect;)V", 4);
        }
    }

    @Override // FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        OtrcInputFragment otrcInputFragment = this.fragment;
        switch (this.kind) {
            case 0:
                CardDetails cardDetails = (CardDetails) obj;
                otrcInputFragment.getClass();
                // A null state is never rendered; it throws NoWhenBranchMatchedException instead.
                if (cardDetails != null) {
                    CalendarStyles calendarStyles = otrcInputFragment.binding;
                    Intrinsics.checkNotNull(calendarStyles);
                    // The label is built from these pieces in order: the prefix string, " ****",
                    // the last four digits, " (", the expiry text, then ")".
                    StringBuilder builder = new StringBuilder(StringBuilders.concat(otrcInputFragment.getString(R.string.sxb_cardRegistration_cardDetailsPrefix), " ****")).append(cardDetails.last4Digits).append(" (");
                    String expiryDate = cardDetails.expiryDate;
                    ((TextView) calendarStyles.yearTodayStyle).setText(MessageFormatter.format(builder, expiryDate, ")"));
                    return unit;
                }
                throw new NoWhenBranchMatchedException();
            default:
                OtrcInputViewEffect otrcInputViewEffect = (OtrcInputViewEffect) obj;
                otrcInputFragment.getClass();
                // Only two effect types are handled, success and failure; any other effect throws
                // NoWhenBranchMatchedException.
                boolean succeeded = otrcInputViewEffect instanceof OtrcVerificationSucceeded;
                ApiException apiException;
                if (succeeded) {
                    CalendarStyles calendarStyles2 = otrcInputFragment.binding;
                    Intrinsics.checkNotNull(calendarStyles2);
                    ((TpmwProgressButton) calendarStyles2.rangePaint).resetState();
                    NavController navController = NavHostFragment.findNavController(otrcInputFragment);
                    int actionId = R.id.to_otrcInfoFragment;
                    // Navigation uses the action id alone, with no arguments.
                    navController.navigate(new ActionOnlyNavDirections(actionId));
                } else {
                    if (!(otrcInputViewEffect instanceof OtrcVerificationFailed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Throwable cause = ((OtrcVerificationFailed) otrcInputViewEffect).exception;
                    CalendarStyles calendarStyles3 = otrcInputFragment.binding;
                    Intrinsics.checkNotNull(calendarStyles3);
                    ((TpmwProgressButton) calendarStyles3.rangePaint).resetState();
                    // anything that is not already an ApiException is wrapped into a generic core error
                    if (cause instanceof ApiException) {
                        apiException = (ApiException) cause;
                    } else {
                        // The wrapping error uses code 101000 with an empty additional-info map,
                        // and the original throwable is kept as its cause.
                        ErrorBuilder errorBuilder = ApiException.builder(new CoreError(101000, "TPMW-CORE:101000", new AdditionalInfo(MapsKt.emptyMap())));
                        errorBuilder.cause = cause;
                        errorBuilder.message = "Unexpected exception was exception.";
                        apiException = errorBuilder.build();
                    }
                    ((ErrorDispatcher) otrcInputFragment.getDateFormatter().getValue()).dispatch(apiException);
                }
                return unit;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // The other object must be both a FlowCollector and a FunctionAdapter; after that
                // only the delegates are compared, so kind matters only through the delegate it
                // selects.
                if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Both kinds hash the delegate, which keeps the hash consistent with equals.
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
