package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import android.widget.Button;

import androidx.core.app.LaunchFieldList;

import credentials.IdentifierMap;

import java.util.ArrayList;

/**
 * Holds the launch input fields together with their session and a button that follows their enabled state.
 */
public final class LaunchButtonFieldList extends LaunchFieldList {

    public final Button button;
    public final IdentifierMap session;

    public LaunchButtonFieldList(ArrayList data,
            IdentifierMap session,
            Button button) {
        super(data);
        this.session = session;
        this.button = button;
    }

    @Override
    public final IdentifierMap g() {
        // Returns the session passed at construction.
        return session;
    }

    @Override
    public final void j(boolean isLoading) {
        // After the superclass has handled the flag, the button is enabled exactly when the flag
        // is true.
        super.j(isLoading);
        button.setEnabled(isLoading);
    }
}
