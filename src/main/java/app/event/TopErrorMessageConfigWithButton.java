/*
 * Title, message and button title StringConfig values for the RendaTixLoginConfig error configs
 * that carry a button. equals compares the three values in order with Intrinsics.areEqual, which
 * accepts nulls. hashCode and toString read the values directly, and hashing fails if any of them
 * is null.
 */
package app.event;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;
import textutils.MessageFormatter;

public final class TopErrorMessageConfigWithButton {
    public final StringConfig title;
    public final StringConfig message;
    public final StringConfig buttonTitle;

    public TopErrorMessageConfigWithButton(StringConfig title, StringConfig message, StringConfig buttonTitle) {
        this.title = title;
        this.message = message;
        this.buttonTitle = buttonTitle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TopErrorMessageConfigWithButton)) {
            return false;
        } else {
            TopErrorMessageConfigWithButton config = (TopErrorMessageConfigWithButton)other;
            if (!Intrinsics.areEqual(this.title, config.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, config.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.buttonTitle, config.buttonTitle)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // title.hashCode()*31 and message are folded through MessageFormatter.combineHash.
        // buttonTitle's hash is then added last, with no multiplier applied after it.
        int hash = MessageFormatter.combineHash(this.title.hashCode() * 31, 31, this.message);
        return this.buttonTitle.hashCode() + hash;
    }

    public String toString() {
        return "TopErrorMessageConfigWithButton(title=" + this.title + ", message=" + this.message + ", buttonTitle=" + this.buttonTitle + ")";
    }
}
