package com.albedor.tpmw.core.app.presentation.information.htmlinfo.view;

/**
 * HtmlInfoActivity casts its CONFIG extra to this type before using it.
 */
abstract class $AutoValue_HtmlInfoActivity_Config extends HtmlInfoActivity.Config {}
