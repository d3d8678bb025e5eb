/*
 * Abstract ProbeFlags subtype that hands its three boolean flags straight to the ProbeFlags
 * constructor.
 */
package app.compat;

public abstract class AbstractProbeFlags extends ProbeFlags {

    public AbstractProbeFlags(boolean first, boolean second, boolean third) {
        super(first, second, third);
    }

}
