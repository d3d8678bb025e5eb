package app.topmessage;

/** The builder as the error dialogs fill it: the text goes in description. */
public final class DialogConfig extends TopMessageBuilder {
    public String description;

    @Override
    public TopMessage build() {
        if (description != null) {
            message = description;
        }
        return super.build();
    }
}
