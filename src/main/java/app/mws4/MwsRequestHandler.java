/*
 * Runs an MWS request through an API client and turns failure outcomes into ApiExceptions that a
 * chain of error handlers may resolve. execute hands the request body to each interceptor, runs
 * block on the lazily built client and maps the result: success becomes an HttpResponse, HTTP
 * failures get an error from the status code or the parsed error body, and network or conversion
 * failures get their own errors. handleFailure lets the handlers retry, fail, cancel or pass, and
 * a retry runs execute again. send wraps execute for authentication, turning an error that carries
 * an auth step into a next-step result.
 */
package app.mws4;

import app.network.TpmwHeaders;
import app.network.ApiCallHandler;
import app.network.Success;
import app.network.Failure;
import app.network.SslError;
import app.network.ServerNotReachableError;
import app.network.ConversionError;
import app.network.NoConnectivity;
import app.network.ResponseWrapper;
import app.network.ResponseConversionException;

import app.core.model.IntentExtras;
import app.core.model.ErrorBodyMapper;
import app.support2.ErrorBodyParser;
import app.security.push.SecurityAdapter;
import app.status.StatusErrors;
import app.results.Results;
import app.di9.NullaryFunction;
import app.presentation.ApiClientProvider;
import app.network.monitor.ConnectionChecker;
import app.authentication.steps.AuthStepResult;
import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStep;
import app.authentication.steps.AutoValue_AuthStepResult;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.error.SdkError;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

import app.base.Base64Codec;

import com.google.common.base.Optional;
import com.google.gson.JsonSyntaxException;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;
import com.albedor.tpmw.mws.v2.errorhandling.MwsErrorBodyV2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

public final class MwsRequestHandler {

	/**
	 * Each receives the request body, in list order, before every call, retries included.
	 */
	public final List<RequestSender> interceptors;
	public final SecurityAdapter mapper;
	public final List<HttpExecutor> errorHandlers;
	public final ConnectionChecker connectivityService;
	/**
	 * Built by ApiClientProvider on the first getValue in execute, then reused; it holds the
	 * ApiCallHandler.
	 */
	public final Lazy apiClient;

	public MwsRequestHandler(
			List<RequestSender> interceptors,
			SecurityAdapter mapper,
			List<HttpExecutor> errorHandlers,
			ConnectionChecker connectivityService
	) {
		this.interceptors = interceptors;
		this.mapper = mapper;
		this.errorHandlers = errorHandlers;
		this.connectivityService = connectivityService;
		this.apiClient = LazyKt.lazy(new ApiClientProvider(this, 21));
	}

