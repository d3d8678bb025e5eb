package theme

import android.content.Context
import android.content.res.Configuration

/** The light or dark theme that the context's configuration shows (the merchant map picks its style by it). */
enum class ThemeMode {
    Light,
    Dark;

    companion object {
        @JvmStatic
        fun fromContext(context: Context): ThemeMode =
            if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) Dark else Light
    }
}
