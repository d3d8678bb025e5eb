package client;

/** Type of {@code app.inject.SharedUtils.client}; nothing reads or writes that field yet. */
public final class Client {
}
