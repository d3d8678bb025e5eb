/*
 * Finishes a PIN step of an AuthAction and produces its OtpResult. apply stores the given PIN in
 * the action's session, cancels the session and then builds the result from the action's
 * resultFactory. execute does the same without a PIN. Both need resultFactory to be a
 * NullaryFunction that returns an OtpResult.
 */
package auth.presenter;

import app.auth.otp.OtpResult;
import app.di9.NullaryFunction;
import authactions.AuthAction;
import app.session4.AuthSession;
import app.task.ThrowingSupplier;
import app.task.ThrowingTransform;

import kotlin.jvm.internal.Intrinsics;

public final class PinSubmitHandler implements ThrowingTransform, ThrowingSupplier {

        public final AuthAction flowState;

        public PinSubmitHandler(AuthAction detailsEffect) {
            this.flowState = detailsEffect;
        }

        @Override
        public Object apply(Object obj) {
            String str = (String) obj;
            AuthAction detailsEffect = this.flowState;
            detailsEffect.getClass();
            // A null PIN fails here with NullPointerException, before the session is touched.
            Intrinsics.checkNotNullParameter(str, "pin");
            AuthSession session = detailsEffect.session;
            session.setPin(str);
            session.cancel();
            return (OtpResult) ((NullaryFunction) detailsEffect.resultFactory).invoke();
        }

        @Override
        public Object execute() {
            AuthAction detailsEffect = this.flowState;
            detailsEffect.session.cancel();
            return (OtpResult) ((NullaryFunction) detailsEffect.resultFactory).invoke();
        }
    }
