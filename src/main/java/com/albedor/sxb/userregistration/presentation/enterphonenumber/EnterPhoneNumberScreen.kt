package com.albedor.sxb.userregistration.presentation.enterphonenumber

import android.os.Bundle
import app.enteremail.flow.EnterEmailFragmentArgs

/** The phone-number screen's navigation arguments (ToEnterPhoneAction's isEditRequest). */
fun Bundle?.userMobileNumber(): EnterEmailFragmentArgs = EnterEmailFragmentArgs.fromBundle(this ?: Bundle())
