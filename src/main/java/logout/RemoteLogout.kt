package logout

/**
 * The remote step of a logout (ending the backend session), run last by the LogoutHandler.
 */
interface RemoteLogout {
    fun logout()
}
