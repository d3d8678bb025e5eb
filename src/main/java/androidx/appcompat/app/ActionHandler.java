package androidx.appcompat.app;

/** Type that app.identity2.IdentityHelper carries (no class of appcompat under this name); no members. */
public interface ActionHandler {
}
