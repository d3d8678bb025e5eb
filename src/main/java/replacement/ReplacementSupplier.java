package replacement;

import app.error.ApiException;
import app.replacement.ReplacementController;
import app.task.ThrowingSupplier;

import kotlin.Unit;

/** A replacement task run off the main thread; mode 0: the user asked not to be asked again (suppress). */
public final class ReplacementSupplier implements ThrowingSupplier {
    public final ReplacementController replacement;
    public final int mode;

    public ReplacementSupplier(ReplacementController replacement, int mode) {
        this.replacement = replacement;
        this.mode = mode;
    }

    @Override
    public final Object execute() throws ApiException {
        replacement.suppress();
        return Unit.INSTANCE;
    }
}
