package graph

import app.core3.AppHelpers
import app.core4.AppComponent

/** The app's core component, the one the app's TpmwConfig carries (read by the screens' effect collectors). */
object AppGraph {
    @JvmField
    val component: AppComponent = AppHelpers.getAppInstance().tpmwCoreDependency
}
