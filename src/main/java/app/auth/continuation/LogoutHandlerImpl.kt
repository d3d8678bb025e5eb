package app.auth.continuation

import app.task.CancellationTarget
import logout.RemoteLogout
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LogoutHandlerImpl : LogoutHandler {

    private val logger: Logger = LoggerFactory.getLogger(LogoutHandlerImpl::class.java)

    /**
     * A list of logout actions which will be executed in the [logout] method.
     */
    private val logoutActions: MutableList<LogoutHandler.LogoutAction> = ArrayList()
    /**
     * A logout action which is executed after all registered logout actions
     * were processed.
     *
     * @see logout
     */
    private lateinit var remoteLogout: RemoteLogout

    /**
     * Must be assigned before logout() is called; it is stopped before any registered action runs.
     */
    lateinit var pendingExecutionsHandler: CancellationTarget

    /**
     * A failure in pendingExecutionsHandler.logout() is outside any try, so it ends the logout
     * before any action or the remote logout runs.
     */
    override suspend fun logout() {
        /*
         * Do not add more logout related functionality here, but rather register a
         * LogoutAction using addLogoutAction() which will be processed on the list.
         * Logout actions from that list will be executed before the remote logout.
         *
         * Exceptions thrown by the logout actions and by the remote logout are
         * logged and do not stop the logout.
         */

        /*
         * Stop pending executions first.
         */
        pendingExecutionsHandler.logout()
        /*
         * Execute all other registered logout actions.
         */
        logoutActions.forEach {
            try {
                it.perform()
            } catch (e: Exception) {
                // Only Exception is caught; an Error still propagates and ends the logout.
                logger.warn("Logout action failed.", e)
            }
        }
        /*
         * The remote logout is performed last.
         */
        try {
            // If setRemoteLogout() was never called, this access throws
            // UninitializedPropertyAccessException, which is caught and logged below.
            remoteLogout.logout()
        } catch (e: Exception) {
            logger.warn("Logout request action failed.", e)
        }
    }

    override fun setRemoteLogout(remoteLogout: RemoteLogout) {
        this.remoteLogout = remoteLogout
    }

    override fun addLogoutAction(action: LogoutHandler.LogoutAction) {
        // Duplicates are kept, so an action added twice runs twice.
        logoutActions.add(action)
    }
}
