/*
 * Navigation arguments for the user data screen, holding whether it was opened to edit existing
 * data. fromBundle reads the isEditRequest key.
 */
package app.landenex.viewmodel;

import android.os.Bundle;

import app.meta2.MethodRuntimeDocMarker;

import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class SxbUserDataFragmentArgs implements NavArgs {
   public final boolean isEditRequest;

   public SxbUserDataFragmentArgs(boolean z) {
      this.isEditRequest = z;
   }

   @MethodRuntimeDocMarker
   @NonNull
   public static final SxbUserDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before reading so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(SxbUserDataFragmentArgs.class.getClassLoader());
      // A missing key defaults to false, so a bundle without it counts as a non-edit request.
      return new SxbUserDataFragmentArgs(bundle.containsKey("isEditRequest") ? bundle.getBoolean("isEditRequest") : false);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof SxbUserDataFragmentArgs)) {
         return false;
      }
      SxbUserDataFragmentArgs sxbUserDataFragmentArgs = (SxbUserDataFragmentArgs) obj;
      // Equality and the hash depend only on isEditRequest.
      return this.isEditRequest == sxbUserDataFragmentArgs.isEditRequest;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isEditRequest);
   }

   @Override
   public final String toString() {
      return "SxbUserDataFragmentArgs(isEditRequest=" + this.isEditRequest + ")";
   }
}
