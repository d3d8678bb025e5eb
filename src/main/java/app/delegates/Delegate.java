package app.delegates;

/** The delegate object that a loaded renderer provider hands out (RendererProvider.getDelegate). */
public interface Delegate {
}
