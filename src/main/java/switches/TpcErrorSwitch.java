package switches;

import app.core.error.TpcError;

/** Switch map of {@link TpcError} for SharedUtils.mapError: case 1 is the network error. */
public final class TpcErrorSwitch {
    public static final int[] $SwitchMap$tpc$TpcError = new int[TpcError.values().length];

    static {
        $SwitchMap$tpc$TpcError[TpcError.TPC_NETWORK_ERROR.ordinal()] = 1;
    }

    private TpcErrorSwitch() {
    }
}
