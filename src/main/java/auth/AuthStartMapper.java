package auth;

import parsing.CardParser;

import app.authentication.steps.AuthStartData;
import app.authentication.steps.AuthStep;

import app.error.ApiException;
import app.error.CoreError;

import app.flow2.JsonAttributeReader;

import biometric.BiometricAuthPart;

import credentials.CredentialsAuthPart;
import credentials.SimpleAuthPart;

import device.DeviceAuthPart;

import lockscreen.LockscreenAuthPart;

import push.PushAuthPart;

import selection.SelectionBuilder;
import selection.SelectionOption;

import signing.Document;
import signing.DocumentSigningBuilder;

import target.TargetAuthPart;

import com.google.common.base.Optional;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import additionalinfo.AdditionalInfo;

/** Maps data received from the error of an authentication response. */
public final class AuthStartMapper {
    public final Logger logger = LoggerFactory.getLogger(AuthStartMapper.class);
    public final AuthTypeParser optionsParser;
    public final AuthTypeParser documentParser;

    /**
     * Builds the start data for one step from the error's JSON. jsonElement must be a JSON object,
     * or Gson's getAsJsonObject throws. The result is null for steps that carry no start data.
     */
    public final AuthStartData map(
            AuthStep authStep, String title, JsonElement jsonElement)
            throws ApiException {
        AuthStartData.AuthPart authPart;
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        CoreError coreError = CoreError.factory.getInstallError();
        JsonAttributeReader jsonAttributeReader = new JsonAttributeReader(jsonObject, coreError);
        // Read before the switch, so appInstanceChallenge is required for every step, even the
        // ones that then return null.
        final String txnId =
                jsonAttributeReader.getRequiredStringValue("appInstanceChallenge");
        // Cases are keyed by AuthStep ordinals, so reordering that enum silently changes the
        // mapping. Ordinal 8 has no case and goes to default.
        switch (authStep.ordinal()) {
            case 0:
                authPart = new SimpleAuthPart();
                break;
            case 1:
                authPart = new CredentialsAuthPart();
                ((CredentialsAuthPart) authPart).challenge =
                        jsonAttributeReader.getRequiredStringValue("credentialsChallenge");
                break;
            case 2:
                authPart = new TargetAuthPart();
                ((TargetAuthPart) authPart).challenge = jsonAttributeReader.getString("target");
                break;
            case 3:
                authPart = new DeviceAuthPart();
                ((DeviceAuthPart) authPart).challenge =
                        jsonAttributeReader.getRequiredStringValue("deviceChallenge");
                break;
            case 4:
            // These steps return null with no warning, unlike unknown steps.
            case 6:
                {
                    logger.getClass();
                    return null;
                }
            case 5:
                authPart = new BiometricAuthPart();
                ((BiometricAuthPart) authPart).challenge =
                        jsonAttributeReader.getRequiredStringValue("biometricChallenge");
                break;
            case 7:
                authPart = new LockscreenAuthPart();
                ((LockscreenAuthPart) authPart).challenge =
                        jsonAttributeReader.getRequiredStringValue("lockscreenChallenge");
                break;
            case 9:
                authPart = new PushAuthPart();
                ((PushAuthPart) authPart).pushId = jsonAttributeReader.getRequiredStringValue("pushId");
                ((PushAuthPart) authPart).verificationCode =
                        jsonAttributeReader.getRequiredStringValue("verificationCode");
                break;
            case 10:
                // The options array is required, and in each entry key and title are required
                // while description is optional.
                JsonArray array = jsonAttributeReader.getRequiredArray("options");
                optionsParser.getClass();
                ArrayList optionsList = new ArrayList();
                for (JsonElement it : array) {
                    JsonObject obj = it.getAsJsonObject();
                    CoreError core = CoreError.factory.getInstallError();
                    JsonAttributeReader reader = new JsonAttributeReader(obj, core);
                    Optional.absent();
                    String key = reader.getRequiredStringValue("key");
                    String desc = reader.getRequiredStringValue("title");
                    String descFromNullable = reader.getString("description");
                    Optional<String> descOptional = Optional.fromNullable(descFromNullable);
                    if (descOptional == null) {
                        throw new NullPointerException("Null description");
                    }
                    // Arguments are passed in the order description, title, key.
                    optionsList.add(new SelectionOption(descOptional, desc, key));
                }
                authPart = new SelectionBuilder();
                ((SelectionBuilder) authPart).options = optionsList;
                break;
            case 11:
                JsonArray array2 = jsonAttributeReader.getRequiredArray("documents");
                ArrayList toSign = new ArrayList();
                for (JsonElement it : array2) {
                    JsonObject obj = it.getAsJsonObject();
                    CoreError core = CoreError.factory.getInstallError();
                    JsonAttributeReader reader = new JsonAttributeReader(obj, core);
                    final String id = reader.getRequiredStringValue("id");
                    String title2 = reader.getRequiredStringValue("title");
                    String typeStr = reader.getRequiredStringValue("type");
                    int type = 0;
                    // Type codes: TEXT is 1, HTML is 2, URL is 3. Any other string throws
                    // IllegalArgumentException rather than ApiException and aborts mapping of
                    // every document.
                    switch (typeStr) {
                        case "TEXT": type = 1; break;
                        case "HTML": type = 2; break;
                        case "URL": type = 3; break;
                        default:
                            throw new IllegalArgumentException("Unknown or unsupported ContentType of document to sign: " + typeStr);
                    }
                    String content = reader.getRequiredStringValue("content");
                    String subtitle = reader.getString("subtitle");
                    // Additional info is parsed separately for each document.
                    AdditionalInfo info = CardParser.parse(reader.getAdditionalInfo());
                    toSign.add(new Document(id, type, title2, subtitle, content, info));
                }
                authPart = new DocumentSigningBuilder();
                ((DocumentSigningBuilder) authPart).documents = toSign;
                break;
            default:
                // Unknown steps are logged and give null rather than an error.
                logger.warn("Could not map start data for an unsupported or unknown authentication step: {}", authStep);
                return null;
        }

        authPart.withSubtitle(title);
        authPart.withTitle(txnId);
        return authPart.build();
    }

    public AuthStartMapper(AuthTypeParser authTypeParser, AuthTypeParser authTypeParser2) {
        this.optionsParser = authTypeParser;
        this.documentParser = authTypeParser2;
    }
}
