package text

import androidx.annotation.StringRes
import com.albedor.tpmw.ui.components.util.StringConfig

/** The string resource [id] as a [StringConfig] (the dashboard's tab titles). */
fun textResourceOf(@StringRes id: Int): StringConfig = StringConfig(id)
