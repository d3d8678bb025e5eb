/*
 * Declares an empty InterfaceMarker-tagged interface whose type parameter must be a StripeModel
 * subtype.
 */
package app.stripe.model

import app.meta.InterfaceMarker
import com.stripe.android.core.model.StripeModel

@InterfaceMarker
interface StripeModelHolder<ModelType : StripeModel>
