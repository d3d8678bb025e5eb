package com.fensatia.sdk.internal;

public final class SingletonFlag
        implements app.session4.Cancellable {

    public static SingletonFlag getInstance() {
        int i = flag;
        int j = i + 69;
        counter = j % 128;
        boolean exists;
        if (j % 2 != 0) {
            SingletonFlag current = instance;
            int unused = 53 / 0;
            exists = current != null;
        } else {
            exists = instance != null;
        }
        if (!exists) {
            SingletonFlag created = new SingletonFlag();
            created.disabled = false;
            instance = created;
        }
        SingletonFlag singletonFlag = instance;
        i += 99;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return singletonFlag;
    }

    @Override
    public final void cancel() {
        flag = (counter + 47) % 128;
    }

    /** The name ModeDispatcher's Play services check uses for cancel (the flag's init step). */
    public final void reset() {
        cancel();
    }

    @Override
    public final boolean isCancelled() {
        Object[] objArr = new Object[1];
        objArr[0] = this;
        System.identityHashCode(this);
        SingletonFlag singletonFlag = (SingletonFlag) objArr[0];
        int i = flag + 51;
        int j = i % 128;
        counter = j;
        int parity = i % 2;
        boolean flag2 = singletonFlag.disabled;
        if (parity != 0) {
            throw null;
        }
        j += 51;
        flag = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return flag2;
    }

    public static SingletonFlag instance;
    public static int counter;
    public static int flag = 1;
    public boolean disabled;

}
