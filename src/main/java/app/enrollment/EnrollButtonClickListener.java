/*
 * Click handler shared by two buttons and split by kind. Kind 0 disables the progress button and
 * runs the config's back action; any other kind sends CloseEnrollmentEvent to the view model.
 */
package app.enrollment;

import android.view.View;
import kotlin.Lazy;

public final class EnrollButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final EnrollmentActivityBase host;

    public EnrollButtonClickListener(EnrollmentActivityBase enrollmentActivityBase, int kind) {
        this.kind = kind;
        this.host = enrollmentActivityBase;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            ((EnrollmentViewModel) ((Lazy) this.host.viewModel).getValue()).handleEffect(CloseEnrollmentEvent.INSTANCE);
            return;
        }
        // Disabled first, so further taps on it are ignored while the back action runs.
        this.host.getBinding().progressButton.setEnabled(false);
        this.host.getConfig().onBackPressed.invoke();
    }
}
