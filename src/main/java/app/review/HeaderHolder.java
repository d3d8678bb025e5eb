package app.review;

import android.content.Context;

import com.google.android.play.core.review.ReviewManagerFactory;

import org.slf4j.LoggerFactory;

/**
 * Two values held together. Callers read the pair under the names of their role: a list header's
 * binding and view (CardTokenListAdapter, StickyHeaderDecoration), a custom tab's intent and start
 * options (OaepCipher.toCustomTabsIntent), the in-app review's logger and review manager. The
 * three-value form is the app-access settings screen's binding (root, container, toolbar).
 */
public final class HeaderHolder {
    public final Object binding;
    public final Object view;
    public final Object intent;
    public final Object options;
    public final Object logger;
    public final Object reviewManager;
    public final Object root;
    public final Object container;
    public final Object toolbar;

    public HeaderHolder(Object first, Object second) {
        this.binding = first;
        this.intent = first;
        this.logger = first;
        this.view = second;
        this.options = second;
        this.reviewManager = second;
        this.root = null;
        this.container = null;
        this.toolbar = null;
    }

    /** The in-app review's pair: a logger and the Play review manager of the given context. */
    public HeaderHolder(Context context) {
        this(LoggerFactory.getLogger(HeaderHolder.class), ReviewManagerFactory.create(context));
    }

    public HeaderHolder(Object root, Object container, Object toolbar) {
        this.binding = null;
        this.intent = null;
        this.logger = null;
        this.view = null;
        this.options = null;
        this.reviewManager = null;
        this.root = root;
        this.container = container;
        this.toolbar = toolbar;
    }
}
