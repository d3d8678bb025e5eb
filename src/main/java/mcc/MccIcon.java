package mcc;

/**
 * The icon of a merchant category (MCC) as the transaction screens show it: a drawable and, when
 * there is one, a string resource describing it.
 */
public final class MccIcon {
    public final int iconRes;
    /** null when the icon has no description of its own. */
    public final Integer descriptionRes;
    /** iconRes under the name the transaction list reads. */
    public final int resourceId;

    public MccIcon(int iconRes, Integer descriptionRes) {
        this.iconRes = iconRes;
        this.descriptionRes = descriptionRes;
        this.resourceId = iconRes;
    }
}
