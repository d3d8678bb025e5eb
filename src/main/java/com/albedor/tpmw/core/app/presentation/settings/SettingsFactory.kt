/*
 * Gives this fragment type a SettingItemPresenter that has already had create(null) called on it.
 */
package com.albedor.tpmw.core.app.presentation.settings

open class SettingsFactory : SettingItemFragment<Unit, SettingItemPresenter>() {

    final override fun createPresenter(): SettingItemPresenter =
        SettingItemPresenter().apply {
            create(null)
        }
}
