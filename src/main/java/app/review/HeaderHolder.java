package app.review;

/**
 * Two values held together. Callers read the pair under the names of their role: a list header's
 * binding and view (CardTokenListAdapter, StickyHeaderDecoration), a custom tab's intent and start
 * options (OaepCipher.toCustomTabsIntent), the in-app review's logger and review manager.
 */
public final class HeaderHolder {
    public final Object binding;
    public final Object view;
    public final Object intent;
    public final Object options;
    public final Object logger;
    public final Object reviewManager;

    public HeaderHolder(Object first, Object second) {
        this.binding = first;
        this.intent = first;
        this.logger = first;
        this.view = second;
        this.options = second;
        this.reviewManager = second;
    }
}
