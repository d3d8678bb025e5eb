/*
 * Parses the JSON payload of a transaction notification into TransactionData. parseNotification
 * returns a failed payload straight away when the notification already carries an exception or has
 * no payload, and otherwise reads title, body, owner and optional transaction fields; parseOwner
 * maps the entity type to an owner object. Every ApiException raised while reading ends up as a
 * FailedResult, so callers receive a result instead of an exception.
 */
package tpmw.transaction.flow;

import parsing.CardParser;
import app.error.ApiException;
import app.error.ApiExceptionBuilder;
import additionalinfo.AdditionalInfo;
import app.flow2.JsonAttributeReader;
import app.auth7.PropertyAccessor;
import app.result.FailedResult;
import app.result.SuccessResult;
import app.transaction3.TransactionError;
import com.google.gson.JsonPrimitive;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import notification.TpmwNotification;
import notification.payload.NotificationPayload;
import notification.payload.TransactionData;

public final class TransactionOwnerParser {
    /**
     * Matching is exact and case-sensitive: "PAYMENTCARD" with entityId "c1" gives Card("c1"),
     * while "identity" in lower case falls to the error below. IDENTITY needs no entityId and
     * returns a shared instance.
     */
    public static TpmwTransactionOwner parseOwner(final JsonAttributeReader json) throws ApiException {
        final String entityType = json.getRequiredString("entityType");
        switch (entityType) {
            case "IDENTITY":
                return TpmwTransactionOwner.Identity.instance;
            case "PAYMENTCARD":
                return new TpmwTransactionOwner.Card(json.getRequiredString("entityId"));
            case "ISSUINGACCOUNT":
                return new TpmwTransactionOwner.IssuingAccount(json.getRequiredString("entityId"));
            case "STATEMENT":
                return new TpmwTransactionOwner.Statement(json.getRequiredString("entityId"));
            default:
                break;
        }
        // Any other entity type throws, with the unknown value appended to the message.
        final ApiExceptionBuilder builder = ApiException.builder(TransactionError.create(101024));
        builder.detailedMessage = "Unknown transaction owner: ".concat(entityType);
        throw builder.build();
    }

    public static NotificationPayload parseNotification(final TpmwNotification notification) {
        final ApiException payloadException = notification.payloadException;
        if (payloadException != null) {
            return new NotificationPayload(new FailedResult(payloadException));
        }
        final String payload = notification.payload;
        if (payload == null) {
            final ApiExceptionBuilder builder = ApiException.builder(TransactionError.create(101024));
            builder.detailedMessage = "No payload was provided for the new transaction notification.";
            final ApiException exception = builder.build();
            return new NotificationPayload(new FailedResult(exception));
        }
        try {
            // Failures from here on, in JSON parsing or in parseOwner, are caught below and
            // returned as a FailedResult.
            final JsonAttributeReader json = PropertyAccessor.parseJson(payload, TransactionError.create(101024));
            // Title falls back from the JSON field to the notification's own title, then to an
            // empty string; body below does the same.
            String title = json.getString("title");
            if (title == null) {
                title = notification.title;
                if (title == null) {
                    title = "";
                }
            }
            final String body = json.getString("body");
            String body2;
            if (body == null) {
                body2 = notification.body;
                if (body2 == null) {
                    body2 = "";
                }
            } else {
                body2 = body;
            }
            // An owner error fails the whole payload even when title and body were read.
            final TpmwTransactionOwner owner = TransactionOwnerParser.parseOwner(json);
            final String transactionId = json.getString("transactionId");
            final JsonPrimitive timestampValue = json.getPrimitive("effectiveTimestamp");
            // A timestamp sent as a JSON string, such as "1700", is not a number primitive and
            // yields null rather than being converted.
            final Long effectiveTimestamp = timestampValue != null && timestampValue.isNumber()
                    ? Long.valueOf(timestampValue.getAsLong())
                    : null;
            final String merchantName = json.getString("merchantName");
            final String merchantCity = json.getString("merchantCity");
            final JsonPrimitive amountValue = json.getPrimitive("amount");
            // Amount follows the same rule: only a numeric JSON value becomes a Double.
            final Double amount = amountValue != null && amountValue.isNumber()
                    ? Double.valueOf(amountValue.getAsDouble())
                    : null;
            final String currency = json.getString("currency");
            final AdditionalInfo additionalInfo = CardParser.parseAdditionalInfo(json.getAdditionalInfo());
            final TransactionData data = new TransactionData(
                    owner, title, body2, additionalInfo, transactionId, effectiveTimestamp,
                    merchantName, merchantCity, amount, currency);

            return new NotificationPayload(new SuccessResult(data));
        }
        catch (ApiException exception2) {
            return new NotificationPayload(new FailedResult(exception2));
        }
    }
}
