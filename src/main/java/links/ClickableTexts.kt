package links

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Texts shown as links (the FAQ and "no registration code" links of card registration). */
object ClickableTexts {

    /**
     * Shows [text] on [view] with [clickablePart] (the whole text when null) as a link that calls
     * [clickCallback] with the view; [underline] draws the link underlined.
     */
    @JvmStatic
    fun setClickableText(
        view: TextView,
        text: String,
        clickablePart: String? = null,
        underline: Boolean = false,
        clickCallback: (View) -> Any?,
    ) {
        val part = clickablePart ?: text
        val start = text.indexOf(part).coerceAtLeast(0)
        val end = if (text.indexOf(part) < 0) text.length else start + part.length
        val spannable = SpannableString(text)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickCallback(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = underline
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}

/** [ClickableTexts.setClickableText] on this view. */
fun TextView.setClickableText(
    text: String,
    clickablePart: String? = null,
    underline: Boolean = false,
    clickCallback: (View) -> Any?,
) = ClickableTexts.setClickableText(this, text, clickablePart, underline, clickCallback)
