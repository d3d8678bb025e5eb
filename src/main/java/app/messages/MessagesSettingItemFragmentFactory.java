/*
 * Builds the settings-row fragment for the messages item: takes a fragment from the provider,
 * makes sure it has an arguments Bundle, stores the row's view model in it under "VIEW_MODEL" and
 * returns that same fragment.
 */
package app.messages;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.call.ScreenFactory;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemFragmentFactory;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewModel;

public final class MessagesSettingItemFragmentFactory implements SettingItemFragmentFactory {

  public final ScreenFactory fragmentProvider;

  public MessagesSettingItemFragmentFactory(ScreenFactory fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public final Fragment createFragment(SettingItemViewModel settingItemViewModel) {
    final Object provided;
    final Fragment fragment;
    provided = this.fragmentProvider.invoke();
    // The provider must return a SettingsMessagesFragment; any other type fails this cast with
    // ClassCastException.
    fragment = (SettingsMessagesFragment) provided;
    Bundle arguments;
    arguments = fragment.getArguments();
    // Existing arguments are kept and extended, so keys already set survive; a fragment without
    // arguments gets a new empty Bundle.
    if (arguments == null) {
      arguments = new Bundle();
    }
    arguments.putParcelable("VIEW_MODEL", settingItemViewModel);
    fragment.setArguments(arguments);
    return (Fragment) provided;
  }
}
