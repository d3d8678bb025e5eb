/*
 * A ViewModel with no state or behavior of its own.
 */
package app.messages2;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {}
