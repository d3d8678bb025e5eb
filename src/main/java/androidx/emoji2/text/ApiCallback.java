package androidx.emoji2.text;

/** Type that app.identity2.IdentityHelper carries (no class of emoji2 under this name); no members. */
public interface ApiCallback {
}
