/*
 * Empty interface with no methods and no contract of its own.
 */
package app.peldario.settings;

public interface SettingsObserver {

}
