/*
 * Gathers five settings in public mutable fields and turns them into an AutoValue_HelpConfig.
 */
package com.albedor.tpmw.core.app.presentation.help.config;

import builders.BaseBuilder;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class HelpConfigBuilder extends BaseBuilder {

    public StringConfig title;
    public StringConfig topDescription;
    public StringConfig phoneNumber;
    public StringConfig email;
    public StringConfig supportUrl;

    public final HelpConfig build() {
        // emailSubject, bottomDescription and supportUrlDisplayText are always null here. The help
        // screen then uses the plain email action, its localized bottom text, and the URL's own
        // text as the link label.
        return new AutoValue_HelpConfig(title, topDescription, phoneNumber, email, null, null, supportUrl, null);
    }
}
