package app.auth.continuation

import logout.RemoteLogout

/**
 * Keeps track of logout actions.
 */
interface LogoutHandler {

    /**
     * Implementations shown run registered actions in insertion order, then the remote logout.
     */
    suspend fun logout()

    fun setRemoteLogout(logout: RemoteLogout)

    fun addLogoutAction(action: LogoutAction)

    interface LogoutEvent

    /**
     * Action which is performed during logout.
     */
    interface LogoutAction {
        
        fun perform()

    }

}
