/*
 * Holds the text info screen's title, icon and content values and exposes them through InfoConfig.
 * equals and hashCode cover all four fields, so equal configs compare and hash alike.
 */
package com.albedor.tpmw.core.app.presentation.information.textinfo.view;

import com.albedor.tpmw.ui.components.util.StringConfig;

import java.util.Objects;

abstract class $AutoValue_TextInfoActivity_Config extends TextInfoActivity.Config {
    public final Integer titleResId;
    public final String title;
    public final Integer iconResId;
    public final String contentText;

    $AutoValue_TextInfoActivity_Config(Integer titleResId, String title, Integer iconResId, String contentText) {
        this.titleResId = titleResId;
        this.title = title;
        this.iconResId = iconResId;
        // contentText is the only argument rejected when null, so content() never returns null and
        // equals can call contentText.equals directly.
        this.contentText = Objects.requireNonNull(contentText, "Null contentText");
    }

    @Override
    public String content() {
        return contentText;
    }

    @Override
    public StringConfig toolbarTitle() {
        // Only the literal title is used here: with title null this returns null even when
        // titleResId is set, unlike the HTML config.
        return title == null ? null : new StringConfig(-1, title);
    }

    @Override
    public Integer titleResId() {
        return titleResId;
    }

    @Override
    public Integer iconResId() {
        return iconResId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against this class, so a TextInfoActivity.Config implemented elsewhere
        // never equals this one.
        if (!(o instanceof $AutoValue_TextInfoActivity_Config)) {
            return false;
        }
        $AutoValue_TextInfoActivity_Config that = ($AutoValue_TextInfoActivity_Config) o;
        return Objects.equals(titleResId, that.titleResId) && Objects.equals(title, that.title)
                && Objects.equals(iconResId, that.iconResId) && contentText.equals(that.contentText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(titleResId, title, iconResId, contentText);
    }
}
