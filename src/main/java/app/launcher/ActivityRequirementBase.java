/*
 * Empty abstract LaunchRequirement base that ActivityRequired extends.
 */
package app.launcher;

public
abstract class ActivityRequirementBase implements LaunchStep.LaunchRequirement {
}
