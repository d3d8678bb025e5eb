/*
 * Builds the screen that lists one owner's transactions. onCreate inflates a toolbar over a
 * swipe-to-refresh container and binds its three views, failing with the name of the first missing
 * view. It then reads the owner and title, both required, from the launching intent. A fragment
 * built by a factory is added into the refresh container. The refresh gesture, the fragment's
 * visibility changes, the back button and a search menu are then wired to it. The config and owner
 * are set before the menu provider is added, because that provider reads both.
 */
package app.transaction.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Preconditions;
import com.albedor.sxb.app.features.transaction.list.TransactionListActivity;
import com.albedor.sxb.app.features.transaction.search.TransactionSearchActivity;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.ui.components.util.StringConfig;

import app.core.message.DispatchingAdapter;
import androidx.core.content.IntentCompat;
import app.core3.AppHelpers;
import app.crypto5.KeyStoreCipherHelper;
import app.dashboard.transaction.TransactionListFactory;
import app.input.DispatchingClickListener;
import androidx.viewbinding.ViewBindings;
import app.localization2.TpmwBaseLocalization;
import app.markers6.WindowInsetsUtil;
import app.search.TransactionSearchIntents;
import app.flow2.StringUtils;
import org.koin.java.KoinJavaComponent;
import ui.ActivityUtils;

/**
 * Subclasses must also be TransactionListActivity, since onCreate casts this to that type.
 */
public abstract class TpmwTransactionListActivity extends AppCompatActivity {
    /**
     * Set in onCreate; alias holds the toolbar and extra holds the swipe-refresh layout.
     */
    public KeyStoreCipherHelper binding;
    public TpmwTransactionListActivityConfig config;
    /**
     * Koin lazy of the localization, resolved on first getValue; TransactionListMenuProvider reads
     * the search label from it.
     */
    public final Object viewModel = KoinJavaComponent.inject(TpmwBaseLocalization.class);
    public TpmwTransactionOwner transactionOwner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(ActivityUtils.prepareOnCreate(this, savedInstanceState, AppHelpers.getAppInstance().appConfig));
        // Inflated with no parent, because the root itself becomes the content view below.
        View root_view = LayoutInflater.from(this).inflate(com.albedor.tpmw.core.app.presentation.R.layout.tpmw_layout_toolbar_with_swipe_to_refresh, null, false);
        // root_id always holds the id being looked up, so the exception at the end names the first
        // view that is missing.
        int root_id = com.albedor.tpmw.core.app.presentation.R.id.appBarLayout;
        AppBarLayout app_bar_layout = (AppBarLayout) ViewBindings.findChildViewById(root_view, root_id);
        if (app_bar_layout != null) {
            root_id = com.albedor.tpmw.core.app.presentation.R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipe_refresh_layout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root_view, root_id);
            if (swipe_refresh_layout != null) {
                root_id = com.albedor.tpmw.core.app.presentation.R.id.toolbar;
                Toolbar tool_bar = (Toolbar) ViewBindings.findChildViewById(root_view, root_id);
                if (tool_bar != null) {
                    // Assumes the layout's root is a CoordinatorLayout.
                    CoordinatorLayout coordinator_layout = (CoordinatorLayout) root_view;
                    this.binding = new KeyStoreCipherHelper(coordinator_layout, swipe_refresh_layout, tool_bar);
                    setContentView(coordinator_layout);
                    WindowInsetsUtil.installTopInsetPadding((Toolbar) this.binding.alias);
                    Intent intent = getIntent();
                    // checkNotNull throws NullPointerException with this message when the extra is
                    // absent, which stops onCreate before any fragment is added.
                    this.transactionOwner = Preconditions.checkNotNull(IntentCompat.getParcelableExtra(intent, "transactionOwner", TpmwTransactionOwner.class), "Transaction owner is required for TpmwTransactionListActivity.");
                    TransactionListActivity transactionListActivity = (TransactionListActivity) this;
                    // The flag is false when the intent has no such extra.
                    TransactionListFactory transactionListFactory = new TransactionListFactory(transactionListActivity.getIntent().getBooleanExtra("shouldRefreshTransactions", false));
                    // The config keeps the fragment factory and the search-intent creator, which
                    // TransactionListMenuProvider later calls with a context and the owner.
                    this.config = new TpmwTransactionListActivityConfig(transactionListFactory, new Vm.n_2(2, TransactionSearchActivity.searchRequestFactory, TransactionSearchIntents.class, "create", "create(Landroid/content/Context;Lcom/albedor/tpmw/transaction/TpmwTransactionOwner;)Landroid/content/Intent;", 0, 1));
                    // The cast assumes the factory returns a TransactionListFragment for this
                    // owner.
                    TransactionListFragment transactionListFragment = (TransactionListFragment) transactionListFactory.invoke(this.transactionOwner);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                    // The fragment goes inside the swipe-refresh container, so pulling down on its
                    // list starts the refresh set up below.
                    backStackRecord.add(com.albedor.tpmw.transaction.app.R.id.swipeRefreshLayout, transactionListFragment);
                    // commit schedules the transaction and does not run it at once; the listeners
                    // below only store references, so they can be set before the fragment is
                    // attached.
                    backStackRecord.commit();
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.binding.extra;
                    // Refresh gestures are sent through the same fragment's view model.
                    RefreshListener refreshListener = new RefreshListener(transactionListFragment);
                    swipeRefreshLayout.setOnRefreshListener(refreshListener);
                    TransactionListFragment.VisibilityListener visibilityListener = new DispatchingAdapter(this, 7);
                    transactionListFragment.setListener(visibilityListener);
                    // Required like the owner; a missing extra throws with this message.
                    StringConfig transactionTitle = Preconditions.checkNotNull(IntentCompat.getParcelableExtra(intent, "transactionTitle", StringConfig.class), "The title is required for TpmwTransactionListActivity.");
                    Toolbar tool_bar3 = (Toolbar) this.binding.alias;
                    // Null or empty text uses com.albedor.tpmw.transaction.app.R.string.transaction_list_title instead.
                    if (StringUtils.isNotNullOrEmpty(transactionTitle.getText())) {
                        tool_bar3.setTitle(transactionTitle.getText());
                    } else {
                        tool_bar3.setTitle(com.albedor.tpmw.transaction.app.R.string.transaction_list_title);
                    }
                    // After this call getSupportActionBar returns the toolbar's action bar; the
                    // null check still covers the case where none is available.
                    setSupportActionBar(tool_bar3);
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    // Set after the up button is enabled, so this icon replaces the default one
                    // the action bar applies.
                    tool_bar3.setNavigationIcon(com.albedor.tpmw.transaction.app.R.drawable.tpmw_ic_back);
                    tool_bar3.setNavigationOnClickListener(new DispatchingClickListener(this, 29));
                    TransactionListMenuProvider transactionListMenuProvider = new TransactionListMenuProvider(this, transactionListFragment);
                    // Added last, after config and transactionOwner, both of which the provider
                    // dereferences.
                    addMenuProvider(transactionListMenuProvider);
                    return;
                }
            }
        }
        // Reached when any of the three views is missing; getResourceName turns root_id into its
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(root_view.getResources().getResourceName(root_id)));
    }
}
