/*
 * Holds the five values of an HTML info screen's configuration in final fields and answers the
 * InfoConfig accessors from them. HtmlInfoActivity reads its content and toolbar data from this
 * object.
 */
package com.albedor.tpmw.core.app.presentation.information.htmlinfo.view;

import com.albedor.tpmw.ui.components.util.StringConfig;

abstract class $AutoValue_HtmlInfoActivity_Config extends HtmlInfoActivity.Config {
    protected final Integer titleResId;
    protected final String title;
    protected final Integer iconResId;
    protected final HtmlBehaviourType htmlBehaviourType;
    protected final String htmlData;

    /**
     * No argument is null-checked here, so every field, htmlData included, may be null.
     */
    $AutoValue_HtmlInfoActivity_Config(Integer titleResId, String title, Integer iconResId,
            HtmlBehaviourType htmlBehaviourType, String htmlData) {
        this.titleResId = titleResId;
        this.title = title;
        this.iconResId = iconResId;
        this.htmlBehaviourType = htmlBehaviourType;
        this.htmlData = htmlData;
    }

    /** The HTML that the screen shows. */
    @Override
    public String content() {
        return htmlData;
    }

    /** The title text when one is given, else the title resource, else none. */
    @Override
    public StringConfig toolbarTitle() {
        // A literal title takes precedence: with title "Help" and titleResId 5 the result is
        // StringConfig(-1, "Help"), and the resource id is used only when title is null.
        if (title != null) {
            return new StringConfig(-1, title);
        }
        return titleResId != null ? new StringConfig(titleResId) : null;
    }

    @Override
    public Integer titleResId() {
        return titleResId;
    }

    @Override
    public Integer iconResId() {
        return iconResId;
    }

    /**
     * Not part of InfoConfig, so a caller must hold this type to read the behaviour type.
     */
    public HtmlBehaviourType htmlBehaviourType() {
        return htmlBehaviourType;
    }
}
