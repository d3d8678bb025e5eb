/*
 * Appends step factories to the builder's ImmutableList builder, creating it on the first call and
 * keeping steps in call order.
 */
package app.launcher;

public
abstract class LauncherConfigBuilderBase {
    public final void addStep(LaunchStep.LaunchStepFactory step) {
        LauncherConfigBuilder builder = (LauncherConfigBuilder) this;
        if (builder.stepsBuilder == null) {
            builder.stepsBuilder = com.google.common.collect.ImmutableList.builder();
        }
        builder.stepsBuilder.add(step);
    }
}
