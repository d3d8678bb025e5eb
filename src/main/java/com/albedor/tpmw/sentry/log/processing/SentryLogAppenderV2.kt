/*
 * Forwards Logback events to Sentry, either as breadcrumbs or as full events. `append` sorts each
 * event into one of three kinds of `LogEvent`: one carrying a `TpmwException` found in the cause
 * chain, one carrying a top-level throwable, or a plain one. It then asks the configured strategy
 * resolvers, and if needed a fallback, which `ReportAction` to take. Breadcrumbs and events both
 * get an `error.source` value from the same three-way split, and events also get fingerprints and
 * an exception list. Configuration is read from `SentryDefaults.defaultConfig` on every call, not
 * cached.
 */
package com.albedor.tpmw.sentry.log.processing

import android.support.v4.media.session.i_2

import app.error.ApiException as TpmwException

import app.logging.event.ErrorLevel
import app.logging.event.EventModifier
import app.logging.event.LogEvent
import app.logging.event.PlainLogEvent
import app.logging.event.ReportAction
import app.logging.event.ThrowableLogEvent
import app.logging.event.TpmwLogEvent

import reporting.DefaultReportingStrategy
import app.reporting.SentryBreadcrumbFactory
import app.reporting.SentryEventFactory
import app.reporting.StrategyResolverChain

import sentry.config.SentryDefaults

import mapping.getMessage
import mapping.toSentryLevel

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.classic.spi.IThrowableProxy
import ch.qos.logback.classic.spi.ThrowableProxy
import ch.qos.logback.core.UnsynchronizedAppenderBase

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.protocol.Message
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.SentryStackTrace

/**
 * Logback calls `append` on this base class without taking an appender-level lock, so each call
 * works only on locals apart from the two lazy factories.
 */
class SentryLogAppenderV2: UnsynchronizedAppenderBase<ILoggingEvent>() {

    private val sentryEventFactory by lazy { SentryEventFactory() }
    private val sentryBreadcrumbFactory by lazy { SentryBreadcrumbFactory() }

    public override fun append(logbackEvent: ILoggingEvent) {

        // Logback's TRACE, and any level not listed, map to `ErrorLevel.TRACE`.
        val errorLevel = when (logbackEvent.level) {
            Level.ERROR -> ErrorLevel.ERROR
            Level.WARN -> ErrorLevel.WARN
            Level.INFO -> ErrorLevel.INFO
            Level.DEBUG -> ErrorLevel.DEBUG
            else -> ErrorLevel.TRACE
        }

        val message = logbackEvent.message
        val formattedMessage = logbackEvent.formattedMessage
        val loggerName = logbackEvent.loggerName

        // Look for a TpmwException anywhere in the cause chain, stopping on cycles
        val visitedProxies = HashSet<IThrowableProxy>()
        var tpmwException: TpmwException? = null
        var proxy: IThrowableProxy? = logbackEvent.throwableProxy
        // `add` returns false for a proxy already seen, so a cyclic cause chain ends the loop
        // instead of spinning. Only `ThrowableProxy` instances expose the live throwable; other
        // proxy types are stepped over by their cause.
        while (proxy != null && visitedProxies.add(proxy)) {
            if (proxy is ThrowableProxy && proxy.throwable is TpmwException) {
                tpmwException = proxy.throwable as TpmwException
                // The first `TpmwException` found from the top of the chain wins, even when a
                // deeper cause is another one.
                break
            }
            proxy = proxy.cause
        }

        val logEvent: LogEvent = if (tpmwException != null) {
            TpmwLogEvent(errorLevel, message, formattedMessage, loggerName, tpmwException)
        } else {
            // Only the top-level throwable is used here. If the proxy is not a `ThrowableProxy`,
            // the event falls through to `PlainLogEvent` even though a throwable was logged.
            val throwable = (logbackEvent.throwableProxy as? ThrowableProxy)?.throwable
            if (throwable != null) {
                ThrowableLogEvent(errorLevel, message, formattedMessage, loggerName, throwable)
            } else {
                PlainLogEvent(errorLevel, message, formattedMessage, loggerName)
            }
        }

        // The chain is rebuilt from the current default config on each event, so resolver or
        // fallback changes apply to the next logged line.
        val strategyResolver = getStrategyResolver()

        // Resolvers that return null abstain and are dropped, leaving only concrete actions.
        val strategyResolvers = strategyResolver.strategyResolvers.mapNotNull { it.resolve(logEvent) }

        // The most restrictive action wins; without any, the fallback decides on the default action
        val reportAction = when {
            // For example, if the resolvers return [REPORT_AS_EVENT, DO_NOT_REPORT], the result is
            // DO_NOT_REPORT. With [REPORT_AS_EVENT, REPORT_AS_BREADCRUMB], it is
            // REPORT_AS_BREADCRUMB.
            strategyResolvers.contains(ReportAction.DO_NOT_REPORT) -> ReportAction.DO_NOT_REPORT
            strategyResolvers.contains(ReportAction.REPORT_AS_BREADCRUMB) -> ReportAction.REPORT_AS_BREADCRUMB
            strategyResolvers.contains(ReportAction.REPORT_AS_EVENT) -> ReportAction.REPORT_AS_EVENT
            else -> null
        }
            ?: strategyResolver.externalStrategyFallback.decide(logEvent, DefaultReportingStrategy.evaluate(logEvent))

        when (reportAction) {
            ReportAction.REPORT_AS_EVENT -> captureSentryEvent(logEvent, logbackEvent)
            ReportAction.REPORT_AS_BREADCRUMB -> addSentryBreadcrumb(logEvent)
            ReportAction.DO_NOT_REPORT -> {
                // Do nothing
            }
        }
    }

