/*
 * Applies one incoming action to the login screen's view state, working as a state machine over
 * the presenter's state holder. Each branch reads presenter.viewState.value and checks that the
 * current state and step fit the action. Only then does it write a new state to
 * presenter.mutableViewState; an action that arrives in the wrong state is dropped, sometimes with
 * a warning in the log. Authentication and confirmation move through fixed steps: Started, then
 * Accepted, then the final authenticated or failed state. A few actions are handed straight to
 * presenter methods instead.
 */
package app.login.flow

import app.util3.AppUtils
import kotlinx.coroutines.CoroutineScope
import app.login.flow.AlternativeAction as CardPinViewModel
import app.login.flow.CloseAction as CloseRequested
import app.login.flow.OnDefaultLoginFailed as CardSettingsState
import app.login.flow.OnDefaultLoginSuccessful as DetailState
import app.login.flow.OnReplacementAuthenticationFinished as InfoListener

/**
 * Holds a single action and the presenter whose state it changes; an instance handles exactly that
 * action when run is called.
 */
internal class ActionProcessor(
    private val action: AppUtils,
    private val presenter: AuthViewModel,
) {
    /**
     * Dispatches on the action's type; an action type not listed here makes the final else throw
     * NoWhenBranchMatchedException.
     */
    suspend fun run(scope: CoroutineScope) {
        when (action) {
            is CardSettingsActivity.CardManager2 -> {
                // Both state and current hold the same value read at this moment; the first branch
                // tests current, the later ones test state.
                val state = presenter.viewState.value
                val current = presenter.viewState.value
                // Since && binds tighter than ||, this reads as Authenticated, or Authenticating
                // whose step is AuthFailed; both restart the plain flow at AuthStarted.
                if (current is Authenticated || current is Authenticating && current.step is AuthFailed) {
                    presenter.mutableViewState.value = Authenticating(AuthStarted)
                } else if (state is ReferenceLoginState &&
                    (state is ReferenceAuthenticated || state is ReferenceAuthenticating && state.step is AuthFailed)
                ) {
                    // The reference is carried over unchanged, so a retry stays bound to the same
                    // reference.
                    presenter.mutableViewState.value = ReferenceAuthenticating(state.reference, AuthStarted)
                } else if (state is ReplacementLoginState) {
                    // Restart the replacement flow when it ended or failed; an offered replacement starts the reference flow
                    if (state is ReplacementAuthenticated ||
                        state is ReplacementAuthenticating && state.step is AuthFailed ||
                        state is ReplacementResult && (
                            state.outcome is ReplacementDeclined ||
                                state.outcome is ReplacementTimedOut ||
                                state.outcome is ReplacementNotUsable
                            )
                    ) {
                        presenter.mutableViewState.value = ReplacementAuthenticating(state.reference, AuthStarted)
                    } else if (state is ReplacementOffered) {
                        // Any other replacement state, such as one whose step is still in
                        // progress, matches neither test and is left unchanged without a warning.
                        presenter.mutableViewState.value = ReferenceAuthenticating(state.reference, AuthStarted)
                    }
                } else {
                    presenter.logger.warn("Unexpected viewState, ${presenter.viewState.value}")
                }
            }

            is WalletInfoListener -> {
                // Accepts a started step in each of the three authentication flows; every other
                // state, including the default-login ones, only logs a warning.
                when (val currentState = presenter.viewState.value) {
                    is Authenticating -> {
                        // presenter.matches guards the step, so a repeated or late event cannot
                        // overwrite an accepted or failed step; for example
                        // Authenticating(AuthStarted) becomes Authenticating(AuthAccepted), while
                        // Authenticating(AuthAccepted) stays as it is without a log entry.
                        if (presenter.matches(currentState.step, AuthStarted)) {
                            presenter.mutableViewState.value = Authenticating(AuthAccepted)
                        }
                    }

                    is ReferenceAuthenticating -> {
                        if (presenter.matches(currentState.step, AuthStarted)) {
                            presenter.mutableViewState.value =
                                ReferenceAuthenticating(currentState.reference, AuthAccepted)
                        }
                    }

                    is ReplacementAuthenticating -> {
                        if (presenter.matches(currentState.step, AuthStarted)) {
                            presenter.mutableViewState.value =
                                ReplacementAuthenticating(currentState.reference, AuthAccepted)
                        }
                    }

                    else -> presenter.logger.warn("Unexpected viewState, ${presenter.viewState.value}")
                }
            }

            is DatePickerDialogFragment -> {
                when (val currentState = presenter.viewState.value) {
                    is Authenticating -> {
                        // Completion counts only after acceptance: Authenticating(AuthAccepted)
                        // becomes Authenticated, while a completion that arrives while still at
                        // AuthStarted is ignored.
                        if (presenter.matches(currentState.step, AuthAccepted)) {
                            presenter.mutableViewState.value = Authenticated
                        }
                    }

                    is ReferenceAuthenticating -> {
                        if (presenter.matches(currentState.step, AuthAccepted)) {
                            // The reference and replacement flows end in their own authenticated
                            // states, which keep the reference for a later restart.
                            presenter.mutableViewState.value = ReferenceAuthenticated(currentState.reference)
                        }
                    }

                    is ReplacementAuthenticating -> {
                        if (presenter.matches(currentState.step, AuthAccepted)) {
                            presenter.mutableViewState.value = ReplacementAuthenticated(currentState.reference)
                        }
                    }

                    else -> presenter.logger.warn("Unexpected viewState, ${presenter.viewState.value}")
                }
            }

            is CardSettingsState -> {
                // A failure report applies to both the default login and the step-based flows,
                // each only from its in-progress point.
                when (val currentState = presenter.viewState.value) {
                    is DefaultLoginFlow -> if (currentState.defaultLoginFlow == DefaultLoginLoading.INSTANCE) {
                        // Only a loading default login turns into DefaultLoginFailed with the
                        // action's title and message; a shown or already failed one is left alone.
                        presenter.mutableViewState.value = DefaultLoginFlow(DefaultLoginFailed(action.title, action.message))
                    }

                    is DefaultLoginState -> if (currentState.defaultLoginFlow == DefaultLoginLoading.INSTANCE) {
                        // Keeps the username so the failed screen still belongs to the bound
                        // identity.
                        presenter.mutableViewState.value = DefaultLoginState(currentState.username, DefaultLoginFailed(action.title, action.message))
                    }

                    is Authenticating -> {
                        // Failure is taken only at AuthAccepted, as with completion; the resulting
                        // AuthFailed step is what the restart branch above checks for.
                        if (presenter.matches(currentState.step, AuthAccepted)) {
                            presenter.mutableViewState.value =
                                Authenticating(AuthFailed(action.title, action.message))
                        }
                    }

                    is ReferenceAuthenticating -> {
                        if (presenter.matches(currentState.step, AuthAccepted)) {
                            val failed = AuthFailed(action.title, action.message)
                            presenter.mutableViewState.value =
                                ReferenceAuthenticating(currentState.reference, failed)
                        }
                    }

                    is ReplacementAuthenticating -> {
                        if (presenter.matches(currentState.step, AuthAccepted)) {
                            val failed = AuthFailed(action.title, action.message)
                            presenter.mutableViewState.value =
                                ReplacementAuthenticating(currentState.reference, failed)
                        }
                    }

                    else -> presenter.logger.warn("Unexpected viewState, ${presenter.viewState.value}")
                }
            }

            is CardPinViewModel -> {
                // These three actions change no state here; the called presenter methods decide
                // what follows.
                presenter.initializeReplacement()
            }

            is InfoListener -> {
                presenter.handleBiometricAuth(action.authResult)
            }

            is DetailState -> {
                presenter.processLoginState(action.loginState)
            }

            is GooglePayCard -> {
                when (val currentState = presenter.viewState.value) {
                    is Confirming -> {
                        // Confirmation uses its own ConfirmStep enum and matcher but the same
                        // order: STARTED, then ACCEPTED, then Confirmed or ReferenceConfirmed.
                        if (presenter.matchesConfirmStep(currentState.step, ConfirmStep.STARTED)) {
                            presenter.mutableViewState.value = Confirming(ConfirmStep.ACCEPTED)
                        }
                    }

                    is ReferenceConfirming -> {
                        if (presenter.matchesConfirmStep(currentState.step, ConfirmStep.STARTED)) {
                            presenter.mutableViewState.value =
                                ReferenceConfirming(currentState.reference, ConfirmStep.ACCEPTED)
                        }
                    }

                    else -> presenter.logger.warn("Unexpected viewState, ${presenter.viewState.value}")
                }
            }

            is ConfirmationCompleted -> {
                when (val currentState = presenter.viewState.value) {
                    is Confirming -> {
                        if (presenter.matchesConfirmStep(currentState.step, ConfirmStep.ACCEPTED)) {
                            presenter.mutableViewState.value = Confirmed
                        }
                    }

                    is ReferenceConfirming -> {
                        if (presenter.matchesConfirmStep(currentState.step, ConfirmStep.ACCEPTED)) {
                            // Keeps the reference in the final confirmed state.
                            presenter.mutableViewState.value = ReferenceConfirmed(currentState.reference)
                        }
                    }

                    else -> presenter.logger.warn("Unexpected viewState, ${presenter.viewState.value}")
                }
            }

            is CloseRequested -> {
                // Close is unconditional: it cancels presenter.pendingJob and sets Closed from any
                // state, even a final one.
                presenter.pendingJob.cancel()
                presenter.mutableViewState.value = Closed
            }

            is BackRequested -> {
                val currentState = presenter.viewState.value
                // Back acts like close except in the four final states, Closed, Confirmed,
                // ReferenceConfirmed and Finished, which it leaves untouched.
                if (currentState !is Closed && currentState !is Confirmed &&
                    currentState !is ReferenceConfirmed && currentState !is Finished
                ) {
                    presenter.pendingJob.cancel()
                    presenter.mutableViewState.value = Closed
                } else {
                    // Already in a final state; nothing to do
                }
            }

            // The start button opens the default login, from the initial login or after it failed.
            is OnEventO -> when (val currentState = presenter.viewState.value) {
                is CancelFlow, is DefaultLoginFlow -> presenter.mutableViewState.value = DefaultLoginFlow(ShowDefaultLogin.INSTANCE)
                // The bound identity's login, from its login button or after it failed.
                is SuccessUsernameEvent, is ShowUsernameEvent, is ReplacementAuthEvent, is AuthReplacementNotUsableAnymore ->
                    presenter.mutableViewState.value = DefaultLoginState((currentState as UsernameLoginEvent).username, ShowDefaultLogin.INSTANCE)
                is DefaultLoginState -> presenter.mutableViewState.value = DefaultLoginState(currentState.username, ShowDefaultLogin.INSTANCE)
                else -> presenter.logger.warn("Unexpected viewState, ${currentState}")
            }

            is DefaultLoginShownAction -> when (val currentState = presenter.viewState.value) {
                is DefaultLoginFlow -> if (currentState.defaultLoginFlow == ShowDefaultLogin.INSTANCE) {
                    // Moves from showing to loading only while the default login is at
                    // ShowDefaultLogin, so a repeated shown event does not reset a loading or
                    // failed login.
                    presenter.mutableViewState.value = DefaultLoginFlow(DefaultLoginLoading.INSTANCE)
                }
                is DefaultLoginState -> if (currentState.defaultLoginFlow == ShowDefaultLogin.INSTANCE) {
                    // Same step for the bound identity, keeping its username; any other state
                    // ignores the event silently.
                    presenter.mutableViewState.value = DefaultLoginState(currentState.username, DefaultLoginLoading.INSTANCE)
                }
                else -> Unit
            }

            // The default login was cancelled: the initial login, or the bound identity's, shows again.
            is OnEventR -> when (val currentState = presenter.viewState.value) {
                is DefaultLoginFlow -> presenter.mutableViewState.value = CancelFlow.INSTANCE
                is DefaultLoginState -> presenter.mutableViewState.value = SuccessUsernameEvent(currentState.username)
                else -> Unit
            }

            is ReplacementScreenLaunchedAction -> if (presenter.viewState.value == AskForReplacementFlow(AskForReplacementSteps.LAUNCH_SCREEN)) {
                // Compared with == against a newly built AskForReplacementFlow, so only the
                // LAUNCH_SCREEN step moves on to IN_PROGRESS; every other state is left as it is.
                presenter.mutableViewState.value = AskForReplacementFlow(AskForReplacementSteps.IN_PROGRESS)
            }

            // The ask-for-replacement screen closed: the login ends.
            is OnEventP -> presenter.mutableViewState.value = CloseFlow.INSTANCE

            is DestroyedAction -> Unit

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
