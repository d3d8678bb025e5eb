package com.albedor.sxb.userregistration.presentation.enteremail

import android.os.Bundle
import app.enteremail.flow.EnterEmailFragmentArgs
import app.enteremail.flow.EnterEmailState
import app.enteremail.flow.EnterEmailViewModel
import app.enteremail.flow.TextState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The enter-email screen's navigation arguments; no arguments mean no edit request. */
fun Bundle?.enterEmail(): EnterEmailFragmentArgs = EnterEmailFragmentArgs.fromBundle(this ?: Bundle())

/** The email field's text and validation, as the screen shows it. */
val EnterEmailViewModel.email: Flow<TextState>
    get() = (state as Flow<EnterEmailState>).map { it.emailState }.distinctUntilChanged()

/** The confirmation field's text and validation, as the screen shows it. */
val EnterEmailViewModel.emailConfirmation: Flow<TextState>
    get() = (state as Flow<EnterEmailState>).map { it.confirmEmailState }.distinctUntilChanged()
