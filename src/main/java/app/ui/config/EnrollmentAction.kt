/*
 * Marker type for actions that EnrollmentActionHandler turns into enrollment state changes.
 */
package app.ui.config

interface EnrollmentAction
