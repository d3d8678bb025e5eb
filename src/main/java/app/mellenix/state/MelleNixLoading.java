package app.mellenix.state;

/**
 * The Click to Pay cards are being loaded: no cards and no failure to show yet.
 */
public final class MelleNixLoading extends MelleNixState {
    public static final MelleNixLoading INSTANCE = new MelleNixLoading();

    private MelleNixLoading() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
