/*
 * Immutable snapshot of the user data screen: first and last name text, date of birth, whether the
 * primary button is enabled and whether data was collected. Changes go through copy, which builds
 * a new State and uses a bit mask to say which fields to keep. getBirtDate renders the date with
 * the same locale pattern and UTC zone that UserDataUpdateHandler uses for a picked date, so both
 * produce the same text.
 */
package app.landenex.viewmodel;

import app.text2.SpecialEffectsHelper;

import kotlin.jvm.internal.Intrinsics;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class State {
   public final DateState dateOfBirth;
   public final boolean dataCollected;
   public final TextState firstName;
   public final boolean isPrimaryButtonEnabled;
   public final TextState lastName;

   /**
    * The three component states must not be null. The two flags come in the order
    * isPrimaryButtonEnabled, then dataCollected.
    */
   public State(TextState textState, TextState textState2, DateState dateState, boolean z, boolean z2) {
      Intrinsics.checkNotNullParameter(textState, "firstName");
      Intrinsics.checkNotNullParameter(textState2, "lastName");
      Intrinsics.checkNotNullParameter(dateState, "dateOfBirth");
      this.firstName = textState;
      this.lastName = textState2;
      this.dateOfBirth = dateState;
      this.isPrimaryButtonEnabled = z;
      this.dataCollected = z2;
   }

   // Each set bit in i keeps the corresponding field of state instead of the given value
   public static State copy(State state, TextState textState, TextState textState2, DateState dateState, boolean z, boolean z2, int i) {
      // For example, i = 5 sets bits 1 and 4. It keeps firstName and dateOfBirth from state and
      // takes lastName and both flags from the arguments.
      if ((i & 1) != 0) {
         textState = state.firstName;
      }
      TextState textState3 = textState;
      TextState textState4 = (i & 2) != 0 ? state.lastName : textState2;
      DateState dateState2 = (i & 4) != 0 ? state.dateOfBirth : dateState;
      boolean z3 = (i & 8) != 0 ? state.isPrimaryButtonEnabled : z;
      boolean z4 = (i & 16) != 0 ? state.dataCollected : z2;
      // state is dereferenced here, so a null source throws even when the mask keeps no field.
      state.getClass();
      Intrinsics.checkNotNullParameter(textState3, "firstName");
      Intrinsics.checkNotNullParameter(textState4, "lastName");
      Intrinsics.checkNotNullParameter(dateState2, "dateOfBirth");
      return new State(textState3, textState4, dateState2, z3, z4);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof State)) {
         return false;
      }
      State state = (State) obj;
      if (!Intrinsics.areEqual(this.firstName, state.firstName)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lastName, state.lastName)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.dateOfBirth, state.dateOfBirth)) {
         return false;
      }
      if (this.isPrimaryButtonEnabled != state.isPrimaryButtonEnabled) {
         return false;
      }
      return this.dataCollected == state.dataCollected;
   }

   @Override
   public final int hashCode() {
      // Folds firstName, lastName and dateOfBirth with a factor of 31 at each step, then mixes in
      // the two flags.
      return Boolean.hashCode(this.dataCollected) + SpecialEffectsHelper.hashBoolean(this.isPrimaryButtonEnabled, (this.dateOfBirth.hashCode() + ((this.lastName.hashCode() + (this.firstName.hashCode() * 31)) * 31)) * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("State(firstName=");
      sb.append(this.firstName);
      sb.append(", lastName=");
      sb.append(this.lastName);
      sb.append(", dateOfBirth=");
      sb.append(this.dateOfBirth);
      sb.append(", isPrimaryButtonEnabled=");
      sb.append(this.isPrimaryButtonEnabled);
      sb.append(", dataCollected=");
      return SpecialEffectsHelper.appendBoolean(sb, this.dataCollected, ")");
   }

   /**
    * The date of birth as the user data screen shows it: day, month and year in the locale's order,
    * in UTC like the date picker's value; empty while no date is set.
    */
   public final TextState getBirtDate() {
      // With no date set, the result is an empty TextState in the INITIAL state rather than
      // formatted text.
      if (dateOfBirth.value == null) {
         return new TextState("", CardSettingsState.INITIAL);
      }
      // getBestDateTimePattern reorders the day, month and year skeleton for the locale. For
      // example, it gives MM/dd/yyyy in US English and dd.MM.yyyy in German.
      SimpleDateFormat format = new SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), "dd.MM.yyyy"), Locale.getDefault());
      // The picker's value is midnight UTC. Formatting in a zone west of UTC would show the
      // previous day.
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      return new TextState(format.format(dateOfBirth.value.milliseconds), CardSettingsState.INITIAL);
   }
}
