/*
 * Calls runWithDispatcher on the owner's session source each time it is invoked.
 */
package app.messages2

class RequestRefreshCommand(private val owner: MessagesSyncViewModel) {

    suspend operator fun invoke() {
        owner.sessionSource.runWithDispatcher()
    }
}
