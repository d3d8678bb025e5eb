/*
 * Runs one deferred SDK callback action, picked by taskKind, against a target object that run()
 * casts to the type that kind expects. The actions are: cancelling an AsyncStep chain with a
 * timeout code, advancing an AsyncStep, reporting success through ItemLoader, OtpContext or
 * SignupOperation callbacks, reporting failure through a NetworkSession's result callback, and
 * installing a new ChallengeVerifier before queueing a ConnectionConfig. Static counters shared by
 * all instances are stepped modulo 128 around these actions.
 */
package com.fensatia.sdk.internal;

public final class CallbackTask implements Runnable {
    public final Object target;
    /**
     * taskKind and target must be set as a pair, because run() casts target to the type that
     * taskKind's branch expects and a mismatch raises ClassCastException.
     */
    public final int taskKind;

    /**
     * These counters are shared by every instance and thread, and each update keeps them in 0..127
     * through % 128.
     */
    public static int stepB = 1;
    public static int stepA;
    public static int stepD = 1;
    public static int stepC;
    public static int stepF = 1;
    public static int stepE;

    public CallbackTask(Object target, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0:
                app.session4.ErrorCode status = app.session4.ErrorCode.OPERATION_TIMED_OUT;
                ((AsyncStep) this.target).cancelChain(status);
                break;
            case 1:
                stepB = (stepA + 75) % 128;
                Callbacks.SuccessCallback successCallback = ((ItemLoader) this.target).callback2;
                // callback2 may be null, and the success log line is written whether or not a
                // callback ran.
                if (successCallback != null) {
                    successCallback.onSuccess();
                    stepA = (stepB + 79) % 128;
                }
                SdkLogger.logMessage("tData", "onSuccess");
                break;
            case 2:
                stepC = (stepD + 13) % 128;
                AsyncStep stateHandler = (AsyncStep) this.target;
                // step() runs first, and finishStep() follows only if the handler is still not
                // done after that step.
                stateHandler.step();
                if (!stateHandler.done) {
                    int stepNext = stepC + 83;
                    stepD = stepNext % 128;
                    if (stepNext % 2 == 0) {
                        stateHandler.finishStep();
                        throw null;
                    }
                    stateHandler.finishStep();
                }
                break;
            case 3:
                OtpContext param = (OtpContext) this.target;
                // The context passes itself to its own handle, so handle must be set before this
                // kind runs because it is used without a null check.
                param.handle.onSuccess(param);
                SdkLogger.logMessage("getOtp", "onSuccess");
                break;
            case 4:
                Callbacks.ResultCallback resultCallback = (Callbacks.ResultCallback) ((NetworkSession) this.target).first;
                app.session4.ErrorCode unregistered = app.session4.ErrorCode.SERVICE_UNREGISTERED;
                // The failure is reported to the NetworkSession's first field cast as a
                // ResultCallback, and the SERVICE_UNREGISTERED message goes only to the log at
                // level 3.
                resultCallback.onFailure();
                SdkLogger.logWithTag(3, unregistered.message, "getSecureData", "onError");
                break;
            case 5:
                int signupNext = stepF + 5;
                stepE = signupNext % 128;
                int signupParity = signupNext % 2;
                SignupOperation signupRequest = (SignupOperation) this.target;
                if (signupParity != 0) {
                    throw null;
                }
                Callbacks.SignupCallback signupCallback = signupRequest.callback;
                // A ServiceDescriptor is built from serviceData only when a callback is present to
                // receive it.
                if (signupCallback != null) {
                    ServiceDescriptor descriptor = new ServiceDescriptor(signupRequest.serviceData);
                    signupCallback.onSuccess(descriptor);
                }
                SdkLogger.logMessage("signup", "onSuccess");
                int signupAfter = stepE + 41;
                stepF = signupAfter % 128;
                if (signupAfter % 2 == 0) {
                    int astErr = 41 / 0;
                }
                break;
            default:
                // Every kind outside 0 to 5 lands here: the new verifier is installed on the
                // service before a ConnectionConfig for that same service and store is queued on
                // the listener.
                ChallengeVerifier safe = new ChallengeVerifier(null, true);
                ChallengeVerifier.counterHigh = (ChallengeVerifier.counterLow + 29) % 128;
                AbstractHandlerTask workflow2 = (AbstractHandlerTask) this.target;
                workflow2.service.setVerifier(safe);
                ConnectionConfig serviceTask = new ConnectionConfig(workflow2.service, workflow2.store);
                workflow2.listener.enqueue(serviceTask);
                break;
        }
    }
}
