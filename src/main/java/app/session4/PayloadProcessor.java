package app.session4;

/**
 * Takes the SDK's encrypted payloads: an offline authentication payload (base64 protocol
 * message) and a JWE auth request. Each fails with PayloadException when the payload is malformed
 * or corrupt. app.rating.TordaNixProcessor implements it.
 */
public interface PayloadProcessor {

    void processTordaNixPayload(String tordaNixPayload) throws PayloadException;

    void parseJwePayload(String jweString) throws PayloadException;
}
