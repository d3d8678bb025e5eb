/*
 * Describes navigation along R.id.to_jalraNixFragment, carrying one Config argument under the key
 * "config". Equality, hashing and the string form depend only on that config, so two actions with
 * equal configs are interchangeable.
 */
package app.cardtoken

import android.os.Bundle
import android.os.Parcelable
import com.albedor.sxb.tokenization.R
import com.albedor.sxb.tokenization.presentation.success.SxbCardTokenJalraNixFragment
import java.io.Serializable
import androidx.navigation.NavDirections

internal class ToJalraNixFragmentAction(val config: SxbCardTokenJalraNixFragment.Config) : NavDirections {
    override val actionId: Int = R.id.to_jalraNixFragment

    /**
     * Builds a new Bundle on every read, so callers never share or mutate one instance.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a Config that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SxbCardTokenJalraNixFragment.Config::class.java)) {
            result.putParcelable("config", config as Parcelable)
        } else {
            // If Config implements neither interface, reading arguments throws instead of
            // returning a bundle.
            if (!Serializable::class.java.isAssignableFrom(SxbCardTokenJalraNixFragment.Config::class.java)) {
                throw UnsupportedOperationException(
                    SxbCardTokenJalraNixFragment.Config::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("config", config as Serializable)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToJalraNixFragmentAction) {
            return false
        }
        // Identity is skipped in the final check, and equal configs alone make two actions equal,
        // which matches hashCode below.
        return config == other.config
    }

    override fun hashCode(): Int = config.hashCode()

    override fun toString(): String = "ToJalraNixFragment(config=$config)"
}
