package app.login.flow;

import replacement.AskForReplacementStep;

/**
 * The ask-for-replacement steps: the offer screen is to be launched, or the offer is in progress.
 */
public enum AskForReplacementSteps implements AskForReplacementStep {
    LAUNCH_SCREEN,
    IN_PROGRESS
}
