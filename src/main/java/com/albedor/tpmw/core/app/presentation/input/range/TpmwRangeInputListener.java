package com.albedor.tpmw.core.app.presentation.input.range;

/**
 * Listener for {@link TpmwRangeInputFragment} events.
 */
public final class TpmwRangeInputListener implements TpmwRangeInputFragment.RangeInputEventsListener {

    /**
     * This is the activity whose result the done click sets before finishing it.
     */
    public final TpmwRangeInputActivity activity;

    /**
     * Creates a new listener for the given activity.
     */
    public TpmwRangeInputListener(final TpmwRangeInputActivity activity) {
        this.activity = activity;
    }
}