    /**
     * Builds a breadcrumb that is kept in the Sentry scope and sent with later captured events,
     * rather than being sent alone.
     */
    private fun addSentryBreadcrumb(logEvent: LogEvent) {
        val breadcrumb = Breadcrumb()
        breadcrumb.type = "default"
        breadcrumb.category = "log"
        breadcrumb.level = logEvent.level.toSentryLevel()
        breadcrumb.message = logEvent.getMessage()
        breadcrumb.setData("logger.name", logEvent.loggerName)

        val tags: Map<String, String> = when (logEvent) {
            is TpmwLogEvent -> {
                val tpmwException = logEvent.tpmwException
                buildMap {
                    put("error.identifier", tpmwException.error.identifier)
                    // The `error.source` value depends only on whether `i_2.w` returns true for
                    // the error.
                    if (i_2.w(tpmwException.error)) {
                        put("error.source", "backend")
                    } else {
                        put("error.source", "frontendWithTpmwException")
                    }
                }
            }

            is ThrowableLogEvent -> mapOf(
                "error.source" to "frontendWithNotTpmwException",
                "exception" to logEvent.throwable.javaClass.simpleName
            )

            else -> mapOf(
                "error.source" to "frontendWithoutException"
            )
        }
        // Tags go into the breadcrumb's data map, since breadcrumbs have no tags of their own.
        for (tag in tags) {
            breadcrumb.setData(tag.key, tag.value)
        }

        Sentry.addBreadcrumb(breadcrumb)
    }

