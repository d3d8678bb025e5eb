package ratelimit;

/**
 * A render configuration that hands on to its base for what it doesn't set itself
 * (app.renderscript.Defaults builds the default one over DefaultRenderConfig).
 */
public class RenderConfig {
    public RenderConfig base;
}
