/*
 * Base activity that inflates its full-screen layout in onCreate and shows an info page by putting
 * a JalraNixFragment, carrying its config, into the R.id.container view. onCreate must run first,
 * because the replace needs that container in the content view.
 */
package jalranix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.albedor.tpmw.core.app.presentation.R;

import fullscreenconfig.JalraNixConfig;

/**
 * Activity to display a fullscreen info.
 */
public abstract class JalraNixActivity extends AppCompatActivity {

    public final void showJalraNix(JalraNixConfig config) {
        JalraNixFragment fragment = new JalraNixFragment();
        // The config is set before commit because a new fragment has no view yet; its
        // onViewCreated binds the config once the view exists.
        fragment.config = config;
        JalraNixView jalraNixView = fragment.infoView;
        // This is non-null only after the fragment has created its view, which a newly constructed
        // fragment has not done.
        if (jalraNixView != null) {
            jalraNixView.bind(config);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, and the tag lets the new one be
        // found by name later.
        transaction.replace(R.id.container, fragment, "fullscreen-info-fragment");
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and its root is cast to FrameLayout; a null
        // result ends in a NullPointerException naming rootView.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_fullscreen_info, null, false);
        if (inflate != null) {
            setContentView((FrameLayout) inflate);
            return;
        }
        throw new NullPointerException("rootView");
    }
}
