/*
 * Converts between JSON text and the SDK's types: parseConfig turns a configuration document into
 * a TransportState and hands it to a LicenseContext, and buildRequest wraps a counter's sequence
 * number in a message and pairs it with a fixed integer.
 */
package com.fensatia.sdk.internal;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageFactory extends ReceiptParser {

    static {
        new Version("1.0");
    }

    public MessageFactory() {
        super(0);
    }

    public static void parseConfig(LicenseContext context, String config) {
        try {
            JSONObject root = new JSONObject(config);
            // The root's name value is itself the key of the nested object holding the settings,
            // as in {"name":"x","x":{...}}.
            JSONObject name = root.getJSONObject(root.getString("name"));
            TransportState record = new TransportState(0);
            record.input = HexCodec2.fromHex(name.getString("seed"));
            // output starts as the encoding of 0 and is not read from the config.
            record.output = ByteUtils.longToBytes(0L);
            record.done = name.getBoolean("pin_enabled");
            // pin_timeout and ttl arrive in seconds and are stored in milliseconds, so 30 becomes
            // 30000.
            record.timestamp = name.getLong("pin_timeout") * 1000L;
            record.tag = name.getString("display_name");
            record.type = (byte) name.getInt("length");
            record.amount = name.getInt("constraints");
            record.expiry = name.getLong("ttl") * 1000L;
            record.count = name.getInt("");
            // time_step is optional and defaults to 0, while every other key read here is required
            // and raises JSONException when missing.
            record.index = name.has("time_step") ? name.getInt("time_step") : 0;
            // deadline is set to the current UTC time in milliseconds at the moment of parsing.
            record.deadline = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
            context.onTransportState(record);
        } catch (JSONException e) {
            // Only the exception's text is kept; the JSONException is not attached as the cause.
            throw new RuntimeException(e.toString());
        }
    }

    public static Vector buildRequest(Version version, SequenceCounter counter) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("device_unix_time", counter.sequenceNumber);
            JSONObject message = JsonResponseBuilder.buildMessage("", version.source, "", payload);
            Vector output = new Vector();
            // The Vector holds the integer 16384 first and the JSON text second.
            output.addElement(16384);
            output.addElement(message.toString());
            return output;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
