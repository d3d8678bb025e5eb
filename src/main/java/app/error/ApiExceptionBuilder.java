package app.error;

/**
 * The builder type that ApiException.builder gives, as some callers declare it; detailedMessage is
 * the message under the name they set.
 */
public abstract class ApiExceptionBuilder {
    public String detailedMessage;

    /** The error's text under the name some callers set; used when no message is given. */
    public String identifier;

    /** What else the callers know of the error; a Throwable there becomes the cause. */
    public Object additionalInfo;

    public abstract ApiException build();
}
