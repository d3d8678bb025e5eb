/*
 * Image view that always ends up with a view id, even when it is inflated or built without one.
 */
package com.albedor.tpmw.messages.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.meta2.MethodCtorMarker

class MessageIconView @MethodCtorMarker constructor(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    init {
        // An id already set, such as one from XML, is kept.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
    }
}
