/*
 * Holds the email screen's single navigation argument, a flag for whether the screen was opened to
 * edit. fromBundle reads the flag from an argument Bundle, and equality, hash and text form depend
 * only on that flag.
 */
package app.enteremail.flow;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class EnterEmailFragmentArgs implements NavArgs {

  public final boolean isEditRequest;

  public EnterEmailFragmentArgs(boolean isEditRequest) {
    this.isEditRequest = isEditRequest;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EnterEmailFragmentArgs)) {
      return false;
    }
    EnterEmailFragmentArgs enterEmailFragmentArgs = (EnterEmailFragmentArgs) other;
    return this.isEditRequest == enterEmailFragmentArgs.isEditRequest;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.isEditRequest);
  }

  @Override
  public final String toString() {
    return "SxbEnterEmailFragmentArgs(isEditRequest=" + this.isEditRequest + ")";
  }

  @kotlin.jvm.JvmStatic
  @NotNull
  public static final EnterEmailFragmentArgs fromBundle(@NotNull Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Setting the class loader first lets the Bundle unparcel its contents with this app's
    // classes.
    bundle.setClassLoader(EnterEmailFragmentArgs.class.getClassLoader());
    // An absent key yields false, so a Bundle with no arguments means a non-edit visit.
    return new EnterEmailFragmentArgs(bundle.containsKey("isEditRequest") ? bundle.getBoolean("isEditRequest") : false);
  }
}
