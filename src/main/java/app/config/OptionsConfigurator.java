package app.config;

/** A callback type of MultiActionHandler's variants; nothing calls through it. */
public interface OptionsConfigurator {
}
