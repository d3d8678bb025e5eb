/*
 * Vertical linear layout with no further behavior of its own.
 */
package com.albedor.tpmw.core.app.presentation.document.signed.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class SignedDocumentsViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Set after the superclass constructor, so this overrides any orientation given in XML
        // attributes.
        orientation = VERTICAL
    }
}
