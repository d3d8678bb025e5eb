/*
 * Holds what a profile installer needs: executor, result callback, profile name and target file.
 * It picks version bytes by SDK level, opens assets while reporting compressed ones to the
 * callback, and queues results on the executor.
 */
package app.dalnobex;

import android.content.res.AssetManager;
import android.os.Build;

import androidx.activity.o_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ProfileFileLoader {
   public byte[] buffer;
   public final MessageDetailsEvent callback;
   public CacheStatus[] entries;
   public final Executor executor;
   public final byte[] versionBytes;
   public final File profileFile;
   public final String profileName;
   public boolean closed = false;

   public ProfileFileLoader(AssetManager assetManager, Executor executor, MessageDetailsEvent callback, String profileName, File profileFile) {
      super();
      this.executor = executor;
      this.callback = callback;
      this.profileName = profileName;
      this.profileFile = profileFile;
      // SDK 31 and above get FOR_SDK_31, and SDK 29 and 30 get FOR_SDK_29. Any older release
      // leaves versionBytes null.
      int sdkInt = Build.VERSION.SDK_INT;
      byte[] selected;
      if (sdkInt >= Build.VERSION_CODES.S) {
         selected = DetailsEffect.FOR_SDK_31;
      } else if (sdkInt == Build.VERSION_CODES.Q || sdkInt == Build.VERSION_CODES.R) {
         selected = DetailsEffect.FOR_SDK_29;
      } else {
         selected = null;
      }

      this.versionBytes = selected;
   }

   /**
    * Returns null instead of throwing when the asset is missing or cannot be opened through a file
    * descriptor. Other IOExceptions still propagate to the caller.
    */
   public final FileInputStream openAssetFile(AssetManager assetManager, String fileName) throws IOException {
      FileInputStream stream;
      try {
         stream = assetManager.openFd(fileName).createInputStream();
      } catch (FileNotFoundException e) {
         String message = e.getMessage();
         stream = null;
         if (message != null) {
            // Tells the callback when the asset could not be opened because it is stored compressed
            if (message.contains("compressed")) {
               this.callback.onCompressedAsset();
            }
         }
      }

      return stream;
   }

   /**
    * Does not handle the result inline. The code and data are wrapped together and queued on the
    * executor, so whatever processes them runs on the executor's thread.
    */
   public final void postResult(int code, Serializable data) {
      this.executor.execute(new o_2(code, 2, this, data));
   }
}
