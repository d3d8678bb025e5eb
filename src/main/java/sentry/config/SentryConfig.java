/*
 * Fixed Sentry settings: a reporting endpoint, environment name, release and distribution labels,
 * an error sample rate of 0.5, a breadcrumb cap of 20, and tracing and profiling switched off.
 * Only the event filter config varies between instances, so two configs are equal exactly when
 * their filter configs are equal. Most settings are stored twice under a second set of names.
 * equals, hashCode and toString use only the first set, which the second copies.
 */
package sentry.config;

import app.logging.event.EventFilterConfig;

import app.text2.SpecialEffectsHelper;

import hashing.StringBuilders;

import io.sentry.SentryOptions.BeforeBreadcrumbCallback;
import io.sentry.SentryOptions.BeforeSendCallback;

import app.monitoring.ProfilingDisabled;
import app.monitoring.TracingDisabled;

import kotlin.jvm.internal.Intrinsics;

public final class SentryConfig {

    public final BeforeBreadcrumbCallback beforeBreadcrumbCallback;

    public final BeforeSendCallback beforeSendCallback;

    public final String environment;
    /**
     * Fraction of error events that are kept; 0.5 keeps about half.
     */
    public final double errorSampleRate;

    public final String releaseDistinguisher;

    public final String releaseName;

    public final String reportingUrl;

    public final EventFilterConfig sentryLogAppenderConfig;

    /** The same settings under the names the Android options configurer reads. */
    public final String dsn;
    public final String release;
    public final String dist;
    public final double sampleRate;
    public final BeforeSendCallback beforeSend;
    public final BeforeBreadcrumbCallback beforeBreadcrumb;
    /**
     * Same value in every instance, so it never tells two configs apart.
     */
    public final int maxBreadcrumbs = 20;

    /**
     * Tracing and profiling are both the disabled singletons in every instance.
     */
    public final TracesSampling tracing = TracingDisabled.INSTANCE;

    public final ProfilesSampling profiling = ProfilingDisabled.INSTANCE;

    public SentryConfig(EventFilterConfig eventFilterConfig) {
        this.reportingUrl = "https://PUBLIC_KEY@o0.ingest.sentry.io/0";
        this.environment = "prodGms";
        this.releaseName = "2.7.1";
        // dist is the release name with -prod appended.
        this.releaseDistinguisher = releaseName.concat("-prod");
        this.errorSampleRate = 0.5d;
        // No send or breadcrumb hooks are installed; both callbacks stay null, which equals and
        // hashCode handle null-safely.
        this.beforeSendCallback = null;
        this.beforeBreadcrumbCallback = null;
        this.sentryLogAppenderConfig = eventFilterConfig;
        // The second set is copied from the first after the first is assigned, so the two always
        // agree.
        this.dsn = this.reportingUrl;
        this.release = this.releaseName;
        this.dist = this.releaseDistinguisher;
        this.sampleRate = this.errorSampleRate;
        this.beforeSend = null;
        this.beforeBreadcrumb = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentryConfig)) {
            return false;
        }
        SentryConfig sentryConfig = (SentryConfig) obj;
        // The sample rate uses Double.compare, so equal doubles match exactly, and NaN would equal
        // NaN.
        return Intrinsics.areEqual(this.reportingUrl, sentryConfig.reportingUrl) && Intrinsics.areEqual(this.environment, sentryConfig.environment) && Intrinsics.areEqual(this.releaseName, sentryConfig.releaseName) && Intrinsics.areEqual(this.releaseDistinguisher, sentryConfig.releaseDistinguisher) && Double.compare(this.errorSampleRate, sentryConfig.errorSampleRate) == 0 && this.maxBreadcrumbs == sentryConfig.maxBreadcrumbs && Intrinsics.areEqual(this.tracing, sentryConfig.tracing) && Intrinsics.areEqual(this.profiling, sentryConfig.profiling) && Intrinsics.areEqual(this.beforeSendCallback, sentryConfig.beforeSendCallback) && Intrinsics.areEqual(this.beforeBreadcrumbCallback, sentryConfig.beforeBreadcrumbCallback) && Intrinsics.areEqual(this.sentryLogAppenderConfig, sentryConfig.sentryLogAppenderConfig);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the four strings in declaration order with multiplier 31. It then folds in the
        // sample rate, breadcrumb cap, tracing, profiling and both callbacks (null adds 0), and
        // finally the filter config, which must be non-null.
        int stringsHash = StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(this.reportingUrl.hashCode() * 31, 31, this.environment), 31, this.releaseName), 31, this.releaseDistinguisher);
        int hash = (Double.hashCode(this.errorSampleRate) + stringsHash) * 31;
        int hash2 = SpecialEffectsHelper.hashCombine(this.maxBreadcrumbs, hash, 31);
        int hash3 = (this.profiling.hashCode() + ((this.tracing.hashCode() + hash2) * 31)) * 31;
        BeforeSendCallback beforeSend = this.beforeSendCallback;
        int hash4 = (hash3 + (beforeSend == null ? 0 : beforeSend.hashCode())) * 31;
        BeforeBreadcrumbCallback beforeBreadcrumb = this.beforeBreadcrumbCallback;
        return this.sentryLogAppenderConfig.hashCode() + ((hash4 + (beforeBreadcrumb != null ? beforeBreadcrumb.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SentryConfig(reportingUrl=" + this.reportingUrl + ", environment=" + this.environment + ", releaseName=" + this.releaseName + ", releaseDistinguisher=" + this.releaseDistinguisher + ", errorSampleRate=" + this.errorSampleRate + ", maxBreadcrumbs=" + this.maxBreadcrumbs + ", tracing=" + this.tracing + ", profiling=" + this.profiling + ", beforeSendCallback=" + this.beforeSendCallback + ", beforeBreadcrumbCallback=" + this.beforeBreadcrumbCallback + ", sentryLogAppenderConfig=" + this.sentryLogAppenderConfig + ")";
    }
}
