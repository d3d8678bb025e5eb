package app.ui;

/** Type that IdentityHelper carries; no members. */
public interface StateListener {
}
