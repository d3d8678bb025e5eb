/*
 * Kotlin Function1 callback with two behaviours chosen by kind. Kind 0 ignores its argument and
 * opens the FAQ address read from resources. Any other kind takes a date string in MM/yyyy form
 * and stores that raw string on the fragment. It then writes the date into the expiry field in the
 * short MM_YY_SLASH format and reruns the submit check using the new value. Both paths return
 * Unit, as a Kotlin function type requires.
 */
package app.cardregistration.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.core.model.FutureUtils;

import androidx.work.impl.SerialDecoderUtils;

import dates.DateFormats;

import com.google.android.material.textfield.TextInputEditText;
import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment;
import com.albedor.sxb.common.R;

import viewbinding.FraudCaseLayoutBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ExpiryDateCallback implements Function1 {

    public final int kind;
    public final CardDataInputFragment fragment;

    public ExpiryDateCallback(CardDataInputFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Context context = fragment.requireContext();
                String faqUrl = context.getString(R.string.sxb_config_url_faq);
                SerialDecoderUtils.openUrlString(context, faqUrl);
                return Unit.INSTANCE;
            }
            default: {
                String dateWithFullYear = (String) p1;

                // The full-year text is stored before parsing, so it is kept even when parsing
                // fails.
                fragment.cardDateWithFullYear = dateWithFullYear;

                DateFormats dateFormat = DateFormats.MM_YY_SLASH;
                String cardValidationDateResult = "";

                // Text this format cannot parse leaves cardValidationDateResult empty. The expiry
                // field is then cleared and the date flag below becomes false.
                SimpleDateFormat apiDateFormat =
                        new SimpleDateFormat("MM/yyyy", Locale.getDefault());

                Calendar cal = Calendar.getInstance();

                try {
                    Date date = apiDateFormat.parse(dateWithFullYear);
                    if (date != null) {
                        cal.setTime(date);
                        cardValidationDateResult = FutureUtils.format(cal, dateFormat);
                    }
                } catch (ParseException ignored) {
                }

                FraudCaseLayoutBinding binding = fragment.binding;
                TextInputEditText cardDate = (TextInputEditText) binding.secondaryView;
                cardDate.setText(cardValidationDateResult);

                binding = fragment.binding;
                TextInputEditText cardNumber = (TextInputEditText) binding.messageView;
                // The date flag is tested on cardValidationDateResult, the text just written,
                // rather than read back from the field. An empty result from a failed parse
                // therefore makes this flag false.
                fragment.setSubmitEnabled(
                        CardDataInputFragment.hasLengthIgnoringSpaces(
                                16,
                                String.valueOf(cardNumber.getText())),
                        CardDataInputFragment.hasLengthIgnoringSpaces(
                                5, cardValidationDateResult),
                        fragment.isValidCardHolder(null));
                return Unit.INSTANCE;
            }
        }
    }
}
