package app.util3

import com.albedor.tpmw.ui.components.util.StringConfig

/** This string resource id as a [StringConfig] (the screens' configs take their texts so). */
fun Int.toStringConfig(): StringConfig = StringConfig(this)
