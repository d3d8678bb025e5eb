/*
 * Abstract transaction search screen for one owner; subclasses turn the filter set into a
 * SearchRequest. onCreate builds the views, the list adapter, a TransactionSearchPresenter on a
 * scheduled thread pool and a scroll paginator, then starts a first search. Each query change
 * calls searchWithDelay, which shows loading and schedules the search after a debounce. The
 * presenter answers through the SearchListener callbacks, which switch between the progress bar,
 * the list and the empty-state container and set the paginator's enabled and loading flags.
 * Adapter updates are posted to the RecyclerView.
 */
package app.search2;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.transaction.app.R;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ui.ActivityUtils;
import app.dashboard.transaction.EndOfListFactory;
import app.config.TpmwConfig;
import app.core4.KoinServiceLocator;
import androidx.core.content.IntentCompat;
import app.core.model.SharedUtils;
import app.core3.AppHelpers;
import app.currency.CurrencyFormatter;
import app.dashboard.transaction.TransactionListAdapter;
import app.pagecache.ImageBlobCache;
import androidx.recyclerview.widget.DiffUtil.DiffResult;
import app.dispatch.SwitchingTaskRunnable;
import app.error.ApiException;
import app.error.handling.ConfigurableErrorHandler;
import app.error.handling.ErrorDispatcher;
import app.di3.HashTreeSigner;
import app.fcm.TpmwHolder;
import app.flow2.StringUtils;
import app.localization2.TpmwBaseLocalization;
import app.markers6.DateStyle;
import app.markers6.DateTimeLabelFormatter;
import app.markers6.WindowInsetsUtil;
import app.transaction.config.TransactionConfig;
import transaction.model.TransactionGroupBuilder;
import transaction.model.TransactionSummarizer;
import app.transaction.list.EndlessScrollListener;
import cardnetwork.CardHelper;
import app.transaction.sync.TransactionsDiffCallback;
import app.transaction2.TransactionSearchPresenter;
import app.transaction2.TransactionSearchCallbacks;
import app.transaction.list.LoadMoreListener;
import app.task.ResultDispatcher;
import app.core.message.DispatchingAdapter;
import ui.emptystate.EmptyStateView;
import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.Lazy;

import cache.PageSource;
import cache.TextSearchKey;

import crypto.support.CryptoUtils;

import scheduling.DispatchTask;

import search.SearchCallbacks;
import search.SearchRequest;
import androidx.recyclerview.widget.DiffUtil;

public abstract class TpmwTransactionSearchActivity extends AppCompatActivity implements SearchCallbacks.SearchListener, LoadMoreListener {
    /**
     * Holds the empty-state image ids; onSearchCleared shows noResultAvailableImageId.
     */
    public TpmwTransactionSearchActivityConfig config;
    /**
     * Read from the launching intent and required; passed to the adapter factory and the
     * presenter.
     */
    public TpmwTransactionOwner owner;
    public TransactionSearchBinding binding;
    public TransactionListAdapter adapter;
    public TransactionSearchPresenter presenter;
    /**
     * A Koin Lazy, resolved in onCreateOptionsMenu to title the search item.
     */
    public final Object settings = KoinJavaComponent.inject(TpmwBaseLocalization.class);
    /**
     * enabled is set by onSearchStarted and cleared when no further pages exist or nothing was
     * found; loading is set by searchWithDelay and cleared by showResults.
     */
    public EndlessScrollListener paginator;
    /**
     * Null until onCreateOptionsMenu runs; while it is null, buildSearchFilters returns an empty
     * set.
     */
    public SearchView searchView;


