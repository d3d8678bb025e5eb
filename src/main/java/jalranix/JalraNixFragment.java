/*
 * Hosts a JalraNixView as its whole view and binds the config to it once the view exists. The
 * config has to be set before the fragment is shown; if it is not, the view stays unbound.
 */
package jalranix;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import fullscreenconfig.JalraNixConfig;

/**
 * Fullscreen info to inform the user about something.
 */
public class JalraNixFragment extends Fragment {
    public JalraNixConfig config;
    public JalraNixView infoView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = requireContext();
        // The view is kept so that onViewCreated can bind it.
        JalraNixView jalraNixView = new JalraNixView(context);
        this.infoView = jalraNixView;
        return jalraNixView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        JalraNixConfig jalraNixConfig = this.config;
        if (jalraNixConfig != null) {
            // The fragment lifecycle calls onViewCreated right after onCreateView, so infoView is
            // already set here.
            JalraNixView jalraNixView = this.infoView;
            jalraNixView.bind(jalraNixConfig);
        }
    }
}
