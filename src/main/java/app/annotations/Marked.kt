package app.annotations

/**
 * Marks a screen class; it carries no members.
 */
annotation class Marked
