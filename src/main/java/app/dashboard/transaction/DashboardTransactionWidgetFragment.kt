/*
 * Wraps the transaction list view built by the parent fragment inside a card from the dashboard
 * widget layout. It also supplies the widget's list configuration: title, theme-resolved title
 * color, headline style, empty-state image and message, and the intent factory for opening the
 * full list. onCreateView stores the card in the views holder before calling super, then adds the
 * parent's view into the card.
 */
package app.dashboard.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.biometric.auth.ComponentAdapter
import app.transaction.list.TpmwTransactionListWidgetFragmentConfig
import app.transaction.list.TransactionDetailFragment
import app.utils.AppUtils
import com.albedor.sxb.app.R
import com.albedor.tpmw.branding.R.attr
import com.albedor.tpmw.ui.components.util.StringConfig

internal class DashboardTransactionWidgetFragment : TransactionDetailFragment() {

    private lateinit var views: ComponentAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, so the container only supplies layout params and the
        // card is returned unattached, as a fragment root must be.
        val rootView = inflater.inflate(R.layout.widget_dashboard_transaction, container, false)
            ?: throw NullPointerException("rootView")
        // Throws ClassCastException if the layout's root is not a CardView.
        val root = rootView as CardView
        views = ComponentAdapter().also { it.value = root }
        // The parent's view is built with the same container and becomes the card's only added
        // child.
        val fragmentViews = super.onCreateView(inflater, container, savedInstanceState)
        (views.value as CardView).addView(fragmentViews)
        // The card, not the parent's view, becomes this fragment's root.
        return views.value as CardView
    }

    /**
     * Calls requireContext() for the title color, so it throws IllegalStateException if called
     * while the fragment is detached.
     */
    override fun createUiState(): TpmwTransactionListWidgetFragmentConfig {
        return TpmwTransactionListWidgetFragmentConfig(
            StringConfig(R.string.transaction_widget_title),
            AppUtils.resolveThemeValue(requireContext(), attr.tpmwColorOnBackground),
            R.style.Tpmw_TextAppearance_Headline5,
            R.drawable.ic_no_items_found,
            StringConfig(R.string.transaction_widget_noTransactionsAvailable),
            TransactionListIntents::createIntent
        )
    }
}
