package selection;

import com.google.common.base.Optional;

/** One option of a selection step: its key, title and optional description. */
public final class SelectionOption {
    public final Optional<String> description;
    public final String title;
    public final String key;

    public SelectionOption(Optional<String> description, String title, String key) {
        this.description = description;
        this.title = title;
        this.key = key;
    }
}
