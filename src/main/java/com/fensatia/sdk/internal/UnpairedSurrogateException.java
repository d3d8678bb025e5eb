package com.fensatia.sdk.internal;

/**
 * Thrown when an unpaired UTF-16 surrogate is encountered.
 */

public final class UnpairedSurrogateException extends IllegalArgumentException
{

    public UnpairedSurrogateException(final int index, final int length)
    {
        super(new StringBuilder("Unpaired surrogate at index ").append(index).append("").append(length).toString());
    }
}
