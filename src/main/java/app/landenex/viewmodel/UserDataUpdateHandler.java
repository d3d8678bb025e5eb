/*
 * Receives edits from the user data screen and forwards each to the view model as an event, with
 * kind choosing which. Kinds 0 and 1 take a String and send OnFirstNameUpdated or
 * OnLastNameUpdated. Any other kind takes the date picker's Long selection, writes it into the
 * birth date input and sends OnDateOfBirthUpdated. Every branch returns Unit.
 */
package app.landenex.viewmodel;

import kotlin.Unit;

import android.text.format.DateFormat;
import android.widget.TextView;

import app.di9.UnaryFunction;
import app.time2.Timestamp2;

import com.albedor.sxb.userregistration.presentation.userdata.SxbUserDataFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataUpdateHandler implements UnaryFunction {
    public final SxbUserDataFragment fragment;
    // 0: first name, 1: last name, otherwise the picked date of birth
    public final int kind;

    public UserDataUpdateHandler(SxbUserDataFragment sxbUserDataFragment, int i) {
        this.kind = i;
        this.fragment = sxbUserDataFragment;
    }

    @Override // app.di9.UnaryFunction
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                // object must be a String for kinds 0 and 1 and a Long otherwise. Any other type
                // throws ClassCastException.
                String string = (String) object;
                Intrinsics.checkNotNullParameter(string, "firstname");
                this.fragment.userDataViewModel().handleIntent(new OnFirstNameUpdated(string));
                return Unit.INSTANCE;
            case 1:
                String string2 = (String) object;
                Intrinsics.checkNotNullParameter(string2, "lastname");
                this.fragment.userDataViewModel().handleIntent(new OnLastNameUpdated(string2));
                return Unit.INSTANCE;
            default:
                Long l2 = (Long) object;
                // A null selection fails here, before any text is changed.
                Intrinsics.checkNotNull(l2);
                long longValue = l2;
                Timestamp2 timestamp2 = new Timestamp2(longValue);
                SxbUserDataFragment sxbUserDataFragment = this.fragment;
                TextView textView = sxbUserDataFragment.getBinding().birthDateInput;
                // Uses the same pattern and UTC zone as State.getBirtDate, so the input matches
                // the state's rendering. For example, midnight UTC on 1 March 1990 shows as
                // 01.03.1990 in a German locale.
                String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "dd.MM.yyyy");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(bestDateTimePattern, Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String strFormat = simpleDateFormat.format(l2);
                Intrinsics.checkNotNullExpressionValue(strFormat, "with(...)");
                // The input text is set directly here, and then the view model receives the same
                // instant as a Timestamp2.
                textView.setText(strFormat);
                sxbUserDataFragment.userDataViewModel().handleIntent(new OnDateOfBirthUpdated(timestamp2));
                return Unit.INSTANCE;
        }
    }
}
