package com.albedor.tpmw.core.app.presentation.information.textinfo.view;

/**
 * TextInfoActivity casts its CONFIG extra to this type before using it.
 */
abstract class $AutoValue_TextInfoActivity_Config extends TextInfoActivity.Config {}
