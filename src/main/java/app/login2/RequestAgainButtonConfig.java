/*
 * Holds the two texts of the request-again button. The enable delay of 30 seconds has no field; it
 * is a constant that is still folded into hashCode and printed by toString.
 */
package app.login2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albedor.tpmw.ui.components.util.StringConfig;

/**
 * Texts of the request-again button, which becomes enabled after 30 seconds.
 */
public final class RequestAgainButtonConfig {
  /** Text shown while the button is enabled. */
  @NonNull public final StringConfig title;
  /** Text shown while the timer is running. */
  @NonNull public final StringConfig timerTitle;

  public RequestAgainButtonConfig(
      @NonNull final StringConfig title, @NonNull final StringConfig timerTitle) {
    super();
    this.title = title;
    this.timerTitle = timerTitle;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RequestAgainButtonConfig)) {
      return false;
    } else {
      final RequestAgainButtonConfig that = (RequestAgainButtonConfig) other;
      // Only the two texts are compared; the delay is the same constant for every instance.
      if (!this.title.equals(that.title)) {
        return false;
      } else {
        return this.timerTitle.equals(that.timerTitle);
      }
    }
  }

  @Override
  public int hashCode() {
    int titleHash = this.title.hashCode();
    int result = titleHash * 31 + this.timerTitle.hashCode();
    // Integer.hashCode(30) is 30, so the result is (titleHash*31 + timerHash)*31 + 30. For
    // example, hashes 1 and 2 give (31+2)*31+30 = 1053.
    return result * 31
        + Integer.hashCode(30);
  }

  @Override
  @NonNull
  public String toString() {
    // Prints the constant delay as enableAfterTimeInSeconds=30 after the two texts.
    return "RequestAgainButtonConfig(title="
        + this.title
        + ", timerTitle="
        + this.timerTitle
        + ", enableAfterTimeInSeconds="
            + 30
        + ")";
  }
}
