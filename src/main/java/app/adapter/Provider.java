package app.adapter;

/** Resolves the provider that serves a target. */
public interface Provider {
    Provider resolve(Target target);
}