	public final HttpResponse execute(final MwsRequestBodyV2 requestBody, final NullaryFunction block)
			throws InterruptedException, ExecutionException, ApiException {
		final Iterator iterator = this.interceptors.iterator();

		while (iterator.hasNext()) {
			((RequestSender) iterator.next()).send(requestBody);
		}

		// Any result type not tested below ends in NoWhenBranchMatchedException.
		final IntentExtras result = ((ApiCallHandler) apiClient.getValue()).execute(block);
		final HttpResponse response;
		if (result instanceof Success) {
			final Success success = (Success) result;
			final Object body = success.body;
			// A success must carry a body; a null body fails here instead of producing an
			// HttpResponse.
			Intrinsics.checkNotNull(body, "Retrofit response body");
			response = new HttpResponse(success.headers, (ResponseWrapper) body, success.statusCode);
		} else {
			final ErrorFactory factory = MwsError.factory;
			final SecurityAdapter mapper = this.mapper;
			if (result instanceof Failure) {
				final Failure failure = (Failure) result;
				final TpmwHeaders responseHeaders = failure.responseHeaders;
				final int statusCode = failure.statusCode;
				ApiException exception;
				// Statuses 304, 501 and 502 keep their own number as error code, while 503 and 504
				// map to fixed codes, all without headers; any other status leaves exception null
				// so the error body decides.
				if (statusCode != 304) {
					switch (statusCode) {
						case 501:
							exception = StatusErrors.toException(ErrorFactory.create(factory, 501, null, 4), statusCode);
							break;
						case 502:
							exception = StatusErrors.toException(ErrorFactory.create(factory, 502, null, 4), statusCode);
							break;
						case 503:
							exception = StatusErrors.toException(ErrorFactory.create(factory, 101003, null, 6), statusCode);
							break;
						case 504:
							exception = StatusErrors.toException(ErrorFactory.create(factory, 101008, null, 6), statusCode);
							break;
						default:
							exception = null;
							break;
					}
				} else {
					exception = StatusErrors.toException(ErrorFactory.create(factory, 304, null, 4), statusCode);
				}
				if (exception == null) {
					final ResponseBody errorBody = failure.errorBody;
					if (errorBody != null) {
						final ErrorBodyMapper errorMapper = (ErrorBodyMapper) mapper.errorMapper;
						Object parsed;
						try {
							// string() reads the whole body; read or JSON syntax failures are kept
							// as a failed Result so they become the cause below instead of
							// escaping.
							parsed = ((ErrorBodyParser) errorMapper.parser).parse(errorBody.string());
						} catch (IOException ioException) {
							parsed = ResultKt.createFailure(ioException);
						} catch (JsonSyntaxException jsonException) {
							parsed = ResultKt.createFailure(jsonException);
						}
						// A kotlin.Result.Failure value or a null parse result counts as no error body.
						final MwsErrorBodyV2 mwsErrorBody = (MwsErrorBodyV2) (!(parsed instanceof kotlin.Result.Failure) ? parsed : null);
						if (mwsErrorBody != null) {
							try {
								final SdkError sdkError = errorMapper.map(mwsErrorBody, responseHeaders);
								final ErrorBuilder builder = ApiException.builder(sdkError);
								builder.message = "Backend responded with an error. Identifier: [" + sdkError.getIdentifier() + "]";
								exception = builder.build();
							} catch (ApiException mappingException) {
								final SdkError error = mappingException.getError();
								MwsError mwsError;
								// A mapping failure passes on unchanged only when it carries an
								// MwsError with code 101000 and Results.shouldRethrow agrees;
								// otherwise it becomes the cause of a new error.
								if (error instanceof MwsError && (mwsError = (MwsError) error).info.code == 101000 && Results.shouldRethrow(mwsError)) {
									exception = mappingException;
								} else {
									// Mask 4 leaves bit 2 clear (4 & 2 = 0), so the failure's
									// response headers stay on the error; if they are null the
									// empty map is used.
									final ErrorBuilder builder = ApiException.builder(ErrorFactory.create(factory, statusCode, responseHeaders, 4));
									builder.message = "Exception was thrown while mapping mws error body. Status code: " + statusCode
											+ ". Error headers: " + responseHeaders;
									builder.cause = mappingException;
									exception = builder.build();
								}
							}
						} else {
							final ErrorBuilder builder = ApiException.builder(ErrorFactory.create(factory, statusCode, responseHeaders, 4));
							builder.message = "Error body can not be read. Status code: " + statusCode + ". Error headers: " + responseHeaders;
							// The cause is the read or JSON exception when parsing threw, and null
							// when the parser returned null.
							builder.cause = parsed instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) parsed).exception : null;
							exception = builder.build();
						}
					} else {
						final ErrorBuilder builder = ApiException.builder(ErrorFactory.create(factory, statusCode, responseHeaders, 4));
						builder.message = "Error body is null. Status code: " + statusCode + ". Error headers: " + responseHeaders;
						exception = builder.build();
					}
				}
				// Each HTTP failure reaches the handlers with the request headers of the failed
				// call.
				response = handleFailure(failure.requestHeaders, requestBody, block, exception);
			} else if (result instanceof SslError) {
				// SSL and unreachable-server failures carry no request headers, so handlers get
				// null.
				response = handleFailure(null, requestBody, block, SecurityAdapter.toNetworkError(((SslError) result).exception));
			} else if (result instanceof ServerNotReachableError) {
				response = handleFailure(null, requestBody, block, SecurityAdapter.toNetworkError(((ServerNotReachableError) result).exception));
			} else {
				if (!(result instanceof ConversionError)) {
					if (result instanceof NoConnectivity) {
						// Lack of connectivity throws at once and never reaches the error
						// handlers.
						throw ApiException.builder(ErrorFactory.create(factory, 101002, null, 6)).build();
					}
					throw new NoWhenBranchMatchedException();
				}
				final ResponseConversionException conversionException = ((ConversionError) result).exception;
				// An unconvertible response gets the same code as INVALID_RESPONSE, with the
				// conversion exception as cause, and still goes through the handlers.
				final ErrorBuilder builder = ApiException.builder(ErrorFactory.create(factory, 101010, null, 6));
				builder.message = "Error while parsing response.";
				builder.cause = conversionException;
				response = handleFailure(null, requestBody, block, builder.build());
			}
		}
		return response;
	}

	public final AuthStepResult send(final MwsRequestBodyV2 requestBody, final NullaryFunction block)
			throws InterruptedException, ExecutionException, ApiException {
		try {
			this.execute(requestBody, block);
			// The response is discarded; success only means there is no further auth step.
			return new AutoValue_AuthStepResult(Optional.absent());
		} catch (final ApiException exception) {
			// Only an MwsError with a non-null authStep becomes a next-step result; any other
			// error is rethrown unchanged.
			final SdkError mwsError = exception.getError();
			if (mwsError instanceof MwsError) {
				final AuthError authStep = ((MwsError) mwsError).authStep;
				if (authStep != null) {
					return AuthStepResult.withNextStep((AuthStep) authStep);
				}
			}

			throw exception;
		}
	}

	/** The name the auth step callers use for {@link #send}. */
	public final AuthStepResult executeAuthStep(final MwsRequestBodyV2 requestBody, final NullaryFunction block)
			throws InterruptedException, ExecutionException, ApiException {
		return this.send(requestBody, block);
	}

	public final HttpResponse handleFailure(final Headers headers, final MwsRequestBodyV2 requestBody, final NullaryFunction block,
									   final ApiException exception) throws InterruptedException, ExecutionException, ApiException {

		final Iterator iterator = this.errorHandlers.iterator();

		// Handlers are asked in list order and the loop stops at the first outcome other than
		// NotHandled.
		while (iterator.hasNext()) {
			final Base64Codec outcome = ((HttpExecutor) iterator.next()).execute(headers, requestBody, exception);
			if (!Intrinsics.areEqual(outcome, NotHandled.instance)) {
				HttpResponse response;
				if (outcome instanceof Retry) {
					// A retry runs execute again with the handler's body, so interceptors and
					// handlers run afresh and a further failure may retry again.
					response = this.execute(((Retry) outcome).requestBody, block);

				} else {
					if (outcome instanceof Error) {
						throw ((Error) outcome).exception;
					}

					if (!Intrinsics.areEqual(outcome, Cancel.instance)) {
						throw new NoWhenBranchMatchedException();
					}

					// Cancel becomes a new error with code 101013 and mask 6, which drops headers.
					final ErrorBuilder builder = ApiException.builder(ErrorFactory.create(MwsError.factory, 101013, null, 6));
					builder.message = "The request is canceled.";
					throw builder.build();
				}

				return response;
			}
		}

		// No handler took the failure, including when the list is empty, so the original exception
		// is thrown.
		throw exception;
	}
}
