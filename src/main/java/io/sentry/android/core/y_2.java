package io.sentry.android.core;

/** R8-merged name of a Sentry Android class that TpmwIdentityAdapter keeps as its source; no members are read. */
public final class y_2 {
}
