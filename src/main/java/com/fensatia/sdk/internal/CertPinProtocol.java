/*
 * Builds cert_pins requests that list the certificate ids already held. It applies a successful
 * reply by turning the reply's add and remove arrays into a ListPair and passing it to
 * LicenseContext.applyCertificatePins. A request throws SdkException3 when the source version
 * fails the check against 1.4. A JSON error in either direction is raised as a RuntimeException
 * that carries the message text.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Methods that build and parse cert pin protocol requests and responses.
 */
public final class CertPinProtocol extends BaseProtocol
{
    public static final Version VERSION = new Version("1.4");
    private static final int CERT_PINS_TYPE = 0x4000;

    public CertPinProtocol()
    {
        super(0);
    }

    public static Vector buildCertPinsRequest(final Version source,
            final DedupeSet cached)
    {
        // When isAtLeast(VERSION) returns false, SdkException3 is thrown through sneakyThrow, so
        // it reaches callers even though no throws clause declares it.
        if (!source.isAtLeast(VERSION))
        {
            throw CertPinProtocol.<RuntimeException>sneakyThrow(new SdkException3(0));
        }
        try
        {
            final JSONObject cert_list = new JSONObject();
            final JSONArray jsonIDs = new JSONArray();
            // Each seen key becomes an object {"id": key} in the cert_list array. The raw cast
            // requires seenKeys to hold Strings. Because the keys come from a HashSet, their order
            // in the array is not fixed.
            for (final String id : (HashSet<String>) cached.seenKeys)
            {
                final JSONObject jsonID = new JSONObject();
                jsonID.put("id", id);
                jsonIDs.put(jsonID);
            }
            cert_list.put("cert_list", jsonIDs);
            final JSONObject jsonReq = JsonResponseBuilder.buildMessage("cert_pins", source.source,
                    "cert_pins", cert_list);

            final Vector result = new Vector();
            result.addElement(CERT_PINS_TYPE);
            result.addElement(jsonReq.toString());
            return result;
        }
        catch (final JSONException e)
        {
            throw new RuntimeException(e.toString());
        }
    }

    public static void applyCertUpdate(final LicenseContext prefs, final String message)
    {
        try
        {
            // A message that is not a success receipt is ignored without error, and nothing is
            // applied.
            if (JsonResponseBuilder.isSuccessReceipt(message))
            {
                final ListPair updates = new ListPair(0);

                final JSONObject jsonMessage = new JSONObject(message);
                // The "name" field picks the key that holds the payload, so a reply named
                // cert_pins has its add and remove arrays read from its cert_pins object.
                final String dataType = jsonMessage.getString("name");
                final JSONObject data = jsonMessage.getJSONObject(dataType);
                final JSONArray add = data.optJSONArray("add");
				// A missing add array leaves firstList as ListPair(0) set it. Each add entry needs
				// both id and certificate, or getString throws JSONException.
				if (add != null) {
					final ArrayList addEntries = new ArrayList();
					for (int i = 0; i < add.length(); i++) {
						final JSONObject pair = (JSONObject) add.get(i);
						final String id = pair.getString("id");
						final String certificate = pair.getString("certificate");
						addEntries.add(new StringPair(id, certificate));
					}
					updates.firstList = addEntries;
				}
                final JSONArray remove = data.optJSONArray("remove");
                // Removal entries carry only ids, which are collected into secondList.
                if (remove != null)
                {
                    final ArrayList removeEntries = new ArrayList();
                    for (int i = 0; i < remove.length(); i++)
                    {
                        final JSONObject pair = (JSONObject) remove.get(i);
                        removeEntries.add(pair.getString("id"));
                    }
                    updates.secondList = removeEntries;
                }

                prefs.applyCertificatePins(updates);
            }
        }
        catch (final JSONException e)
        {
            throw new RuntimeException(e.toString());
        }
    }

    /** Throws the given exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
