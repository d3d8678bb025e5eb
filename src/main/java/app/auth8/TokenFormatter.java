/*
 * Builds JOSE header parameters and serializes payloads as strings.
 */
package app.auth8;

import java.util.HashMap;

public interface TokenFormatter {

    HashMap buildHeader(ChallengeData input);
    String serializePayload(JwePayload payload);
}
