/*
 * Flow collector with two modes chosen by the public constructor used: topGray 0 rewrites currency
 * setting states and submits a remote command once, while topGray 1 restarts a transform for each
 * value, cancelling and awaiting the previous run first. The untyped holder, control and argument
 * fields are cast back per mode, so they must match the order each constructor passes them in.
 */
package app.flow.dispatch

import app.account.CurrencyCodeSetting
import app.account.CurrencySettingState
import app.account.RemoteSettingCommand
import app.account.SelectedCurrency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import app.coroutines2.JobParent
import app.coroutines2.launch
import app.settings.model.SettingsAccount
import coroutines.flow.JobCancellationException
import coroutines.flow.LatestTransformFlow
import kotlin.jvm.internal.Ref

class ScopedFlowCollector private constructor(
    @JvmField val topGray: Int,
    @JvmField val upstream: FlowCollector<Any?>,
    @JvmField val holder: Any?,
    @JvmField val control: Any?,
    @JvmField val argument: Any?,
) : FlowCollector<Any?> {

    constructor(
        upstream: FlowCollector<Any?>,
        feature: Feature,
        pending: Ref.BooleanRef,
        account: SettingsAccount,
    ) : this(0, upstream, feature, pending, account)

    constructor(
        previousJob: Ref.ObjectRef<JobParent?>,
        scope: CoroutineScope,
        transformFlow: LatestTransformFlow,
        upstream: FlowCollector<Any?>,
    ) : this(1, upstream, previousJob, scope, transformFlow)

    override suspend fun emit(value: Any?) {
        when (topGray) {
            0 -> {
                // A SelectedCurrency setting is replaced by a CurrencyCodeSetting holding its
                // currency code and option, but only while the feature is enabled; other states
                // pass through unchanged.
                var state = value as CurrencySettingState
                val setting = state.setting
                if (setting is SelectedCurrency) {
                    val feature = holder as Feature
                    if (feature.isEnabled()) {
                        val pending = control as Ref.BooleanRef
                        // The command is submitted only once
                        if (pending.element) {
                            feature.submit(RemoteSettingCommand(argument as SettingsAccount))
                            pending.element = false
                        }
                        state = CurrencySettingState(
                            state.account,
                            CurrencyCodeSetting(setting.currency.code(), setting.option)
                        )
                    }
                }
                upstream.emit(state)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val previousJob = holder as Ref.ObjectRef<JobParent?>
                val previous = previousJob.element
                // Joining after cancel ensures the old transform has finished before the new one
                // is launched.
                if (previous != null) {
                    previous.cancel(JobCancellationException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                val transformFlow = argument as LatestTransformFlow
                // UNDISPATCHED start runs the transform on the current thread up to its first
                // suspension before emit returns; the job is stored so the next value can cancel
                // it.
                previousJob.element = (control as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    transformFlow.transform(upstream, value)
                }
            }
        }
    }
}
