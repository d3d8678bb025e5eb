/*
 * Exposes the theme attribute id for the primary colour as a constant.
 */
package app.blocking.model;

import com.albedor.sxb.common.R;

public abstract class ThemeColors {
    public static final int colorPrimary = R.attr.colorPrimary;
}
