/*
 * Gives one clear() action two modes chosen by constructor: resetting a result source, which
 * registers itself with the reset manager, or wiping a SharedPreferences file.
 */
package app.crypto2;

import android.content.SharedPreferences;

import app.cache.CacheClearable;
import app.monitor.AppResetManager;
import app.monitor.ResetListener;
import kotlin.jvm.internal.Intrinsics;

public final class CacheCleaner implements ResetListener, CacheClearable {
  // 0: resets the key exchange source, 1: clears the shared preferences
  public final int kind;
  public final Object target;

  public CacheCleaner(AppResetManager appResetManager, ResultSource startKeyExchangeResource) {
    this.kind = 0;
    this.target = startKeyExchangeResource;
    // Only this mode registers for resets; the preferences mode runs only when its holder calls
    // clear().
    appResetManager.register(this);
  }

  public CacheCleaner(SharedPreferences sharedPreferences) {
    this.kind = 1;
    this.target = sharedPreferences;
  }

  @Override
  public final void clear() {
    // Any kind other than 0 takes the preferences path.
    switch(this.kind) {
      case 0:
        ((ResultSource)this.target).start();
        return;
      default:
        SharedPreferences.Editor editor = ((SharedPreferences)this.target).edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        editor = editor.clear();
        Intrinsics.checkNotNullExpressionValue(editor, "clear(...)");
        // apply() commits in memory at once but writes to disk asynchronously, so the wipe may not
        // be persisted when clear() returns.
        editor.apply();
        return;
    }
  }
}
