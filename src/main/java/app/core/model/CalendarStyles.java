/*
 * One class serves several roles through eight Object slots that each constructor fills
 * differently: fresh int arrays, eight views from a layout, or Material calendar item styles read
 * from the theme. The String getters cast slots without checks, so they only work when strings
 * were stored there. Each getter also steps the shared static counters, so results depend on the
 * order of earlier calls in the process.
 */
package app.core.model;

import app.inject.SharedUtils;

import binding.BottomSheetViewBinding;

import registration.results.CalendarLayoutProvider;

import com.google.android.material.datepicker.CalendarItemStyleAccess;
import com.google.android.material.datepicker.MaterialCalendar;

import com.google.android.material.resources.MaterialResources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;

public final class CalendarStyles implements CalendarLayoutProvider, BottomSheetViewBinding, registrationservice.RegistrationService {
    // Counters mixed on each call; their parity decides a deliberate throw.
    public static int setBody;
    public static int setSubject = 1;
    // The counters that TpcCardInfoMapper mixes while it fills the user details.
    public static int counterPrimary;
    public static int counterSecondary;
    /**
     * A slot's runtime type depends on which constructor ran. Casting it to the wrong type in a
     * getter throws ClassCastException.
     */
    public Object dayStyle;
    public Object daySelectedStyle;
    public Object dayTodayStyle;
    public Object yearStyle;
    public Object yearSelectedStyle;
    public Object yearTodayStyle;
    public Object dayInvalidStyle;
    public Object rangePaint;

    public CalendarStyles() {
        // Every slot gets its own new 16-element int array.
        dayStyle = new int[16];
        daySelectedStyle = new int[16];
        dayTodayStyle = new int[16];
        yearStyle = new int[16];
        yearSelectedStyle = new int[16];
        yearTodayStyle = new int[16];
        dayInvalidStyle = new int[16];
        rangePaint = new int[16];
    }

    public CalendarStyles(ConstraintLayout constraintLayout, View view, ViewGroup viewGroup, View view2, View view3, ConstraintLayout constraintLayout2, View view4, View view5) {
        this.dayStyle = constraintLayout;
        this.daySelectedStyle = view;
        this.dayTodayStyle = viewGroup;
        this.yearStyle = view2;
        this.yearSelectedStyle = view3;
        this.yearTodayStyle = constraintLayout2;
        this.dayInvalidStyle = view4;
        this.rangePaint = view5;
    }

    public CalendarStyles(Context context) {
        // Resolves the materialCalendarStyle theme attribute to a style resource, then reads the
        // MaterialCalendar styleable from that style.
        TypedArray typedArray = context.obtainStyledAttributes(SharedUtils.requireTypedValue(R.attr.materialCalendarStyle, context,
                MaterialCalendar.class.getCanonicalName()).data, R.styleable.MaterialCalendar);
        // A missing attribute yields resource id 0, and that 0 is passed on to
        // CalendarItemStyleAccess.create.
        this.dayStyle = CalendarItemStyleAccess.create(context, typedArray.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = CalendarItemStyleAccess.create(context, typedArray.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarItemStyleAccess.create(context, typedArray.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = CalendarItemStyleAccess.create(context, typedArray.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        // The range fill colour is read before the TypedArray is recycled; only its default colour
        // is used, for the range paint.
        ColorStateList z = MaterialResources.getColorStateList(context, typedArray, R.styleable.MaterialCalendar_rangeFillColor);
        this.yearStyle = CalendarItemStyleAccess.create(context, typedArray.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = CalendarItemStyleAccess.create(context, typedArray.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = CalendarItemStyleAccess.create(context, typedArray.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.rangePaint = paint;
        paint.setColor(z.getDefaultColor());
        // Recycling must come after the last read, because the array cannot be used once it is
        // recycled.
        typedArray.recycle();
    }

    public String getTodayText() {
        int subject = setSubject;
        int i = subject & 0x45;
        // This equals subject + 0x45. With the initial subject 1: i = 1, (0x44 | 1) << 1 = 138,
        // ~-(68) = 67, and 138 - 67 - 1 = 70. So setBody is 70, which is even, and no throw
        // happens.
        int i1 = ((subject ^ 0x45 | i) << 1) - ~-(~i & (subject | 0x45)) - 1;
        setBody = i1 % 128;
        int i2 = i1 % 2;
        String str = (String) this.dayTodayStyle;
        if (i2 != 0) {
            int i3 = 77 / 0;
        }
        int i3 = subject & 0x23;
        // This overwrites the setBody just computed with subject + 0x23. With subject 1 that gives
        // 36.
        setBody = (i3 + (subject ^ 0x23 | i3)) % 128;
        return str;
    }

    public String getYearTodayText() {
        int body = setBody;
        int i = body & 0x33;
        int i1 = -(-(body ^ 0x33 | i));
        // i2 equals body + 0x33, because (body & 0x33) + (body | 0x33) adds the two. With body 36,
        // i2 = 87, setSubject becomes 87 and i3 = 1, so the method returns normally.
        int i2 = (i & i1) + (i1 | i);
        setSubject = i2 % 128;
        int i3 = i2 % 2;
        String str = (String) this.yearTodayStyle;
        if (i3 == 0) {
            int i5 = 32 / 0;
        }
        return str;
    }

    /**
     * The holder's name of the user details (TpcCardInfoMapper stores it in yearSelectedStyle), the
     * name WalletPaymentGateway's token calls give the card.
     */
    public String getId() {
        return (String) this.yearSelectedStyle;
    }

    /**
     * The slots stay null here, so every getter returns null.
     */
    public CalendarStyles(int variant) {}
}