    /**
     * Receives the set from buildSearchFilters, which is either empty or holds one title
     * TextSearchKey; onLoadMore uses only the criteria of the returned request.
     */
    public abstract SearchRequest buildTransactionSource(HashSet set);

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme helper gets the saved state before super.onCreate runs.
        super.onCreate(ActivityUtils.applyTheme(this, bundle, AppHelpers.getAppInstance().statusBarThemeForProminentToolbar));
        EndOfListFactory adapterFactory = EndOfListFactory.INSTANCE;
        this.config = new TpmwTransactionSearchActivityConfig(com.albedor.sxb.app.R.drawable.sxb_error, com.albedor.sxb.app.R.drawable.sxb_warning);
        // A missing owner extra throws NullPointerException with this message.
        this.owner = Preconditions.checkNotNull(IntentCompat.getParcelableExtra(getIntent(), "owner", TpmwTransactionOwner.class), "Transaction owner is required for TpmwTransactionSearchActivity.");
        View inflate = LayoutInflater.from(this).inflate(R.layout.tpmw_layout_transaction_search, null, false);
        // i always holds the id being checked, so the exception at the end names the first missing
        // view. For example, if the toolbar lookup returns null, i is R.id.toolbar and that
        // resource name is reported.
        int i = R.id.appBarLayout;
        if (((AppBarLayout) app.inject.SharedUtils.findChildById(inflate, R.id.appBarLayout)) != null) {
            i = R.id.container;
            ConstraintLayout constraintLayout = (ConstraintLayout) app.inject.SharedUtils.findChildById(inflate, R.id.container);
            if (constraintLayout != null) {
                i = R.id.emptyStateContainer;
                FrameLayout frameLayout = (FrameLayout) app.inject.SharedUtils.findChildById(inflate, R.id.emptyStateContainer);
                if (frameLayout != null) {
                    i = R.id.loadingIndicator;
                    ProgressBar progressBar = (ProgressBar) app.inject.SharedUtils.findChildById(inflate, R.id.loadingIndicator);
                    if (progressBar != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) app.inject.SharedUtils.findChildById(inflate, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.tpmwTransactionsList;
                            RecyclerView recyclerView = (RecyclerView) app.inject.SharedUtils.findChildById(inflate, R.id.tpmwTransactionsList);
                            if (recyclerView != null) {
                                // As the casts below use it, binding.name is the root, listener
                                // the toolbar, logger the list, source the progress bar and store
                                // the empty-state container.
                                this.binding = new TransactionSearchBinding((CoordinatorLayout) inflate, constraintLayout, frameLayout, progressBar, toolbar, recyclerView);
                                SharedUtils.observeImeInsets(constraintLayout, false);
                                setContentView((CoordinatorLayout) this.binding.name);
                                // Top inset padding is installed on the toolbar before it becomes
                                // the action bar.
                                WindowInsetsUtil.installTopInsetPadding(((Toolbar) this.binding.listener));
                                setSupportActionBar((Toolbar) this.binding.listener);
                                ActionBar supportActionBar = getSupportActionBar();
                                if (supportActionBar != null) {
                                    supportActionBar.setTitle(R.string.transaction_search_title);
                                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                                    supportActionBar.setDisplayShowHomeEnabled(true);
                                }
                                RecyclerView recyclerView2 = (RecyclerView) this.binding.logger;
                                // Orientation 1 is vertical and not reversed; the same manager is
                                // handed to the paginator.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
                                recyclerView2.setLayoutManager(linearLayoutManager);
                                this.adapter = (TransactionListAdapter) adapterFactory.invoke(this.owner);
                                this.adapter.installSectionDecoration(recyclerView2);
                                recyclerView2.setAdapter(this.adapter);
                                TpmwTransactionOwner tpmwTransactionOwner = this.owner;
                                TransactionConfig transactionApp = TpmwHolder.getTransactionApp();
                                TpmwConfig tpmwConfig = AppHelpers.getAppInstance();
                                ImageBlobCache tpmwTransactionDependency = TpmwHolder.getTransactionApp().tpmwTransactionDependency;
                                TransactionConfig transactionApp2 = TpmwHolder.getTransactionApp();
                                KoinServiceLocator coreDependency = tpmwConfig.tpmwCoreDependency;
                                app.currency2.CurrencyFormatter formatSettings = coreDependency.getCurrencyFormatter();
                                CurrencyFormatter currencyFormatter = new CurrencyFormatter(transactionApp2, formatSettings);
                                Application application = coreDependency.getApplication();
                                DateTimeLabelFormatter dateTimeLabelFormatter = new DateTimeLabelFormatter(application, null, DateStyle.LARGE_MONTH_YEAR, null, null, 122);
                                TransactionSummarizer transactionSourceProvider = new TransactionSummarizer(dateTimeLabelFormatter, currencyFormatter);
                                PageSource pageSource = (PageSource) ((Lazy) tpmwTransactionDependency.pageSource).getValue();
                                CardHelper transactionItemMapper = transactionApp.transactionItemMapper;
                                TransactionGroupBuilder transactionGroupPresenter = new TransactionGroupBuilder(transactionApp, transactionSourceProvider, transactionItemMapper);
                                ScheduledExecutorService service = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
                                // The presenter gets the page source, the owner, the group builder
                                // and the thread pool on which it schedules debounced searches.
                                this.presenter = new TransactionSearchPresenter(pageSource, tpmwTransactionOwner, transactionGroupPresenter, service);
                                // create(this) attaches the activity as the view; searchWithDelay
                                // throws IllegalStateException if it runs before this.
                                this.presenter.create(this);
                                this.paginator = new EndlessScrollListener(linearLayoutManager, new com.samsung.android.sdk.samsungpay.v2.payment.g_2(this, 14));
                                recyclerView2.addOnScrollListener(this.paginator);
                                // First search; if searchView is still null at this point, the
                                // filter set is empty.
                                searchWithDelay();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested view lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tpmw_transaction_search_menu, menu);
        MenuItem findItem = menu.findItem(R.id.menu_search);
        // The title comes from the injected localization, which is resolved on first use here.
        findItem.setTitle(((TpmwBaseLocalization) ((Lazy) this.settings).getValue()).generalActionSearch.get());
        this.searchView = (SearchView) findItem.getActionView();
        findItem.setOnActionExpandListener(new SearchExpandListener(this));
        // The field is opened and the item expanded right away, so the screen starts in search
        // mode. The listeners are attached before expandActionView, so the expansion already goes
        // through SearchExpandListener.
        this.searchView.setIconified(false);
        this.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        findItem.expandActionView();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // The presenter is torn down before the activity's own destroy.
        this.presenter.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves the same as back.
        onBackPressed();
        return true;
    }

    @Override
    public final void onSearchStarted() {
        ((RecyclerView) this.binding.logger).setVisibility(View.GONE);
        // Any earlier empty state is removed while the list is hidden and the progress bar shows.
        clearEmptyState();
        ((ProgressBar) this.binding.source).setVisibility(View.VISIBLE);
        ((ProgressBar) this.binding.source).setEnabled(true);
        // Turns paging back on after an earlier result set or empty result turned it off.
        this.paginator.enabled = true;
    }

    @Override
    public final void onSearchCleared() {
        ((RecyclerView) this.binding.logger).post(new ActivityAction(this, 1));
        ((ProgressBar) this.binding.source).setVisibility(View.GONE);
        // Nothing was found, so no further pages are requested.
        this.paginator.enabled = false;
        ((FrameLayout) this.binding.store).setVisibility(View.VISIBLE);
        // A new empty-state view is built and added here; clearEmptyState, called when a search
        // starts or results arrive, removes it.
        EmptyStateView emptyStateView = new EmptyStateView(this);
        emptyStateView.showImage(this.config.noResultAvailableImageId);
        emptyStateView.showTitle(R.string.transaction_list_noSearchResultsTitle);
        emptyStateView.showDescription(R.string.transaction_list_noSearchResultsDescription);
        emptyStateView.hideButton();
        ((FrameLayout) this.binding.store).addView(emptyStateView);
    }

    @Override
    public final void onResultsLoaded(List list, boolean z) {
        ((ProgressBar) this.binding.source).setVisibility(View.GONE);
        ((ProgressBar) this.binding.source).setEnabled(false);
        // Clears any empty state left by a previous search before the list is shown.
        clearEmptyState();
        ((RecyclerView) this.binding.logger).setVisibility(View.VISIBLE);
        // z tells whether more pages exist, and showResults turns paging off when it is false; the
        // list itself is then posted to the RecyclerView.
        showResults(z);
        ((RecyclerView) this.binding.logger).post(new DispatchTask(26, this, list));
    }

    @Override
    public final void onPageAppended(List list, boolean z) {
        showResults(z);
        // The diff between the adapter's current items and list is computed on the calling thread;
        // only the diff result and the list are posted for the RecyclerView to apply.
        DiffResult listDiff = DiffUtil.calculateDiff(new TransactionsDiffCallback(this.adapter.items, list, 0));
        ((RecyclerView) this.binding.logger).post(new SwitchingTaskRunnable(12, this, list, listDiff));
    }

    @Override
    public final void onLoadError(ApiException apiException) {
        ((RecyclerView) this.binding.logger).post(new ActivityAction(this, 2));
        ((ProgressBar) this.binding.source).setVisibility(View.GONE);
        HashTreeSigner defaultBuilder = ErrorDispatcher.sharedHelper;
        // The list and its current results stay in place; only the progress bar is hidden, and the
        // error goes to the dispatcher built for this activity.
        CryptoUtils.buildClient(this).dispatch(apiException);
    }

    @Override
    public final void onSearchError(ApiException apiException) {
        ((RecyclerView) this.binding.logger).post(new ActivityAction(this, 4));
        ((ProgressBar) this.binding.source).setVisibility(View.GONE);
        // The no-results empty state is shown before the error is handled.
        onSearchCleared();
        HashTreeSigner defaultBuilder = ErrorDispatcher.sharedHelper;
        HashTreeSigner builder = CryptoUtils.copyClientBuilder();
        // Adds a callback for error code 101002 to this builder; the error is then handled by the
        // dispatcher the builder creates for this activity.
        builder.putCallback(101002, new ConfigurableErrorHandler(this, 2));
        builder.createDispatcher(this).handle(apiException);
    }

    /**
     * Retry posts action 0, which launches AdapterNotifier in the adapter's scope rather than
     * starting a new search.
     */
    @Override
    public final void onRetry() {
        ((RecyclerView) this.binding.logger).post(new ActivityAction(this, 0));
    }

    /**
     * The list came near its end: the next page of the current search is fetched (page kind 2) and
     * appended through onPageAppended; a failure goes to onLoadError.
     */
    @Override
    public final void onLoadMore() {
        TransactionSearchPresenter transactionSearchPresenter = this.presenter;
        ResultDispatcher dispatcher = new ResultDispatcher(new TransactionSearchCallbacks(transactionSearchPresenter, 0));
        // Filters are rebuilt from the current query text, so the next page follows what the
        // search view shows now.
        dispatcher.result = buildTransactionSource(buildSearchFilters()).criteria;
        dispatcher.completedHandler = new DispatchingAdapter(new TransactionSearchCallbacks(transactionSearchPresenter, 0), 9);
        dispatcher.failedHandler = new DispatchingAdapter(new TransactionSearchCallbacks(transactionSearchPresenter, 2), 10);
        dispatcher.start();
    }

    /**
     * Removes every child of the empty-state container and hides it; it is called before the list
     * or a new search state is shown.
     */
    public final void clearEmptyState() {
        ((FrameLayout) this.binding.store).removeAllViews();
        ((FrameLayout) this.binding.store).setVisibility(View.GONE);
    }

    public final void searchWithDelay() {
        // Stays true until showResults clears it, after results or a new page arrive.
        this.paginator.loading = true;
        TransactionSearchPresenter transactionSearchPresenter = this.presenter;
        // The request captures the query at call time, so the delayed task searches with that text
        // even if the text changes later; a later change schedules its own task.
        SearchRequest buildTransactionSource = buildTransactionSource(buildSearchFilters());
        transactionSearchPresenter.logger.getClass();
        // Throws IllegalStateException if the presenter's create has not run. With no attached
        // view, onSearchStarted is skipped, but the search is still scheduled.
        if (!transactionSearchPresenter.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        }
        Object view = transactionSearchPresenter.viewHolder.view;
        if (view != null) {
            ((SearchCallbacks.SearchListener) view).onSearchStarted();
        }
        // cancel(false) drops a pending search without interrupting one that is already running.
        // Example: typing a, then b 200 ms later, first schedules a search for 750 ms; b cancels
        // it and schedules one for 950 ms, so only ab is searched.
        Future future = transactionSearchPresenter.pollTask;
        if (future != null) {
            future.cancel(false);
            transactionSearchPresenter.pollTask = null;
        }
        // Debounce: the search runs 750 ms after the latest request, replacing any pending one.
        transactionSearchPresenter.pollTask = transactionSearchPresenter.executor.schedule(new DispatchTask(25, transactionSearchPresenter, buildTransactionSource), 750, TimeUnit.MILLISECONDS);
    }

    /**
     * Posts action 3 to the list, hides any empty state and shows the list. When z is false there
     * are no further pages, so paging is turned off; loading is cleared either way.
     */
    public final void showResults(boolean z) {
        ((RecyclerView) this.binding.logger).post(new ActivityAction(this, 3));
        clearEmptyState();
        ((RecyclerView) this.binding.logger).setVisibility(View.VISIBLE);
        if (!z) {
            this.paginator.enabled = false;
        }
        this.paginator.loading = false;
    }

    /**
     * Returns an empty set when searchView is null or its query is null or empty. Otherwise it
     * returns one TextSearchKey built from the field set {title} and the query; for example, the
     * query rent gives a single key with fields {title} and text rent.
     */
    public final HashSet buildSearchFilters() {
        HashSet hashSet = new HashSet<>();
        SearchView searchView2 = this.searchView;
        if (searchView2 != null && StringUtils.isNotNullOrEmpty(searchView2.getQuery().toString())) {
            String obj = this.searchView.getQuery().toString();
            ImmutableSet.Builder builder = ImmutableSet.builder();
            builder.add("title");
            if (obj == null) {
                throw new NullPointerException("Null searchText");
            }
            hashSet.add(new TextSearchKey(builder.build(), obj));
        }
        return hashSet;
    }
}
