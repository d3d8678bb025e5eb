package com.google.gson.internal.reflect;

import java.lang.reflect.Method;

/**
 * Accessor in Gson's own package (not a stand-in): the app's copy of ConstructorConstructor
 * (app.settings3.TpmwSupport.constructorFor) ends its "can't make the constructor accessible"
 * message with ReflectionHelper's troubleshooting suffix, which the served library keeps private.
 * It calls that method by reflection and does nothing else.
 */
public final class ReflectionHelperAccess {
    private ReflectionHelperAccess() {
    }

    public static String troubleshootingNote(Exception exception) {
        try {
            Method note = ReflectionHelper.class.getDeclaredMethod("getInaccessibleTroubleshootingSuffix", Exception.class);
            note.setAccessible(true);
            return (String) note.invoke(null, exception);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
