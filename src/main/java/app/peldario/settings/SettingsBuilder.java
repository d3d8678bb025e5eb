/*
 * Mutable holder that pairs a raw ImmutableMap.Builder with a typed ImmutableMap field for each of
 * the five setting kinds. It has no methods, so callers fill and read the public fields directly,
 * and every field starts as null.
 */
package app.peldario.settings;

import com.google.common.collect.ImmutableMap;

public final class SettingsBuilder extends SettingsBase {

    public com.google.common.collect.ImmutableMap.Builder actionsBuilder;

    public ImmutableMap<String, ActionSetting> actions;

    public com.google.common.collect.ImmutableMap.Builder booleansBuilder;

    public ImmutableMap<String, BooleanSetting> booleans;
    public com.google.common.collect.ImmutableMap.Builder rangesBuilder;
    public ImmutableMap<String, RangeSetting> ranges;
    public com.google.common.collect.ImmutableMap.Builder stringsBuilder;
    public ImmutableMap<String, StringSetting> strings;
    public com.google.common.collect.ImmutableMap.Builder selectionsBuilder;
    public ImmutableMap<String, SelectionSetting> selections;

}
