/*
 * Declares an empty marker interface, which IdeaEngine implements.
 */
package app.crypto2

interface Described
