package app.topmessage;

/** Builds a TopMessage; the setters and the chained forms set the same fields. */
public class TopMessageBuilder {
    public String title;
    public String message;
    public int type = TopMessage.TYPE_INFO;
    public boolean dismissible;
    public int duration;
    /** The button of the message (see TopMessage.action). */
    public Object action;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    /** Whether a tap dismisses the message. */
    public void setCancelable(boolean cancelable) {
        this.dismissible = cancelable;
    }

    /** Seconds until the message hides itself. */
    public void setDuration(int seconds) {
        this.duration = seconds;
    }

    public TopMessageBuilder title(String title) {
        this.title = title;
        return this;
    }

    public TopMessageBuilder description(String message) {
        this.message = message;
        return this;
    }

    public TopMessageBuilder type(int type) {
        this.type = type;
        return this;
    }

    public TopMessageBuilder dismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    public TopMessageBuilder duration(int seconds) {
        this.duration = seconds;
        return this;
    }

    public TopMessage build() {
        TopMessage built = new TopMessage(title, message, type, dismissible, duration);
        built.action = action;
        return built;
    }
}
