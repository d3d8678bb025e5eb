package com.fensatia.sdk.internal.callback;

import com.fensatia.sdk.internal.SdkModel;

/** The OTP answer callback as the operation dispatcher takes it. */
public interface ConnectionHandle extends SdkModel.Handle {
}
