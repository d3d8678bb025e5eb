package sca.documents;

/** How a signed document's content is given: plain text, HTML, or a URL to open. */
public enum DocumentContentType {
    TEXT,
    HTML,
    URL
}
