/*
 * Builds an object by calling a stored no-argument constructor reflectively, and turns each
 * reflection failure into an unchecked exception that names the constructor.
 */
package instantiation;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * The object constructor of app.settings3.TpmwSupport's copy of Gson's constructor lookup that
 * calls the type's no-args constructor (kind 20).
 */
public final class ConstructorInvoker implements ObjectConstructor {
    public final Constructor constructor;
    public final int kind;

    public ConstructorInvoker(Constructor constructor, int kind) {
        this.constructor = constructor;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        try {
            // Passes no arguments, so the constructor must take none.
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // Uses the cause, so the exception the constructor itself threw is reported rather
            // than its reflective wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            // An access failure is handed to Gson's ReflectionHelper to build its exception.
            throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
        }
    }
}
