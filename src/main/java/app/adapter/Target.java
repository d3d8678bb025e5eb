package app.adapter;

/** The key that a {@link Provider} resolves a provider for. */
public interface Target {
}
