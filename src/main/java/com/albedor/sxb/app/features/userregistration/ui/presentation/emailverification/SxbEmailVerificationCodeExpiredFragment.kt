/*
 * Shows the code-expired step of email verification with the footer hidden and back presses routed
 * to handleBackPressed. observeCodeExpiration is launched in onCreate, so it runs for the
 * fragment's whole lifetime rather than once per view.
 */
package com.albedor.sxb.app.features.userregistration.ui.presentation.emailverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import de.EmailVerificationViewModel
import f5.setUpRootView
import ga.SxbEmailVerificationCodeExpiredBinding
import kotlinx.coroutines.launch
import zd.BaseFragment

internal class SxbEmailVerificationCodeExpiredFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            observeCodeExpiration()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // does not pile up when the view is recreated; while registered it takes the back press
        // instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPressed()
        }

        footer.visibility = View.GONE

        return binding.root.apply { setUpRootView() }
    }

    private val inflaterLazy = lazy { LayoutInflater.from(requireContext()) }

    val binding by lazy { SxbEmailVerificationCodeExpiredBinding.inflate(inflaterLazy.value) }

    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)
          .get(EmailVerificationViewModel::class.java)
    }
}
