package ratelimit;

/**
 * The shared base render configuration, which sets nothing of its own.
 */
public final class DefaultRenderConfig extends RenderConfig {
    public static final DefaultRenderConfig INSTANCE = new DefaultRenderConfig();
}
