/*
 * Rebuilds parcelled activity arguments for Parcelable.Creator. The kind chosen at construction
 * selects the type, and only kind 1, a ThreeDsCardRegistrationActivityArguments, is handled; any
 * other kind throws on read.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivityArguments;
import com.albedor.tpmw.ui.components.util.StringConfig;

/**
 * Parcelable.Creator of activity arguments; the kind given at construction picks the type.
 * Kind 1 reads ThreeDsCardRegistrationActivityArguments in the order its writeToParcel writes.
 */
public final class ArgumentsCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ArgumentsCreator(int i) {
        this.kind = i;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        if (this.kind != 1) {
            throw new IllegalArgumentException("No Parcelable type of kind " + this.kind);
        }
        // The loader lets readParcelable find StringConfig's creator; a null loader would use the
        // framework's default loader, which cannot see app classes.
        ClassLoader loader = StringConfig.class.getClassLoader();
        return (T) new ThreeDsCardRegistrationActivityArguments(parcel.readString(),
                (StringConfig) parcel.readParcelable(loader), (StringConfig) parcel.readParcelable(loader),
                (StringConfig) parcel.readParcelable(loader));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        // The array is of the registration arguments type whatever the kind, unlike
        // createFromParcel, which throws for other kinds.
        return (T[]) new ThreeDsCardRegistrationActivityArguments[size];
    }
}
