package support;

/** Type of {@code app.inject.SharedUtils.store}; nothing reads or writes that field yet. */
public final class Store {
}
