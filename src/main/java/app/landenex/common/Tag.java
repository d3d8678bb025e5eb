/*
 * Empty marker interface Tag with an empty nested Placeholder interface.
 */
package app.landenex.common;

public interface Tag {
interface Placeholder {

}
}
