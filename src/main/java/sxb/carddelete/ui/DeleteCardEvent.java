/*
 * Three singleton screen states (loading, hidden, done), compared by identity because equals is
 * not overridden.
 */
package sxb.carddelete.ui;

public final class DeleteCardEvent implements SettingsState {
    public static final DeleteCardEvent Done = new DeleteCardEvent();
    public static final DeleteCardEvent Hidden = new DeleteCardEvent();
    public static final DeleteCardEvent Loading = new DeleteCardEvent();
}
