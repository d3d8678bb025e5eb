package app.callbacks5;

import auth.Exported;

/**
 * Single callback that receives the Exported value when finished.
 */
public interface FinishCallback {
    void onFinished(Exported exported);
}
