package com.albedor.sxb.app.features.userloggedin.presentation

/**
 * Presenter of the notice that the user is logged in on another device: the notice needs nothing
 * loaded, so observing it shows the content at once.
 */
internal class UserLoggedInPresenter {

    fun observe(activity: SxbUserLoggedInActivity) {
        SxbUserLoggedInActivity.showContent(activity)
    }
}
