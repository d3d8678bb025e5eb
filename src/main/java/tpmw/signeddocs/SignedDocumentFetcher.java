/*
 * Fetches signed SCA documents of one type from the backend and turns the response into a
 * SignedDocumentsResponse. fetchDocuments sends a request body through the API client and waits
 * for the result. It then checks that requestId and the document list are present and converts
 * each document DTO into an MwsDocument after validating its id, content type, title and content.
 * Any missing field or unknown content type ends the whole call with an exception, so no partial
 * list is returned.
 */
package tpmw.signeddocs;

import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsCall;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.MwsDocumentDtoV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

import kotlin.collections.CollectionsKt;

import app.call.RegistrationThunk;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.mws4.ErrorFactory;
import app.mws4.MwsError;
import parsing.CardParser;
import sca.documents.DocumentContentType;
import sca.documents.MwsDocument;
import sca.documents.SignedDocumentsResponse;

public final class SignedDocumentFetcher implements KeyManager {
    /**
     * API wrapper whose inner client executes the request.
     */
    public final GetSignedScaDocumentsApi client;

    public SignedDocumentFetcher(GetSignedScaDocumentsApi getSignedScaDocumentsApi) {
        this.client = getSignedScaDocumentsApi;
    }

    @Override
    public final SignedDocumentsResponse fetchDocuments(String documentType) throws ApiException {
        GetSignedScaDocumentsApi getSignedScaDocumentsApi = this.client;
        GetSignedScaDocumentsCall.RequestBody requestBody = new GetSignedScaDocumentsCall.RequestBody(documentType);
        // The thunk pairs the API with the request body and is passed to execute together with
        // that body.
        RegistrationThunk thunk = new RegistrationThunk(18, getSignedScaDocumentsApi, requestBody);
        GetSignedScaDocumentsCall.ResponseBody responseBody;
        try {
            responseBody = (GetSignedScaDocumentsCall.ResponseBody) getSignedScaDocumentsApi.client.execute(requestBody, thunk).body;
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException("The signed documents request did not complete.", e);
        }
        String requestId = responseBody.getRequestId();
        // validateField is applied to requestId, id, title and content, whereas the content type
        // goes through validateEnumField.
        CardParser.validateField(requestId, "requestId");
        Iterable documents = responseBody.getDocuments();
        MwsError invalidResponse = ErrorFactory.INVALID_RESPONSE;
        if (documents == null) {
            ErrorBuilder errorBuilder = ApiException.builder(invalidResponse.code());
            errorBuilder.message = "The field documents is null.";
            throw errorBuilder.build();
        }
        // Initial capacity is the collection size when documents is a Collection, otherwise 10, as
        // collectionSizeOrDefault returns.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(documents, 10));
        Iterator it = documents.iterator();
        while (it.hasNext()) {
            MwsDocumentDtoV2 mwsDocumentDtoV2 = (MwsDocumentDtoV2) it.next();
            String id = mwsDocumentDtoV2.getId();
            CardParser.validateField(id, "id");
            String type = mwsDocumentDtoV2.getType();
            CardParser.validateEnumField(type, "contentType");
            DocumentContentType documentContentType;
            ErrorBuilder errorBuilder;
            // Content types match exactly and case-sensitively: a hash that hits a case but whose
            // text differs gets the same unknown ContentType error as any other value, so "HTML"
            // maps to DocumentContentType.HTML but "html" throws.
            switch (type.hashCode()) {
                case 2228139:
                    if (type.equals("HTML")) {
                        documentContentType = DocumentContentType.HTML;
                        break;
                    } else {
                        errorBuilder = ApiException.builder(invalidResponse.code());
                        errorBuilder.message = "Back-End has sent an unknown document ContentType: ".concat(type);
                        throw errorBuilder.build();
                    }
                case 2571565:
                    if (type.equals("TEXT")) {
                        documentContentType = DocumentContentType.TEXT;
                        break;
                    } else {
                        errorBuilder = ApiException.builder(invalidResponse.code());
                        errorBuilder.message = "Back-End has sent an unknown document ContentType: ".concat(type);
                        throw errorBuilder.build();
                    }
                case 84303:
                    if (type.equals("URL")) {
                        documentContentType = DocumentContentType.URL;
                        break;
                    } else {
                        errorBuilder = ApiException.builder(invalidResponse.code());
                        errorBuilder.message = "Back-End has sent an unknown document ContentType: ".concat(type);
                        throw errorBuilder.build();
                    }
                default:
                    errorBuilder = ApiException.builder(invalidResponse.code());
                    errorBuilder.message = "Back-End has sent an unknown document ContentType: ".concat(type);
                    throw errorBuilder.build();
            }
            String title = mwsDocumentDtoV2.getTitle();
            CardParser.validateField(title, "title");
            String content = mwsDocumentDtoV2.getContent();
            CardParser.validateField(content, "content");
            // Subtitle, signed-at timestamp and additional info are taken without validation, the
            // last converted by CardParser.toAdditionalInfo, and the list keeps the response
            // order.
            arrayList.add(new MwsDocument(id, documentContentType, title, content, mwsDocumentDtoV2.getSubtitle(), mwsDocumentDtoV2.getSignedAtTimestamp(), CardParser.toAdditionalInfo(mwsDocumentDtoV2.getAdditionalInfo())));
        }
        // The validated requestId is returned together with the converted list.
        return new SignedDocumentsResponse(requestId, arrayList);
    }
}
