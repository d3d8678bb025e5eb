/*
 * Fetches the message list from the service and converts each entry into an MwsMessage, returning
 * the messages with the server's before value as a GetMessagesResponseV2. getMessages sends the
 * request through the handler and then walks every message. For each one it checks the required
 * fields through CardParser and Base64-decodes each localized subject and body text as UTF-8 into
 * a key-to-text map. It also copies the time, read flag, type and converted extra info. The
 * handler and the call object are held in final fields set once by the constructor.
 */
package com.albedor.tpmw.mws.v2.messages;

import codec.Base64Codec;

import app.call2.CardTaskInvoker;

import kotlin.Pair;

import parsing.CardParser;

import app.error.ApiException;

import additionalinfo.AdditionalInfo;

import app.mws4.ErrorFactory;

import app.mws4.MwsError;

import app.mws4.MwsRequestHandler;

import mws.messages.GetMessagesResponseV2;

import mws.messages.MwsMessage;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

public final class GetMessagesApi {
    public final MwsRequestHandler client;
    public final GetMessagesCall getMessagesCall;

    public GetMessagesApi(MwsRequestHandler mwsRequestHandler, GetMessagesCall getMessagesCall) {
        this.client = mwsRequestHandler;
        this.getMessagesCall = getMessagesCall;
    }

    public final GetMessagesResponseV2 getMessages(String str) throws ApiException, InterruptedException, java.util.concurrent.ExecutionException {
        String str2;
        Map obj;
        String str3;
        GetMessagesCall.RequestBody requestBody = new GetMessagesCall.RequestBody(str);
        Object execute = this.client.execute(requestBody, new CardTaskInvoker(15, this, requestBody)).body;
        GetMessagesCall.ResponseBody responseBody = (GetMessagesCall.ResponseBody) execute;
        Iterable<GetMessagesCall.MessageDto> messages = responseBody.getMessages();
        ErrorFactory errorFactory = MwsError.factory;
        // A missing list fails the whole call with the default MwsError, while an empty list
        // yields an empty result.
        if (messages == null) {
            throw ApiException.builder(errorFactory.createDefault()).build();
        }
        // collectionSizeOrDefault sizes the new list from the source when it is a Collection and
        // otherwise starts it at 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (GetMessagesCall.MessageDto messageDto : messages) {
            String id = messageDto.getId();
            CardParser.checkValueNotNull(id, "id");
            Map<String, String> subject = messageDto.getSubject();
            CardParser.checkNotNull(subject, "subject");
            // Subject is required, unlike body, and each of its entries must carry both a key and
            // a value before decoding.
            ArrayList arrayList2 = new ArrayList(subject.size());
            for (Map.Entry<String, String> entry : subject.entrySet()) {
                String str4 = entry.getKey();
                String str5 = entry.getValue();
                CardParser.checkValueNotNull(str4, "subjectLocalizationKey");
                CardParser.checkValueNotNull(str5, "subjectLocalizationValue");
                // localized texts arrive Base64-encoded
                try {
                    // For example, a value of SGk= becomes the text Hi. One bad value aborts the
                    // whole response rather than skipping just that message.
                    byte[] k = Base64Codec.decode(str5);
                    Charset charset = Charsets.UTF_8;
                    str3 = new String(k, charset);
                } catch (Exception e) {
                    throw ApiException.builder(ErrorFactory.create(errorFactory, 101010, null, 6)).build();
                }
                arrayList2.add(new Pair(str4, str3));
            }
            Map h = MapsKt.toMap(arrayList2);
            Map<String, String> body = messageDto.getBody();
            // A null body stays null in the MwsMessage instead of becoming an empty map.
            if (body == null) {
                obj = null;
            } else {
                ArrayList arrayList3 = new ArrayList(body.size());
                for (Map.Entry<String, String> entry2 : body.entrySet()) {
                    String str6 = entry2.getKey();
                    String str7 = entry2.getValue();
                    CardParser.checkValueNotNull(str6, "bodyLocalizationKey");
                    CardParser.checkValueNotNull(str7, "bodyLocalizationValue");
                    try {
                        byte[] k2 = Base64Codec.decode(str7);
                        Charset charset2 = Charsets.UTF_8;
                        str2 = new String(k2, charset2);
                    } catch (Exception e) {
                        throw ApiException.builder(ErrorFactory.create(errorFactory, 101010, null, 6)).build();
                    }
                    arrayList3.add(new Pair(str6, str2));
                }
                obj = MapsKt.toMap(arrayList3);
            }
            // Time is required and narrowed to a long; read and type are passed through as they
            // are and may be null.
            Number time = messageDto.getTime();
            CardParser.checkNotNull(time, "time");
            long longValue = time.longValue();
            Boolean read = messageDto.getRead();
            String type = messageDto.getType();
            AdditionalInfo additionalInfo = CardParser.toAdditionalInfo(messageDto.getAdditionalInfo());
            arrayList.add(new MwsMessage(id, h, obj, longValue, read, type, additionalInfo));
        }
        // The before value from the reply is passed through unchanged alongside the converted
        // list.
        String before = responseBody.getBefore();
        return new GetMessagesResponseV2(before, arrayList);
    }
}
