/*
 * Builds one shared render config at class load, with the library's default instance as its base.
 */
package app.renderscript;

import ratelimit.DefaultRenderConfig;
import ratelimit.RenderConfig;

public abstract class Defaults {

    public static final RenderConfig DEFAULT_CONFIG;

    static {
        RenderConfig config = new RenderConfig();
        config.base = DefaultRenderConfig.INSTANCE;
        DEFAULT_CONFIG = config;
    }
}
