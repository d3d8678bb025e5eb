/*
 * Turns a push notification's additional info into message data. It returns fraud message data
 * when fraud metadata is present and default message data otherwise, and both carry the icon URL.
 */
package app.bridge;

import additionalinfo.AdditionalInfo;
import app.message.MessageMapper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudMetaData;
import com.albedor.sxb.app.features.messages.presentation.SxbDefaultCustomMessageData;
import com.albedor.sxb.app.features.messages.presentation.SxbFraudCustomMessageData;
import com.albedor.tpmw.messages.presentation.CustomMessageData;

public final class FraudCustomMessageProvider implements MessageMapper {
    @Override
    public final CustomMessageData toMessageData(AdditionalInfo pushNotificationAdditionalInfo) {
        JsonElement jsonElement;
        // A missing fraudMetaData key gives null here, which leads to the default message type.
        JsonElement jsonElement2 = (JsonElement) pushNotificationAdditionalInfo.get("fraudMetaData");
        // A new Gson instance parses the element into FraudMetaData on each call. A null parse
        // result also leads to the default branch.
        FraudMetaData fraudObject = jsonElement2 != null ? new Gson().fromJson(jsonElement2, FraudMetaData.class) : null;
        // The icon URL is read from iconUrlKey in both branches and is null when that key is
        // absent.
        return fraudObject != null ? new SxbFraudCustomMessageData((jsonElement = (JsonElement) pushNotificationAdditionalInfo.get("iconUrlKey")) != null ? jsonElement.getAsString() : null, fraudObject) : new SxbDefaultCustomMessageData((jsonElement = (JsonElement) pushNotificationAdditionalInfo.get("iconUrlKey")) != null ? jsonElement.getAsString() : null);
    }
}
