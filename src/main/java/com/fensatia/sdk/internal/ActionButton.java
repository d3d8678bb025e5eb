/*
 * Models a challenge button built from a header entry or a poll response, keeping its label, role
 * and option flags. cancel() hands the button to the dispatcher given at construction and then
 * marks it selected. setPin and getPin share the validationMessage field. toString goes through
 * the static buildDescription. The static sequence and nextSequence counters are shared by all
 * instances and are updated modulo 128 by most accessors.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;
import java.util.List;

public final class ActionButton implements app.session4.AuthSession, com.fensatia.sdk.internal.model.Challenge, Controls.ChallengeButton {

    /**
     * Static, so every ActionButton writes the same counter; the modulo-128 updates keep it and
     * nextSequence in 0..127.
     */
    public static int sequence;
    public static int nextSequence = 1;
    public final String label;
    public final String role;
    public final boolean pinRequired;
    public final boolean validationRequired;
    public final boolean multifactorAllowed;
    public final boolean hasOptions;
    public final ChallengeHandler listener;
    public String validationMessage;
    public boolean selected;

    @Override
    public final String getRole() {
        return role;
    }

    /**
     * All option flags come from exact, case-sensitive matches in entry.values. For example,
     * {"pin"} gives hasOptions and pinRequired true, validationRequired false, and
     * multifactorAllowed true.
     */
    public ActionButton(HeaderEntry entry, MessageDispatcher dispatcher) {
        this.label = entry.name;
        this.role = entry.value;
        List options = Arrays.asList(entry.values);
        this.hasOptions = !options.isEmpty();
        this.pinRequired = options.contains("pin");
        this.validationRequired = options.contains("cancelable");
        // Multifactor is allowed by default, so only an explicit "no_multifactor" turns it off; an
        // empty array still allows it.
        this.multifactorAllowed = !options.contains("no_multifactor");
        this.selected = false;
        this.listener = dispatcher;
    }

    /**
     * Only pinRequired comes from the poll response, through its detail flag. Every other flag is
     * fixed to false, so such buttons never report options, validation or multifactor.
     */
    public ActionButton(RequestEnvelope pollResponse, MessageDispatcher dispatcher) {
        this.label = pollResponse.getName();
        this.role = pollResponse.getType();
        this.hasOptions = false;
        BooleanFlagMessage2 detail = pollResponse.getDetail();
        int step = BooleanFlagMessage2.stateIndex + 35;
        BooleanFlagMessage2.stateIndexTwo = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        this.pinRequired = detail.flag;
        this.validationRequired = false;
        this.multifactorAllowed = false;
        this.selected = false;
        this.listener = dispatcher;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean isPinRequired() {
        return pinRequired;
    }

    public final String getValidationMessage() {
        return validationMessage;
    }

    /** The name the SDK's callers use for buildDescription. */
    public static String dispatch(Object[] args, int a, int b, int c) {
        return buildDescription(args, a, b, c);
    }

    /**
     * args[0] must be an ActionButton. The string form is built only when the bitwise expression
     * equals 1. Otherwise the button's selected flag is reset to false and null is returned.
     */
    public static String buildDescription(Object[] args, int a, int b, int c) {
        int notA = ~a;
        String description;
        if (~(b | notA) * 381
                + ((~(a | b) | (~(~c | b) | ~(~b | notA))) * 381
                        + ((b | c | notA) * -381 + (b * 382 + a * -380)))
                != 1) {
            ActionButton button = (ActionButton) args[0];
            int step = nextSequence + 111;
            sequence = step % 128;
            int parity = step % 2;
            button.selected = false;
            description = null;
        } else {
            ActionButton button = (ActionButton) args[0];
            // Produces, for example, Button{label='OK', role='submit', pinRequired=true,
            // validationRequired=false, selected=false}. multifactorAllowed and hasOptions are
            // left out.
            description = (new StringBuilder("Button{label='"))
                   .append(button.label)
                   .append('\'')
                   .append(", role='")
                   .append(button.role)
                   .append('\'')
                   .append(", pinRequired=")
                   .append(button.pinRequired)
                   .append(", validationRequired=")
                   .append(button.validationRequired)
                   .append(", selected=")
                   .append(button.selected)
                   .append('}')
                   .toString();
            sequence = (nextSequence + 103) % 128;
        }
        return description;
    }

    /** Notifies the listener and marks this button as selected. */
    @Override
    public final void cancel() {
        int step = nextSequence + 69;
        sequence = step % 128;
        int parity = step % 2;
        // The listener runs before selected is set, so during attach the button still reads as
        // unselected. If attach throws, selected stays false.
        listener.attach(this);
        selected = true;
    }

    @Override
    public final void setPin(String pin) {
        int step = nextSequence + 103;
        sequence = step % 128;
        if (step % 2 != 0) {
            validationMessage = pin;
            throw null;
        }
        // The PIN is stored in validationMessage, so getValidationMessage and getPin both return
        // it.
        validationMessage = pin;
    }

    /** Whether a PIN is required. */
    @Override
    public final boolean isValid() {
        int current = sequence;
        int step = current + 3;
        nextSequence = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        current += 101;
        nextSequence = current % 128;
        int parity = current % 2;
        boolean result = pinRequired;
        if (parity == 0) {
            int trap = 67 / 0;
        }
        return result;
    }

    @Override
    public final String getPin() {
        int step = nextSequence + 17;
        sequence = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return validationMessage;
    }

    @Override
    public final String getButtonLabel() {
        sequence = ((nextSequence = (sequence + 47) % 128) + 13) % 128;
        return label;
    }

    @Override
    public final String getMessage() {
        sequence = ((nextSequence = (sequence + 105) % 128) + 105) % 128;
        // Returns the role, not a separate message text.
        return role;
    }

    public final boolean isMultifactorAllowed() {
        int step = nextSequence + 115;
        sequence = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return multifactorAllowed;
    }

    public final boolean hasOptions() {
        int current = sequence;
        int step = current + 89;
        nextSequence = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        current += 41;
        nextSequence = current % 128;
        return hasOptions;
    }

    @Override
    public final String toString() {
        // Wraps this in a one-element array with fixed arguments and the identity hash, so the
        // output depends on buildDescription's branch test.
        return buildDescription(new Object[] {this}, 427244969, -427244968, System.identityHashCode(this));
    }
}
