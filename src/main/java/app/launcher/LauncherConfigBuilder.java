/*
 * Mutable holder for config parts; addStep in the base class creates stepsBuilder on first use.
 */
package app.launcher;

import com.google.common.collect.ImmutableList;

public final class LauncherConfigBuilder extends LauncherConfigBuilderBase {
    public ImmutableList steps;
    public com.google.gson.internal.f_2 mainActivity;
    public ImmutableList.Builder stepsBuilder;
}
