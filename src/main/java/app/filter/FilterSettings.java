/*
 * Holds filter options as public mutable fields and has no behaviour of its own. The Boolean
 * wrapper fields start as null, so they can be left unset, while the primitive flags start with
 * fixed values.
 */
package app.filter;

import java.io.Serializable;
import java.util.HashMap;

public final class FilterSettings implements Serializable {
    public String description;
    public Boolean caseSensitive;
    public String title;
    public String subtitle;
    public String heading;
    public Boolean trimInput;
    public Boolean matchWholeWord;
    public boolean allowEmpty;
    public Boolean highlightMatches;
    public String caption;
    public String label;
    public Boolean ignoreAccents;
    public String summary;
    public Boolean keepSelection;
    public String note;
    /**
     * These arrays are final and created with length zero, so they always stay empty and no
     * element can ever be stored in them.
     */
    public final String[] categories = new String[0];
    public final String[] excludedTags = new String[0];
    public final String[] includedTags = new String[0];
    /**
     * These five flags start true, while allowEmpty above starts false as a primitive default.
     */
    public boolean showCounts = true;
    public boolean autoComplete = true;
    public boolean enabled = true;
    public boolean showHeader = true;
    public boolean showFooter = true;
    /**
     * These are raw maps: the references are final but entries can still be added, and serializing
     * succeeds only if every stored key and value is itself serializable.
     */
    public final HashMap filtersByKey = new HashMap();
    public final HashMap valuesByKey = new HashMap();
}
