/*
 * Empty abstract base type with no fields or methods; SettingsBuilder extends it.
 */
package app.peldario.settings;

public abstract class SettingsBase {

}
