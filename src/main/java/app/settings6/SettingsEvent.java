package app.settings6;

import app.util2.ServiceLocator;

/**
 * Three fixed events. ReplacementEventCoroutine matches them by equals and throws for any other
 * event.
 */
public final class SettingsEvent extends ServiceLocator {
  public static final SettingsEvent ACTIVATE = new SettingsEvent();
  public static final SettingsEvent DEACTIVATE = new SettingsEvent();
  public static final SettingsEvent LOAD_STATE = new SettingsEvent();
  /** LOAD_STATE, under the name the settings result handler sends after a sub-screen ends with OK. */
  public static final SettingsEvent INSTANCE = LOAD_STATE;
}
