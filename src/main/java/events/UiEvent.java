package events;

import app.util2.ServiceLocator;

/**
 * Event of the enrollment screen, handed to EnrollmentViewModel.handleEffect.
 */
public abstract class UiEvent extends ServiceLocator {
}
