/*
 * A fragment whose three lazily built members come from MerchantDetailsWidgetFactory with indices
 * 0, 1 and 2.
 */
package app.merchant.details

import app.merchant.widget.MerchantWidgetConfig
import app.merchant.widget.MerchantWidgetFragment
import sm.C_2

@C_2
class ScanComponent : MerchantWidgetFragment() {
    @JvmField
    val analyzerLazy = lazy(MerchantDetailsWidgetFactory(this, 0))

    @JvmField
    val overlayLazy = lazy(MerchantDetailsWidgetFactory(this, 1))

    @JvmField
    val scanConfigLazy = lazy(MerchantDetailsWidgetFactory(this, 2))

    /**
     * Reading this runs the index-2 factory on first access, and throws ClassCastException if the
     * value it yields is not a MerchantWidgetConfig.
     */
    override val widgetState: MerchantWidgetConfig
        get() = scanConfigLazy.value as MerchantWidgetConfig
}
