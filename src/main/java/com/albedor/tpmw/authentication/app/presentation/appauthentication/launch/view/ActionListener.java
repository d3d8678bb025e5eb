/*
 * A no-argument callback; TextChangedWatcher calls onAction on each text change.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

public interface ActionListener {
    void onAction();
}
