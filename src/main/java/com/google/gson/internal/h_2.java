package com.google.gson.internal;

/**
 * Holds a class (R8 put it in this package): a settings item made with SettingItemSpec.create
 * opens this activity class when clicked; as the last object constructor of
 * app.settings3.TpmwSupport's copy of Gson's constructor lookup, it makes an instance of the class
 * without calling a constructor.
 */
public final class h_2 implements ObjectConstructor {
    public final Class<?> c;

    public h_2(Class<?> c) {
        this.c = c;
    }

    @Override
    public Object construct() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(c);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + c + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }
}
