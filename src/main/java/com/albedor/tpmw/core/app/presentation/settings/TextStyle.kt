package com.albedor.tpmw.core.app.presentation.settings

/** Text appearance of a settings section title (SettingTitle's text style is CAPTION). */
enum class TextStyle {
    HEADLINE_1, HEADLINE_2, HEADLINE_3, HEADLINE_4, HEADLINE_5, HEADLINE_6,
    SUBTITLE_1, SUBTITLE_2, BODY_1, BODY_2, CAPTION, OVERLINE
}

/** A section title, as the settings fragment names it. */
typealias Title = SettingTitle
