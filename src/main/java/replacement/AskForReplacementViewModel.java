package replacement;

import app.replacement.ReplacementController;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The ask-for-replacement dialog's state: the replacement (alternative login) it asks about. */
public final class AskForReplacementViewModel {
    public final ReplacementController replacement;
    public final Logger logger = LoggerFactory.getLogger(AskForReplacementViewModel.class);

    public AskForReplacementViewModel(ReplacementController replacement) {
        this.replacement = replacement;
    }
}
