package extra;

/**
 * Stand-in: an unidentified interface that the decompiled app.rating.events.CompatHelpers declares
 * (R8 merged several classes into it); it names no member and nothing calls through it, and no
 * served library holds it under this name. It has no effect.
 */
public interface ExtraProvider {
}
