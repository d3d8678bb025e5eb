/*
 * Member-less interface with no supertypes, used purely as a type tag.
 */
package app.json;

public interface JsonComment {
}
