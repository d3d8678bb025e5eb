/*
 * Shows the data-confirmation step inside the registration host. onCreateView shows the host's app
 * bar and container and turns the primary button into a confirm action handled by
 * ConfirmationClickListener with 1. It hides the secondary button. It then attaches the key-value
 * adapter to the card's list and starts ConfirmationStartedCollector for this fragment. The view
 * model comes from Koin, and the binding and adapter are each created once per fragment instance.
 */
package com.albedor.sxb.userregistration.presentation.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.divider.DividerDecoration
import app.ui.keyvalue.KeyValueAdapter as PaymentCardListDataAdapter
import app.confirmation.ConfirmationClickListener
import app.confirmation.ConfirmationStartedCollector
import app.confirmation.ConfirmationViewModel as SxbDataConfirmationViewModel
import com.albedor.sxb.userregistration.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding2.FragmentPaymentCardBinding
import ui.userregistration.UserRegistrationFragment

class SxbDataConfirmationFragment : UserRegistrationFragment() {

    internal val viewModel: SxbDataConfirmationViewModel by viewModel()
    private val bindingHolder by lazy { FragmentPaymentCardBinding.inflate(layoutInflater) }
    val adapter by lazy { PaymentCardListDataAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        appBarLayout.visibility = View.VISIBLE
        primaryButton.run {
            visibility = View.VISIBLE
            setText(R.string.general_action_confirm)
            setOnClickListener(ConfirmationClickListener(this@SxbDataConfirmationFragment, 1))
        }
        secondaryButton.visibility = View.GONE
        containerLayout.visibility = View.VISIBLE

        bindingHolder.cardWidget.itemContainer.run {
            adapter = this@SxbDataConfirmationFragment.adapter
            val dividerDecoration = DividerDecoration(requireContext())
            // The binding outlives a view recreation, so checking the count keeps a second divider
            // off the same list.
            if (itemDecorationCount == 0) addItemDecoration(dividerDecoration)
        }

        // Tied to the view lifecycle, the collector is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ConfirmationStartedCollector(this@SxbDataConfirmationFragment).run()
        }

        return bindingHolder.root
    }
}
