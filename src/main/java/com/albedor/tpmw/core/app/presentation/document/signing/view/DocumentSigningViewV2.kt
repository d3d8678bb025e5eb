/*
 * Builds a document signing screen by inflating its layout into a constraint layout and caching
 * the child views in a holder that is resolved once. Pressing the confirm button disables every
 * child that the documents container holds at that moment. Children added later stay enabled, and
 * this class never re-enables any of them.
 */
package com.albedor.tpmw.core.app.presentation.document.signing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings

import com.albedor.tpmw.core.app.presentation.R
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout
import com.albedor.tpmw.ui.components.button.TpmwProgressButton

class DocumentSigningViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    interface Marker

    private val views: Views

    init {
        // Inflation must come before the Views holder is built, because each lookup throws if its
        // ID is not yet in the hierarchy.
        LayoutInflater.from(context).inflate(R.layout.tpmw_layout_document_signing_view_v2, this)
        views = Views(this)

        views.confirmDocumentsButton.setOnClickListener {
            // Works on a fresh snapshot taken at click time. An empty container makes the click do
            // nothing.
            getDocumentViewItems().forEach { it.isEnabled = false }
        }
    }

    /**
     * Collects the container's direct children in index order. Grandchildren are not included.
     */
    private fun getDocumentViewItems(): List<View> = buildList {
        val documentsContainerCount = views.documentsContainer.childCount
        for (index in INITIAL_VALUE until documentsContainerCount) {
            val child = views.documentsContainer.getChildAt(index)
            add(child)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

/**
 * Every property is resolved during construction, so a layout missing any of the six IDs fails at
 * once with a NullPointerException that names the resource.
 */
private class Views(view: View) {
    val buttonContainer = view.findRequiredView<ElevatedFrameLayout>(R.id.buttonContainer)
    val confirmDocumentsButton = view.findRequiredView<TpmwProgressButton>(R.id.confirmDocumentsButton)
    val description = view.findRequiredView<TextView>(R.id.description)
    val documentsContainer = view.findRequiredView<LinearLayout>(R.id.documentsContainer)
    val nestedScrollView = view.findRequiredView<NestedScrollView>(R.id.nestedScrollView)
    val progressBar = view.findRequiredView<ProgressBar>(R.id.progressBar)
}

// Looks up a child view the way generated view bindings do and fails when it is missing.
private fun <T : View> View.findRequiredView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