    /**
     * Builds a full Sentry event: level, message, a logger label, tags, fingerprint, and
     * exceptions taken either from the throwable chain or from the caller data.
     */
    private fun captureSentryEvent(
        logEvent: LogEvent,
        event: ILoggingEvent
    ) {
        val sentryEvent = SentryEvent()
        sentryEvent.level = logEvent.level.toSentryLevel()
        sentryEvent.message = Message().apply {
            formatted = logEvent.getMessage()
        }

        // The Sentry logger field holds a grouping label, not always the Logback logger name. Only
        // plain events keep the logger name.
        sentryEvent.logger = when (logEvent) {
            is TpmwLogEvent -> "TpmwException"
            is ThrowableLogEvent -> logEvent.throwable.javaClass.simpleName
            else -> logEvent.loggerName
        }

        val tags: Map<String, String> = when (logEvent) {
            is TpmwLogEvent -> {
                val tpmwException = logEvent.tpmwException
                val backendError = i_2.w(tpmwException.error)
                buildMap {
                    if (backendError) {
                        put("error.source", "backend")
                        // Takes the first digit group after the colon. For example, identifier
                        // "B-ABC-DEF:12.3" gives "12". With no match, the value is
                        // "no-backend-error".
                        put(
                            "backend.usecase",
                            "[a-zA-Z]-[a-zA-Z]{3}-[a-zA-Z]{3}:(\\d+).\\d+"
                                .toRegex()
                                .find(tpmwException.error.identifier)
                                ?.groupValues?.get(1) ?: "no-backend-error"
                        )
                    } else {
                        put("error.source", "frontendWithTpmwException")
                    }
                    put("error.code", tpmwException.error.code.toString())
                    put("error.identifier", i_2.s(tpmwException.error))
                    put("error.component", i_2.l(tpmwException.error))
                    // The backend pattern takes the third segment, so "B-ABC-DEF:12.3.X9" gives
                    // "X9". Each unescaped `.` in it matches any character. The other pattern
                    // takes the part after the second colon, so "ABC-Foo:7:h1" gives "h1". When
                    // nothing matches, the value is "no-error-hint-available".
                    put(
                        "error.hint",
                        if (backendError)
                            """[a-zA-Z]-[a-zA-Z]{3}-[a-zA-Z]{3}:\d+.\d+.([a-zA-Z\d]*)"""
                                .toRegex()
                                .find(tpmwException.error.identifier)
                                ?.groupValues?.get(1) ?: "no-error-hint-available"
                        else
                            """[a-zA-Z]{3,4}-[a-zA-Z]*:\d+:([a-zA-Z\d]*)"""
                                .toRegex()
                                .find(tpmwException.error.identifier)
                                ?.groupValues?.get(1) ?: "no-error-hint-available"
                    )
                }
            }

            is ThrowableLogEvent -> buildMap {
                put("error.source", "frontendWithNotTpmwException")
            }

            else -> buildMap {
                put("error.source", "frontendWithoutException")
            }
        }
        for (tag in tags) {
            sentryEvent.setTag(tag.key, tag.value)
        }

        // Sentry groups events by fingerprint. `TpmwException` events group by origin, the `i_2.l`
        // value and the error code, while other events group by logger name and either the
        // exception class or nothing more.
        sentryEvent.fingerprints = when (logEvent) {
            is TpmwLogEvent -> {
                val tpmwException = logEvent.tpmwException
                listOf(
                    if (i_2.w(tpmwException.error)) "tpmw-backend-error" else "tpmw-frontend-error",
                    i_2.l(tpmwException.error),
                    tpmwException.error.code.toString()
                )
            }

            is ThrowableLogEvent -> listOf(
                "other-frontend-error",
                logEvent.loggerName,
                logEvent.throwable.javaClass.simpleName
            )

            else -> listOf(
                "only-log-without-throwable",
                logEvent.loggerName
            )
        }

        val throwableProxy = event.throwableProxy
        if (throwableProxy != null) {

            val sentryExceptions = mutableListOf<SentryException>().apply {

                // Holds every proxy already turned into an exception entry, so a cyclic cause
                // chain yields each cause once and then stops.
                val tpmwExceptions = mutableSetOf<IThrowableProxy?>()
                var td: IThrowableProxy? = throwableProxy
                while (td != null && tpmwExceptions.add(td)) {
                    this += SentryException().apply {
                        stacktrace = SentryStackTrace(mutableListOf<SentryStackFrame>().apply {
                            val steArray = td.stackTraceElementProxyArray
                            // Frames are added in reverse so the innermost call comes last, which
                            // is the frame order Sentry's stacktrace expects.
                            for (i in steArray.indices.reversed()) {
                                add(SentryStackFrame().apply { rawFunction = steArray[i].steAsString })
                            }
                        })

                        val fqcn = td.className
                        val unknownPackage = "(default)"
                        val packageAsString =
                            try {
                                // `Class.forName` may load and initialise the named class. Only
                                // `ClassNotFoundException` is caught, so any other failure
                                // propagates out of `append`.
                                val clazz = Class.forName(fqcn)
                                arrayOf(
                                    clazz.`package`?.name ?: unknownPackage,
                                    clazz.simpleName
                                )
                            } catch (e: ClassNotFoundException) {
                                // Fallback that splits the class name at its last dot. For
                                // example, an unloadable "com.x.Foo" gives module "com.x", and a
                                // name without a dot gives "(default)".
                                fqcn.lastIndexOf('.')
                                    .let { lastDotPos ->
                                        if (lastDotPos != -1) {
                                            val p =
                                                fqcn.substring(0, lastDotPos)
                                            val c =
                                                fqcn.substring(lastDotPos)
                                            arrayOf(p, c)
                                        } else {
                                            arrayOf(unknownPackage, fqcn)
                                        }
                                    }
                            }
                        // Only the package element is used, as the Sentry module. The simple-name
                        // element goes unread.
                        module = packageAsString[0]
                        value = td.message
                    }
                    td = td.cause
                }
            }
            // Entries run from the top-level throwable down through its causes.
            sentryEvent.exceptions = sentryExceptions.toList()
            // The tag holds the top-level throwable's class name, even when a `TpmwException` was
            // found deeper in the chain.
            sentryEvent.setTag("exception", throwableProxy.className)
        } else {
            // With no throwable, a single synthetic exception is built from Logback's caller data
            // and the formatted message, so the event still carries a stacktrace.
            sentryEvent.exceptions = listOf(
                SentryException().apply {
                    stacktrace = SentryStackTrace(mutableListOf<SentryStackFrame>().apply {
                        val callerData = event.callerData
                        // Caller data comes innermost first, so it is reversed here for the same
                        // Sentry frame order used above.
                        for (i in callerData.indices.reversed()) {
                            val element = callerData[i]
                            add(SentryStackFrame().apply {
                                rawFunction = element.toString()
                                filename = element.fileName
                                lineno = element.lineNumber
                                function = element.methodName
                                module = element.className
                            })
                        }
                    })
                    value = event.formattedMessage
                }
            )
            sentryEvent.setTag("exception", "no-exception")
        }

        // The configured modifier sees the finished event, including tags and fingerprints, and
        // its result is what gets captured.
        Sentry.captureEvent(getEventModifier().modify(logEvent, sentryEvent))
    }

    private fun getEventModifier(): EventModifier = SentryDefaults.defaultConfig.eventModifier

    private fun getStrategyResolver(): StrategyResolverChain {
        // Pairs the configured resolvers with the fallback that `append` uses when none of them
        // returns an action.
        return StrategyResolverChain(SentryDefaults.defaultConfig.strategyResolvers, SentryDefaults.defaultConfig.strategyFallback)
    }

    companion object {
        /** The lazy initializers of the appender's factories (run through ScreenFactory). */
        @JvmStatic
        fun createSentryEventFactory() = SentryEventFactory()

        /**
         * Builds a new factory on every call, independent of the instance's lazy properties.
         */
        @JvmStatic
        fun createSentryBreadcrumbFactory() = SentryBreadcrumbFactory()
    }
}
