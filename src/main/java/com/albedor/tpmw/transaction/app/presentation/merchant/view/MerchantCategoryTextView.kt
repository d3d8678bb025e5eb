/*
 * Text view for a merchant's category that adds nothing to AppCompatTextView and passes 0 as its
 * default style attribute.
 */
package com.albedor.tpmw.transaction.app.presentation.merchant.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

internal class MerchantCategoryTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0)
