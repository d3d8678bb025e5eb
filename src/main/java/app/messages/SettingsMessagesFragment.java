package app.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.cardtoken.ScreenDependencyProvider;
import app.events6.ViewModelFactoryProvider;
import app.merchant.widget.ClickDispatcher;
import app.messages2.MessagesSyncViewModel;
import com.albedor.sxb.app.R;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewHolder;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewModelBuilder;
import com.albedor.tpmw.ui.components.util.StringConfig;
import presentation.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The messages row of the settings screen: tapping it opens the messages screen, and its icon
 * shows the unread badge while the sync state asks for it. Subclasses give its config.
 */
public abstract class SettingsMessagesFragment extends Fragment {
    public SettingItemViewHolder settingItemView;
    /** The unread badge, built on first use (DependencyProvider kind 16). */
    public final Lazy iconDrawable = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DependencyProvider(this, 16));
    /** MessagesSyncViewModel, kept in this fragment's store. */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ViewModelFactoryProvider(this, new ScreenDependencyProvider(this, 26), 2));

    public abstract MessagesSettingItemFragmentConfig getBinding();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SettingItemViewModelBuilder model = new SettingItemViewModelBuilder();
        model.title = new StringConfig(R.string.sxb_messageCenter_title, 2, null);
        settingItemView = SettingItemViewHolder.bind(inflater, container, model.build());
        settingItemView.setClickListener(new ClickDispatcher(this, 24));
        return (View) settingItemView.views.dayStyle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MessagesFragmentStatesKt.collectViewStates(this, ((MessagesSyncViewModel) viewModel.getValue()).state, new StateRenderer(0, this));
    }
}
