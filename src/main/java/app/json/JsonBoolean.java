/*
 * Empty interface with no members or supertypes; it only tags types.
 */
package app.json;

public interface JsonBoolean {
}
