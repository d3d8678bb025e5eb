/*
 * Sets a merchant image's background from a CardState, using the posted drawable only for POSTED
 * and the default drawable for every other state. The two private setters differ only in which
 * drawable pair they pick, placeholder fill or logo border; both write the same background
 * property, so whichever runs last wins.
 */
package com.albedor.tpmw.transaction.app.presentation.merchant.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import app.syleto.CardState

import com.albedor.tpmw.transaction.app.R

/**
 * Merchant image whose placeholder background or logo border follows the given [CardState].
 */
internal class MerchantImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private fun setPlaceholderIconBackgroundFromState(state: CardState) {
        background = when(state) {
            CardState.POSTED ->
                context.getDrawable(R.drawable.tpmw_shape_trx_background_posted)

            else ->
                context.getDrawable(R.drawable.tpmw_shape_trx_background_default)
        }
    }

    private fun setRemoteLogoBorderFromState(state: CardState) {
        background = when(state) {
            CardState.POSTED ->
                context.getDrawable(R.drawable.tpmw_shape_trx_border_posted)

            else ->
                context.getDrawable(R.drawable.tpmw_shape_trx_border_default)
        }
    }

    /**
     * Callers outside the class reach the private setters only through these functions, passing
     * the target view in.
     */
    internal companion object {

        fun updatePlaceholderBackground(view: MerchantImageView, state: CardState) {
            view.setPlaceholderIconBackgroundFromState(state)
        }

        fun updateRemoteLogoBorder(view: MerchantImageView, state: CardState) {
            view.setRemoteLogoBorderFromState(state)
        }

    }

}
