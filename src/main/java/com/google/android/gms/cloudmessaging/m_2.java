package com.google.android.gms.cloudmessaging;

/**
 * R8-merged name as the app reads it: a record enumeration's position (d) and its status source
 * (g); JsonStreamWriter's cloud-messaging constructor only holds one.
 */
public final class m_2 {
    public int d;
    public Object g;
}
