/*
 * Concrete, final HelpConfig that adds Parcelable support. writeToParcel writes the eight settings
 * in a fixed order, and CREATOR, a HelpConfigCreator, reads them back in that same order into a
 * new instance. If the order on one side changes without the other, values land in the wrong
 * fields after a round trip.
 */
package com.albedor.tpmw.core.app.presentation.help.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.ui.components.util.StringConfig;

final class AutoValue_HelpConfig extends $AutoValue_HelpConfig {

  public AutoValue_HelpConfig(
      StringConfig title,
      StringConfig topDescription,
      StringConfig phoneNumber,
      StringConfig email,
      StringConfig emailSubject,
      StringConfig bottomDescription,
      StringConfig supportUrl,
      StringConfig supportUrlDisplayText) {
    super(title, topDescription, phoneNumber, email, emailSubject, bottomDescription, supportUrl, supportUrlDisplayText);
  }

  /**
   * Android's Parcelable contract looks up this public static field by the exact name CREATOR to
   * rebuild instances.
   */
  public static final Parcelable.Creator<AutoValue_HelpConfig> CREATOR = new HelpConfigCreator();

  @Override
  public final int describeContents() {
    // Zero declares that the parcelled contents hold no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // writeParcelable accepts null and records it as a null entry, so absent settings come back as
    // null when readParcelable reads them.
    dest.writeParcelable(title(), flags);
    dest.writeParcelable(topDescription(), flags);
    dest.writeParcelable(phoneNumber(), flags);
    dest.writeParcelable(email(), flags);
    dest.writeParcelable(emailSubject(), flags);
    dest.writeParcelable(bottomDescription(), flags);
    dest.writeParcelable(supportUrl(), flags);
    dest.writeParcelable(supportUrlDisplayText(), flags);
  }

}
