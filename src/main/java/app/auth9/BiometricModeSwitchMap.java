/*
 * Empty abstract class with no members or behaviour.
 */
package app.auth9;

public abstract class BiometricModeSwitchMap {
}
