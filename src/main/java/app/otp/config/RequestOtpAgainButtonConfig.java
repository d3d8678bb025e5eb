/*
 * Immutable value that pairs the timer button settings for requesting a new OTP with the action
 * run on request. Equality, hashing and toString all use both fields, and the enclosing sheet
 * config may hold none of these.
 */
package app.otp.config;

import app.ui.timer.TimerButtonV2Config;

import auth.emailverification.ViewActionHandler;

public final class RequestOtpAgainButtonConfig {
    public final TimerButtonV2Config timerButtonConfig;
    public final ViewActionHandler requestOtpAgainAction;

    /**
     * The timer config is the first argument and the action the second, and neither is checked for
     * null.
     */
    public RequestOtpAgainButtonConfig(TimerButtonV2Config timerButtonV2Config, ViewActionHandler viewActionHandler) {
        timerButtonConfig = timerButtonV2Config;
        requestOtpAgainAction = viewActionHandler;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestOtpAgainButtonConfig)) {
            return false;
        }
        RequestOtpAgainButtonConfig requestOtpAgainButtonConfig = (RequestOtpAgainButtonConfig) o;
        if (!this.timerButtonConfig.equals(requestOtpAgainButtonConfig.timerButtonConfig)) {
            return false;
        }
        if (!this.requestOtpAgainAction.equals(requestOtpAgainButtonConfig.requestOtpAgainAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Timer config hash times 31 plus action hash: hashes of 3 and 4 give 3 * 31 + 4 = 97. A
        // null field throws here and in equals.
        int hashCode = this.timerButtonConfig.hashCode() * 31;
        int hashCode2 = this.requestOtpAgainAction.hashCode();
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        return "RequestOtpAgainButtonConfig(timerButtonConfig=" + this.timerButtonConfig + ", requestOtpAgainAction="
                + this.requestOtpAgainAction + ")";
    }
}
