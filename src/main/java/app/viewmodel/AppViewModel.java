package app.viewmodel;

import androidx.lifecycle.m0_2;

/**
 * ViewModel with no state or behaviour beyond what m0_2 provides.
 */
public final class AppViewModel extends m0_2 {
}
