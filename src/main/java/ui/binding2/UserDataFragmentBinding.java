/*
 * Inflates the user data form with no parent and binds its root LinearLayout, the birth date input
 * and its layout, and the first and last name layouts. The name inputs' own edit texts are not
 * bound here.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.albedor.sxb.userregistration.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_user_data: the date-of-birth field and the first and last name inputs.
 */
public final class UserDataFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputEditText birthDateInput;
    public final TextInputLayout birthDateInputLayout;
    public final TextInputLayout firstNameInputLayout;
    public final TextInputLayout lastNameInputLayout;

    /**
     * Stores the views as given, with no lookup of its own.
     */
    public UserDataFragmentBinding(LinearLayout root, TextInputEditText birthDateInput, TextInputLayout birthDateInputLayout,
            TextInputLayout firstNameInputLayout, TextInputLayout lastNameInputLayout) {
        this.root = root;
        this.birthDateInput = birthDateInput;
        this.birthDateInputLayout = birthDateInputLayout;
        this.firstNameInputLayout = firstNameInputLayout;
        this.lastNameInputLayout = lastNameInputLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Ids map as dateOfBirth to birthDateInput, dateOfBirthLayout to birthDateInputLayout, and
     * firstnameLayout and lastnameLayout to the two name layouts. Nothing checks the lookups, so
     * an absent id leaves its field null, and a root that is not a LinearLayout throws
     * ClassCastException.
     */
    public static UserDataFragmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_user_data, null, false);
        return new UserDataFragmentBinding((LinearLayout) root, root.findViewById(R.id.dateOfBirth),
                root.findViewById(R.id.dateOfBirthLayout), root.findViewById(R.id.firstnameLayout),
                root.findViewById(R.id.lastnameLayout));
    }
}
