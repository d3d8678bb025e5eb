/*
 * Presenter type returned by createPresenter; it adds nothing to BasePresenter.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import app.mvp.BasePresenter;

public final class SettingItemPresenter extends BasePresenter {
}
