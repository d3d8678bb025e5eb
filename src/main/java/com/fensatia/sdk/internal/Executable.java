package com.fensatia.sdk.internal;

/**
 * A unit of work that can be executed.
 */
public interface Executable
{
    /**
     * Runs the work represented by this {@link Executable}.
     */
    void execute();
}
