package app.base;

/**
 * What an MWS error handler (app.mws4.HttpExecutor) decides for a failed request: Retry, Error,
 * Cancel or NotHandled.
 */
public abstract class Base64Codec {
}
