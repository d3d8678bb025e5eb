/*
 * Answers command vectors whose first element is an Integer code, acting on a single
 * VectorAcceptor that serves both as validator and as the command target. A vector the validator
 * accepts gets null at once. Otherwise the code selects a snapshot, a flush with a status reply,
 * or a close. Status replies are Vectors holding 65402 and then a result number.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public abstract class ServiceCallHandler extends AbstractHolder implements ExtraMarker
{
    public final VectorAcceptor delegate;
    public final VectorAcceptor validator;
    
    /**
     * delegate and validator refer to the same object, passed once here.
     */
    public ServiceCallHandler(final VectorAcceptor delegate) {
        super(0);
        this.delegate = delegate;
        this.validator = delegate;
    }
    
    public final Object handleCall(final Vector vector) {
        if (this.validator.accepts(vector)) {
            return null;
        }
        // Element 0 must be an Integer; an empty vector or another type there throws before any
        // command runs.
        final int intValue = ((Integer) vector.elementAt(0)).intValue();
        final Stream delegate = this.delegate;
        Object reply = null;
        switch (intValue) {
            case 65530: {
                // Elements 1 and 2 are cast, so they must be an Integer and a String, but only the
                // snapshot is returned.
                final Integer n = (Integer) vector.elementAt(1);
                final String s = (String) vector.elementAt(2);
                reply = delegate.snapshot();
                break;
            }
            case 65531: {
                Vector error;
                // The vector needs exactly four elements, otherwise the reply is [65402, -2].
                // Wrong element types give [65402, -3], a failing flush gives [65402,
                // Integer.MIN_VALUE], and success gives an Object[] of [65402, 0] and null.
                if (vector.size() != 4) {
                    error = new Vector();
                    reply = error;
                    error.addElement(65402);
                    error.addElement(-2);
                    break;
                }
                if (vector.elementAt(1) instanceof Integer && vector.elementAt(2) instanceof String && vector.elementAt(3) instanceof String) {
                    try {
                        final Object[] result = new Object[2];
                        final Vector status = new Vector();
                        result[0] = status;
                        result[1] = null;
                        status.addElement(65402);
                        status.addElement(0);
                        final Integer n2 = (Integer) vector.elementAt(1);
                        final String s2 = (String) vector.elementAt(2);
                        final String s3 = (String) vector.elementAt(3);
                        delegate.flush();
                        reply = result;
                        break;
                    }
                    catch (Exception ex) {
                        error = new Vector();
                        reply = error;
                        error.addElement(65402);
                        error.addElement(Integer.MIN_VALUE);
                        break;
                    }
                }
                error = new Vector();
                reply = error;
                error.addElement(65402);
                error.addElement(-3);
                break;
            }
            case 65409: {
                // Closes the delegate and replies null, as unknown codes also do.
                delegate.close();
                break;
            }
            default:
                break;
        }
        return reply;
    }

    /** The name the server queues use for handleCall. */
    public final Object decode(final Vector vector) {
        return handleCall(vector);
    }
}
