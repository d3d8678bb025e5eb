package com.stripe.android.stripecardscan.scanui;

/**
 * Stand-in for Stripe card scan's cancellation reasons (the Stripe AARs are not served): why the
 * user left the scan screen without a card.
 */
public abstract class CancellationReason {
    public final String name;

    CancellationReason(String name) {
        this.name = name;
    }

    /** The reason with this name, or Closed. */
    public static CancellationReason of(String name) {
        if (Back.c.name.equals(name)) {
            return Back.c;
        }
        return CameraPermissionDenied.c.name.equals(name) ? CameraPermissionDenied.c : Closed.c;
    }

    @Override
    public String toString() {
        return name;
    }

    /** The back button was pressed. */
    public static final class Back extends CancellationReason {
        public static final Back c = new Back();

        private Back() {
            super("Back");
        }
    }

    /** The close button was pressed. */
    public static final class Closed extends CancellationReason {
        public static final Closed c = new Closed();

        private Closed() {
            super("Closed");
        }
    }

    /** The camera permission was refused. */
    public static final class CameraPermissionDenied extends CancellationReason {
        public static final CameraPermissionDenied c = new CameraPermissionDenied();

        private CameraPermissionDenied() {
            super("CameraPermissionDenied");
        }
    }
}
