/*
 * Loads a service's whitelisted merchants and turns them into sorted, date-formatted view models
 * for a listener. fetchMerchants signals that loading has started and runs the repository fetch on
 * a ResultDispatcher, whose outcome comes back through MerchantListCallbacks. Those callbacks call
 * buildItems, which filters merchants by the text held in nameFilter, sorts them by name and
 * formats each timestamp. The inherited created flag must be set before fetching.
 */
package app.merchants;

import app.callbacks.BaseCallbackPresenter;
import app.callbacks.Callbacks;
import app.core.JsonStreamWriter;
import app.core.message.DispatchingAdapter;
import app.crypto2.IdeaEngine;
import app.di.definitions.MultiActionHandler;
import app.rating.RatingConfigStore;
import app.security.push.SecurityAdapter;
import app.task.ResultDispatcher;
import app.threeds.card.ThreeDsWhitelistedMerchantViewModel;
import app.time2.Timestamp2;

import com.google.common.base.Optional;
import com.google.common.collect.Ordering;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import kotlin.text.StringsKt;

import merchantdata.Merchant;
import merchantdata.MerchantsResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantListPresenter extends BaseCallbackPresenter {
    public final IdeaEngine formatter;
    public final Logger logger = LoggerFactory.getLogger(MerchantListPresenter.class);
    public final String serviceId;
    public final JsonStreamWriter merchantRepository;
    public final ExceptionConstructor nameFilter;
    public final SecurityAdapter dateFormatter;

    public MerchantListPresenter(String str, JsonStreamWriter merchantRepository, IdeaEngine ideaEngine, SecurityAdapter securityAdapter, ExceptionConstructor exceptionConstructor) {
        this.serviceId = str;
        this.merchantRepository = merchantRepository;
        this.formatter = ideaEngine;
        this.dateFormatter = securityAdapter;
        this.nameFilter = exceptionConstructor;
    }

    public final void fetchMerchants() {
        if (this.created) {
            Object obj2 = this.state.data;
            if (obj2 != null) {
                ((Callbacks.Listener) obj2).onLoadingStarted();
            }
            JsonStreamWriter jsonStreamWriter = this.merchantRepository;
            // The work is MultiactionHandler kind 3 over the repository, and serviceId is placed
            // in the dispatcher's result field before start(). The completed handler uses
            // callbacks kind 3; the failed handler uses kind 4, which reports a load failure.
            ResultDispatcher b = new ResultDispatcher(new MultiActionHandler(jsonStreamWriter, 3));
            b.result = this.serviceId;
            b.completedHandler = new DispatchingAdapter(new MerchantListCallbacks(this, 3), 9);
            b.failedHandler = new DispatchingAdapter(new MerchantListCallbacks(this, 4), 10);
            b.start();
            return;
        }
        throw new IllegalStateException("Presenter hasn't been created yet.");
    }

    public final ArrayList buildItems(MerchantsResponse merchantsResponse) {
        Iterable merchants = merchantsResponse.merchants;
        ExceptionConstructor filter = this.nameFilter;
        Intrinsics.checkNotNullParameter(merchants, "merchants");
        // An empty filter keeps every merchant; otherwise match names case-insensitively
        if (!Intrinsics.areEqual(filter.errorMessage, "")) {
            ArrayList filtered = new ArrayList<>();
            for (Object item : merchants) {
                String name = ((Merchant) item).name;
                Intrinsics.checkNotNullExpressionValue(name, "name(...)");
                // With ignoreCase set, this is a case-insensitive substring test. The filter
                // "bank" keeps "First Bank" and "BANKLINE" but not "Bnk".
                if (StringsKt.contains(name, filter.errorMessage, true)) {
                    filtered.add(item);
                }
            }
            merchants = filtered;
        }
        // sortedCopy returns a new list and leaves merchants untouched. Names compare with
        // String.compareTo, so uppercase letters sort before lowercase ("Zeta" before "alpha"),
        // and a null name throws during the sort.
        List sorted = Ordering.from(Comparator.comparing(new MerchantFunction(0))).sortedCopy(merchants);
        IdeaEngine ideaEngine = this.formatter;
        ArrayList create2 = new ArrayList<>();
        for (Merchant merchant : (List<Merchant>) sorted) {
            String str = merchant.name;
            if (str == null) {
                throw new NullPointerException("Null name");
            }
            RatingConfigStore dateFormat = (RatingConfigStore) ideaEngine.processNetworkResponse;
            Timestamp2 timestamp = merchant.timestamp;
            String formattedDate;
            // SimpleDateFormat is not thread-safe. Setting its optional time zone and formatting
            // therefore both happen under a lock on the RatingConfigStore that holds it.
            synchronized (dateFormat) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(timestamp.milliseconds);
                if (((Optional) dateFormat.second).isPresent()) {
                    ((SimpleDateFormat) dateFormat.first).setTimeZone((TimeZone) ((Optional) dateFormat.second).get());
                }
                formattedDate = ((SimpleDateFormat) dateFormat.first).format(instance.getTime());
            }
            if (formattedDate == null) {
                throw new NullPointerException("Null formattedDate");
            }
            create2.add(new ThreeDsWhitelistedMerchantViewModel(str, formattedDate));
        }
        return create2;
    }
}
