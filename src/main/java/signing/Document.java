/*
 * An immutable record of one document shown in a signing step: every field is final and set once
 * by the constructor, so a Document never changes after it is built.
 */
package signing;

import additionalinfo.AdditionalInfo;

/** A document of a signing step; type 1 is text, 2 HTML, 3 a URL. */
public final class Document {
    public final String id;
    public final int type;
    public final String title;
    public final String subtitle;
    public final String content;
    public final AdditionalInfo additionalInfo;

    public Document(String id, int type, String title, String subtitle, String content, AdditionalInfo additionalInfo) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.additionalInfo = additionalInfo;
    }
}
