package radio;

/**
 * A radio item of a {@code TpmwRadioGroupView}.
 *
 * @property key the key of this item
 * @property title the title of this item
 * @property tooltip the tooltip message of this item; empty for none
 */
public final class TpmwRadioItem {

  /**
   * Must be non-null: equals and hashCode dereference it.
   */
  public final String key;
  public final String title;
  public final String tooltip;

public TpmwRadioItem(String key, String title, String tooltip) {
    this.key = key;
    this.title = title;
    this.tooltip = tooltip;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TpmwRadioItem)) return false;
    TpmwRadioItem item = (TpmwRadioItem) other;
    // Equality uses key and title only; title must also be non-null.
    if (!this.key.equals(item.key)) return false;
    if (!this.title.equals(item.title)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = this.key.hashCode();
    result = result * 31 + this.title.hashCode();
    return result * 31;
  }

  @Override
  public final String toString() {
    return "TpmwRadioItem(key=" + this.key + ", title=" + this.title + ", tooltip=" + this.tooltip + ")";
  }
}
