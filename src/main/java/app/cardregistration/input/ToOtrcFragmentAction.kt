/*
 * Describes navigation to the OTRC fragment destination, carrying one OtrcFragmentData argument.
 * Each read of arguments builds a new Bundle storing that data under the key "otrcFragmentData".
 */
package app.cardregistration.input

import android.os.Bundle
import android.os.Parcelable
import com.albedor.sxb.cardregistration.R
import com.albedor.sxb.cardregistration.presentation.common.model.OtrcFragmentData
import androidx.navigation.NavDirections as SdkRuntime
import java.io.Serializable

data class ToOtrcFragmentAction(
    val otrcFragmentData: OtrcFragmentData
) : SdkRuntime {

    override val actionId: Int = R.id.to_otrcFragment

    override val arguments: Bundle
        get() = Bundle().also { bundle ->
            when {
                // Parcelable is tested first, so a class implementing both interfaces is stored as
                // Parcelable. Because the test is on the class itself, the cast that follows
                // always matches the chosen branch.
                Parcelable::class.java.isAssignableFrom(OtrcFragmentData::class.java) -> {
                    bundle.putParcelable("otrcFragmentData", otrcFragmentData as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(OtrcFragmentData::class.java) -> {
                    bundle.putSerializable("otrcFragmentData", otrcFragmentData as Serializable)
                }
                else -> throw UnsupportedOperationException(
                    OtrcFragmentData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    /**
     * Keeps the data-class format but drops "Action" from the name.
     */
    override fun toString(): String = "ToOtrcFragment(otrcFragmentData=$otrcFragmentData)"
}
