package app.setting;

/**
 * One option of a ListSetting as loaded from MWS: its key, title and optional description.
 */
public final class SettingOption {
    public final String key;
    public final String title;
    public final String description;

    public SettingOption(final String key, final String title, final String description) {
        this.key = key;
        this.title = title;
        this.description = description;
    }
}
