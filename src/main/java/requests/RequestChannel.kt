package requests

import session.SessionRequest

/** Where SwitchLambda's case 15 hands each session request it receives. */
fun interface RequestChannel {
    fun post(request: SessionRequest)
}
