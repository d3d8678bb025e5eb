/*
 * Immutable holder of an image resource id and two StringConfig texts (title and description),
 * compared, hashed and printed field by field so two configs with the same image and texts count
 * as the same.
 */
package app.messages;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateConfig {

  public final StringConfig description;

  public final int image;

  public final StringConfig title;

  /** image, under the name the messages screen reads. */
  public int getIconRes() {
    return image;
  }

  public ErrorStateConfig(int image, StringConfig title, StringConfig description) {
    this.image = image;
    this.title = title;
    this.description = description;

  }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once; otherwise the other object must be an ErrorStateConfig, then
    // image, title and description must match in that order, with the texts compared through
    // Intrinsics.areEqual, which treats two nulls as equal.
    if (this != o) {
      if (!(o instanceof ErrorStateConfig)) {
        return false;
      }
      final ErrorStateConfig errorStateConfig = (ErrorStateConfig) o;
      if (this.image != errorStateConfig.image) {
        return false;
      }

      if (!Intrinsics.areEqual(this.title, errorStateConfig.title)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.description, errorStateConfig.description)) {
        return false;
      }

    }

    return true;
  }

  @Override
  public int hashCode() {
    // The image hash is scaled by 31 and handed with title to the shared hashCombine helper, and
    // the description hash is added to its result.
    return this.description.hashCode() + TextUtils2.MessageFormatter.hashCombine(Integer.hashCode(this.image) * 31, 31, this.title);
  }

  @Override
  public String toString() {
    return "ErrorStateConfig(image=" + this.image + ", title=" + this.title + ", description=" + this.description + ")";
  }
}
