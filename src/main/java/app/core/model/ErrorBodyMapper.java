package app.core.model;

import app.error.ApiException;
import app.error.SdkError;
import app.network.TpmwHeaders;
import com.albedor.tpmw.mws.v2.errorhandling.MwsErrorBodyV2;

/**
 * Turns the error body of a failed MWS call into an SDK error. parser reads the body text
 * (an app.support2.ErrorBodyParser). ServiceAdapter of kind 4 is the implementation.
 */
public abstract class ErrorBodyMapper {
    public Object parser;

    public abstract SdkError map(MwsErrorBodyV2 errorBody, TpmwHeaders headers) throws ApiException;
}
