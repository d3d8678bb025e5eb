/*
 * Success state for card registration, an ApiCallback that carries the OtrcFragmentData. Equality,
 * the hash and the text form all come from that one field, so two states holding equal data
 * compare equal.
 */
package app.cardregistration.input;

import com.albedor.sxb.cardregistration.presentation.common.model.OtrcFragmentData;
import kotlin.jvm.internal.Intrinsics;

public final class CardRegisteredState extends ApiCallback {
	public final OtrcFragmentData otrcFragmentData;
	
	public CardRegisteredState(final OtrcFragmentData otrcFragmentData) {
		this.otrcFragmentData = otrcFragmentData;
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (!(o instanceof CardRegisteredState)) {
				return false;
			}
			if (!Intrinsics.areEqual((Object) this.otrcFragmentData, (Object) ((CardRegisteredState) o).otrcFragmentData)) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// This needs a non-null otrcFragmentData, although equals compares the field with the
		// null-tolerant areEqual.
		return this.otrcFragmentData.hashCode();
	}

	@Override
	public final String toString() {
		return "CardRegistered(otrcFragmentData=" + this.otrcFragmentData + ")";
	}
}
