/*
 * Declares the eight settings of the help screen, each as a StringConfig accessor that may return
 * null. Because the type is Parcelable, a HelpConfig can travel inside an Intent, where
 * HelpActivity reads it; concrete instances are AutoValue_HelpConfig objects.
 */
package com.albedor.tpmw.core.app.presentation.help.config;

import android.os.Parcelable;

import com.albedor.tpmw.ui.components.util.StringConfig;

import annotations9.TypeAnnotation;

/**
 * Immutable class for settings of the help section.
 */
@TypeAnnotation
public abstract class HelpConfig implements Parcelable {

    abstract public StringConfig title();

    abstract public StringConfig topDescription();

    abstract public StringConfig phoneNumber();

    abstract public StringConfig email();

    abstract public StringConfig emailSubject();

    abstract public StringConfig bottomDescription();

    abstract public StringConfig supportUrl();

    abstract public StringConfig supportUrlDisplayText();
}
