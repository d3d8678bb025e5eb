/*
 * Empty abstract LaunchRequirement base with no members of its own.
 */
package app.launcher;

public
abstract class OptionalRequirementBase implements LaunchStep.LaunchRequirement {
}
