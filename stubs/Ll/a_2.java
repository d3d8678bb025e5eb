// Stand-in: the failure of the Samsung Pay wallet SDK's token provisioning calls (vendor SDK, not
// served): why the call failed (c) and the SDK exception beneath it. Nothing on this machine
// throws it, since the Samsung Pay stand-in has no service.
package Ll;

public class a_2 extends Exception {
    public final b_2 c;

    public a_2(b_2 reason, Throwable cause) {
        super(cause);
        this.c = reason;
    }
}
