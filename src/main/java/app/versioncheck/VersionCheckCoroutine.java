/*
 * Two-argument coroutine body that sends a custom "versioncheck" request through the client of the
 * repository's data source and then finishes with Unit. Failures are sorted by type. Parse
 * failures are wrapped with a parse-error code, logged and thrown. API exceptions pass through
 * unchanged. Anything else is wrapped with a generic core error code, logged and thrown. invoke
 * builds a fresh copy with create, runs it at once and returns Unit whatever the body returns.
 */
package app.versioncheck;

import app.cardregistration.CardRegistrationDataSource;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import app.error.ApiException;
import app.error.CoreError;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import com.google.gson.JsonSyntaxException;

import com.albedor.tpmw.mws.v2.custom.CustomApi;

import cipher.CipherState;

import kotlin.coroutines.Continuation;

import org.slf4j.Logger;

import additionalinfo.AdditionalInfo;

public final class VersionCheckCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * Gives access to the data source whose client and logger the body uses.
     */
    public final NewVersionCheckRepository repository;

    public VersionCheckCoroutine(NewVersionCheckRepository newVersionCheckRepository, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.repository = newVersionCheckRepository;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new VersionCheckCoroutine(this.repository, continuation);
    }

    @Override // app.di9.BinaryFunction
    public final Object invoke(Object value, Object continuation) {
        // The scope is cast but not kept. Only the repository is carried into the new instance.
        VersionCheckCoroutine versionCheckCoroutine = (VersionCheckCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        versionCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A resume value that carries a failure is rethrown before any request is sent.
            ResultKt.throwOnFailure(result);
            CardRegistrationDataSource dataSource = this.repository.source.gateway;
            Logger logger = dataSource.logger;
            try {
                if (false) {
                    throw (ApiException) null;
                }
                // The response is not read. Only whether the call throws matters here.
                CustomApi.sendCustomRequest$default(dataSource.client, "versioncheck", null, null, 4);
            } catch (JsonSyntaxException parseException) {
                // The log and error message reads "Failed to parse response of null/versioncheck".
                Throwable e = CipherState.wrapError(parseException, CoreError.PARSE_ERROR.copy(), "Failed to parse response of null/".concat("versioncheck"));
                logger.error(e.getMessage(), e);
                throw e;
            } catch (ApiException apiException) {
                throw apiException;
            } catch (Throwable e) {
                // Any other failure, including runtime exceptions, gets code 101000 and an empty
                // additional-info map before it is logged and thrown.
                Throwable wrapped = CipherState.wrapError(e, new CoreError(101000, "TPMW-CORE:101000", new AdditionalInfo(MapsKt.emptyMap())),
                        "Unknown error occurred while executing null/".concat("versioncheck"));
                logger.error(wrapped.getMessage(), wrapped);
                throw wrapped;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
