/*
 * Checks the resource table the app builds with: a layout id from R resolves to its entry name and
 * inflates into a view tree with its expected children.
 */
package com.albedor.sxb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's resource table: layouts inflate by the ids that the R classes of the tree give. */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    @Test
    public void inflatesLayoutByItsGivenId() {
        // The app theme is applied so that Material views such as AppBarLayout, which need theme
        // attributes, can inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Tpmw_AppTheme);
        // Pins the generated id to a fixed value, so a build that renumbers this layout fails
        // here.
        assertEquals(0x7f0d0021, R.layout.activity_geolocation_region_europe);
        assertEquals("activity_geolocation_region_europe",
                context.getResources().getResourceEntryName(R.layout.activity_geolocation_region_europe));

        // Inflated with no parent and no attach, so the root gets no layout params from a
        // container.
        View root = LayoutInflater.from(context).inflate(R.layout.activity_geolocation_region_europe, null, false);

        // The casts check the type as well: a view of another class under that id throws
        // ClassCastException.
        assertNotNull((AppBarLayout) root.findViewById(R.id.appBarLayout));
        assertNotNull((TextView) root.findViewById(R.id.regionEuropeTitle));
    }
}
