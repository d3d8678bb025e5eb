/*
 * Result codes FAILED and UNRECOGNIZED, whose int arguments 0 and -1 the constructor discards; the
 * enum also implements ConnectionListener.
 */
package com.fensatia.sdk.internal;

public enum ResultCode implements ConnectionListener
{
    FAILED(0), 
    UNRECOGNIZED(-1);
    
    public static int countA;
    public static int countB;
    
    private ResultCode(final int n) {
    }
    
    static {
        ResultCode.countA = 0;
        ResultCode.countB = 11;
    }
}
