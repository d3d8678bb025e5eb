package signing;

import app.authentication.steps.AuthStartData;

/** Start data of the document signing step: the documents to sign (Document). */
public final class DocumentSigningBuilder extends AuthStartData.AuthPart {
    public java.util.List documents;
}
