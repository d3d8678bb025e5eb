package styling;

import androidx.appcompat.widget.Toolbar;

import com.albedor.tpmw.threeds.registration.app.R;

/** The look of the 3DS registration screens' toolbar: the back arrow as navigation icon. */
public final class ToolbarStyle {
    private ToolbarStyle() {
    }

    public static void apply(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.tpmw_ic_back);
    }
}
