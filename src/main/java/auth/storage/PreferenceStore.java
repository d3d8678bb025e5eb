/*
 * ValueSource that reads and writes one string under a fixed key. The constructor chosen sets
 * kind: 0 goes through a SharedPrefsStore, and 1 goes straight to Android SharedPreferences.
 * isValid writes the value and returns the commit result, and get reads it back with null as the
 * default.
 */
package auth.storage;

import android.content.SharedPreferences;

import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;

public final class PreferenceStore implements ValueSource {
  public final int kind;
  public final Object target;
  public final String key;

  public PreferenceStore(String key, SharedPrefsStore target) {
    this.kind = 0;
    this.key = key;
    this.target = target;
  }

  public PreferenceStore(SharedPreferences target, String key) {
    this.kind = 1;
    this.target = target;
    this.key = key;
  }

  @Override
  public final boolean isValid(String str) {
    switch (kind) {
      case 0:
        PrefsEditor prefsEditor = ((SharedPrefsStore) target).openEditor();
        prefsEditor.putString(key, str);
        // commit writes synchronously, and its boolean tells the caller whether the value was
        // persisted.
        return prefsEditor.editor.commit();
      default:
        return ((SharedPreferences) target).edit().putString(key, str).commit();
    }
  }

  @Override
  public final String get() {
    switch (this.kind) {
      case 0:
        return ((SharedPrefsStore) this.target).getStringOrDefault(key, null);
      default:
        // Returns null when the key is absent.
        return ((SharedPreferences) this.target).getString(key, null);
    }
  }
}
