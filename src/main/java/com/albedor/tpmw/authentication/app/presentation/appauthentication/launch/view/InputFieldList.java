/*
 * Subclass of LaunchFieldList that adds nothing and passes the given list straight to its
 * superclass.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import androidx.core.app.LaunchFieldList;

import java.util.ArrayList;

/**
 * Holds the launch input fields.
 */
public final class InputFieldList extends LaunchFieldList {

    public InputFieldList(ArrayList data) {
        super(data);
    }
}
