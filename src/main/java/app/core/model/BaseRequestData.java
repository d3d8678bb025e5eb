package app.core.model;

/**
 * Base of the request and service data objects; a service error passes its code and message.
 */
public abstract class BaseRequestData {
    public String code;
    public String message;

    public BaseRequestData() {
    }

    public BaseRequestData(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
