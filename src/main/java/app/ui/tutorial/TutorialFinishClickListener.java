/*
 * Click handler that asks a TpmwTutorialFragment's close listener to close the tutorial. The
 * listener field is read at click time, so a listener set after construction is still reached.
 */
package app.ui.tutorial;

import android.view.View;

import androidx.annotation.NonNull;

import com.albedor.tpmw.core.app.presentation.tutorial.view.TpmwTutorialFragment;

public final class TutorialFinishClickListener implements View.OnClickListener {

    // 0 tolerates a missing listener, any other value expects one to be set
    public final int type;

    @NonNull
    public final TpmwTutorialFragment tutorialView;

    public TutorialFinishClickListener(@NonNull TpmwTutorialFragment tutorialView, int type) {
        this.type = type;
        this.tutorialView = tutorialView;
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (type) {
            case 0: {
                // Read once into a local, so the null check and the call see the same reference.
                TpmwTutorialFragment.CloseListener listener = tutorialView.listener;
                
                if (listener != null) {
                    listener.onCloseRequested();
                }
                return;
            }
            default:
                tutorialView.listener.onCloseRequested();
                return;
        }
    }
}
