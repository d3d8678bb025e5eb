package app.codec;

/** The handle that a loaded renderer provider hands out (RendererProvider.getHandle). */
public interface RendererHandle {
}
