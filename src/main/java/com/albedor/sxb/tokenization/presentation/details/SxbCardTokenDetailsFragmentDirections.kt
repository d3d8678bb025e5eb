package com.albedor.sxb.tokenization.presentation.details

import androidx.navigation.NavDirections
import app.cardtoken.ToJalraNixFragmentAction
import com.albedor.sxb.tokenization.presentation.success.SxbCardTokenJalraNixFragment

/** Where the token details screen navigates: the info page of a token action, with its config. */
internal object SxbCardTokenDetailsFragmentDirections {

    fun toJalraNixFragmentAction(config: SxbCardTokenJalraNixFragment.Config): NavDirections = ToJalraNixFragmentAction(config)
}
