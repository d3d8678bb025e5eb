/*
 * Rebuilds a HelpConfig from a Parcel by reading eight StringConfig values in the order that
 * AutoValue_HelpConfig.writeToParcel writes them. HelpConfig's class loader is used to resolve the
 * parcelled classes. newArray supplies arrays of the concrete type.
 */
package com.albedor.tpmw.core.app.presentation.help.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class HelpConfigCreator implements Parcelable.Creator {
   @Override
   public final HelpConfig createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the eight reads fill the constructor parameters
      // in write order: title first, supportUrlDisplayText last.
      return new AutoValue_HelpConfig((StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()), (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()), (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()), (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()), (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()), (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()), (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()), (StringConfig) in.readParcelable(HelpConfig.class.getClassLoader()));
   }

   @Override
   public final HelpConfig[] newArray(int size) {
      // An AutoValue_HelpConfig array is a valid HelpConfig[] through array covariance.
      return new AutoValue_HelpConfig[size];
   }
}
