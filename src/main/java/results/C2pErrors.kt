package results

import app.error.SdkError
import app.inject.SharedUtils
import c2p.errors.C2pError

/** The Click to Pay error that this failure stands for, or [fallback] when none matches. */
fun Throwable.toC2pError(fallback: C2pError): SdkError? = SharedUtils.mapError(this, fallback)
