/*
 * Collects the fragment view model's state flow, feeding each value to a StateCollector built with
 * the fragment.
 */
package app.landenex.viewmodel

import app.call.StateCollector
import com.albedor.sxb.userregistration.presentation.userdata.SxbUserDataFragment

class UserDataFlowCollector(private val fragment: SxbUserDataFragment) {

    public suspend fun collect(): Unit = fragment.getViewModel().state.collect(StateCollector(fragment, 17))
}
