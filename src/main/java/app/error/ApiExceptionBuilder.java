package app.error;

/**
 * The builder type that ApiException.builder gives, as some callers declare it; detailedMessage is
 * the message under the name they set.
 */
public abstract class ApiExceptionBuilder {
    public String detailedMessage;

    public abstract ApiException build();
}
