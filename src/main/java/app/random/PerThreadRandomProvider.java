/*
 * Supplies Random instances from a DefaultThreadLocal field and casts what it returns; any
 * non-Random value stored there fails with ClassCastException.
 */
package app.random;

import java.util.Random;

import threading.DefaultThreadLocal;

public final class PerThreadRandomProvider extends RandomProvider {
    public final DefaultThreadLocal threadLocal = new DefaultThreadLocal(9);

    @Override
    public final Random getRandom() {
        Object random = threadLocal.get();
        return (Random) random;
    }
}
