package com.google.gson.internal;

import android.content.Context;
import android.content.Intent;

import com.albedor.sxb.app.MainActivity;

/**
 * Small lambdas that R8 merged into one class (the app's code, in this package by R8's choice);
 * kind picks the body.
 */
public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** Kind 22: the intent of the main activity that the launcher starts after its steps. */
    public final Intent e(Context context) {
        return new Intent(context, MainActivity.class);
    }
}
