package app.peldario.settings;

/**
 * Base interface for all settings.
 */
public interface Setting<T> {

}
