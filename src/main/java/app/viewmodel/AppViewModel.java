package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel with no state or behaviour beyond what ViewModel provides.
 */
public final class AppViewModel extends ViewModel {
}
