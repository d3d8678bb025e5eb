/*
 * Provider for the Visa enrollment screen whose index selects one of five results: 0 the
 * enrollment screen config, 1 closing the activity, 2 a client from CryptoUtils, 3 a view binding
 * inflated from the enrollment layout, and any other value the activity's card id.
 * getEnrollmentConfig puts an index-1 provider into the config, so that callback finishes the same
 * activity. Each call reads the activity when it runs, so results follow the activity's current
 * state.
 */
package app.mellenix.enrollment2;

import kotlin.Unit;
import app.di.definitions.ServiceDefinitions;
import app.enrollment.EnrollmentActivityConfig;
import app.di9.NullaryFunction;
import app.inject.SharedUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.MelleNixVisaEnrollmentBinding;
import crypto.support.CryptoUtils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaEnrollmentActivity;
import com.albedor.tpmw.mellenix.shared.presentation.MelleNixProgressButton;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.ui.components.util.StringConfig;

public final class MelleNixVisaEnrollmentProvider implements NullaryFunction {
    /**
     * Fixed at construction, so a given provider always yields the same kind of result.
     */
    public final int index;
    /**
     * Every case works on this one activity.
     */
    public final SxbMelleNixVisaEnrollmentActivity activity;

    public MelleNixVisaEnrollmentProvider(SxbMelleNixVisaEnrollmentActivity sxbMelleNixVisaEnrollmentActivity, int index2) {
        this.index = index2;
        this.activity = sxbMelleNixVisaEnrollmentActivity;
    }

    @Override
    public final Object invoke() {
        SxbMelleNixVisaEnrollmentActivity sxbMelleNixVisaEnrollmentActivity = this.activity;
        switch (index) {
            case 0:
                // Builds a new config on each call.
                return getEnrollmentConfig();
            case 1:
                // static field read; the value is unused
                int defaultCode = SxbMelleNixVisaEnrollmentActivity.defaultCode;
                // Closes the activity and returns Unit, since this callback has no result.
                sxbMelleNixVisaEnrollmentActivity.finish();
                return Unit.INSTANCE;
            case 2:
                // static field read; the value is unused
                CryptoUtils.Companion settings = CryptoUtils.Companion;
                // Passes the activity to CryptoUtils.buildClient on every call.
                return CryptoUtils.buildClient(sxbMelleNixVisaEnrollmentActivity);
            case 3:
                // Inflated without a parent and not attached, so the caller decides where the root
                // goes. The root must be a ConstraintLayout for the cast below to succeed.
                View inflate = sxbMelleNixVisaEnrollmentActivity.getLayoutInflater().inflate(com.albedor.tpmw.mellenix.R.layout.tpmw_activity_click_to_pay_visa_enrollment, null, false);
                // i always holds the id being looked up, so when a lookup returns null, the error
                // below names that view.
                int i = com.albedor.tpmw.mellenix.R.id.backButton;
                // Views are checked in a fixed order, and the first missing one stops the chain.
                // Example: if description is missing, i holds description's id and the message
                // names it.
                ImageButton imageButton = (ImageButton) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.backButton);
                if (imageButton != null) {
                    i = com.albedor.tpmw.mellenix.R.id.buttonContainer;
                    ElevatedFrameLayout elevatedFrameLayout = (ElevatedFrameLayout) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.buttonContainer);
                    if (elevatedFrameLayout != null) {
                        i = com.albedor.tpmw.mellenix.R.id.description;
                        TextView textView = (TextView) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.description);
                        if (textView != null) {
                            i = com.albedor.tpmw.mellenix.R.id.enrollButton;
                            MelleNixProgressButton melleNixProgressButton = (MelleNixProgressButton) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.enrollButton);
                            if (melleNixProgressButton != null) {
                                i = com.albedor.tpmw.mellenix.R.id.headerImage;
                                ImageView imageView = (ImageView) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.headerImage);
                                if (imageView != null) {
                                    i = com.albedor.tpmw.mellenix.R.id.headline;
                                    TextView textView2 = (TextView) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.headline);
                                    if (textView2 != null) {
                                        i = com.albedor.tpmw.mellenix.R.id.scrollView;
                                        NestedScrollView nestedScrollView = (NestedScrollView) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.scrollView);
                                        if (nestedScrollView != null) {
                                            i = com.albedor.tpmw.mellenix.R.id.visaClick2PayLogoImage;
                                            ImageView imageView2 = (ImageView) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.visaClick2PayLogoImage);
                                            if (imageView2 != null) {
                                                // The binding receives the root, back button, button
                                                // container, description, enroll button, headline
                                                // and scroll view.
                                                return new MelleNixVisaEnrollmentBinding((ConstraintLayout) inflate, imageButton, elevatedFrameLayout, textView, melleNixProgressButton, textView2, nestedScrollView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Turns the id of the missing view into its resource name for the message.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // cardId is a late-set property of the activity; reading it before it is assigned
                // throws.
                String str = sxbMelleNixVisaEnrollmentActivity.cardId;
                if (str != null) {
                    return str;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardId");
                // Never reached, because the call above always throws.
                throw null;
        }
    }

    /**
     * Builds the config from three string resources for title, description and enroll button, plus
     * a ServiceDefinitions with index 17, a SwitchLambda with index 0 and an index-1 provider.
     */
    private final EnrollmentActivityConfig getEnrollmentConfig() {
        int i = SxbMelleNixVisaEnrollmentActivity.defaultCode;
        SxbMelleNixVisaEnrollmentActivity activity = this.activity;
        StringConfig stringConfig = new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixVisa_enrollment_title, 2, null);
        StringConfig stringConfig2 = new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixVisa_enrollment_description, 2, null);
        // The last argument is an index-1 provider, so invoking it finishes the activity.
        return new EnrollmentActivityConfig(stringConfig, stringConfig2, new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixVisa_enrollment_enrollButtonTitle, 2, null), new ServiceDefinitions(activity, 17), new SwitchLambda(activity, 0), new MelleNixVisaEnrollmentProvider(activity, 1));
    }
}
