package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/** Turns the tokens synced for a service into its call-to-actions. */
public interface CallToActionMapper {
    ArrayList toCallToActions(String serviceId, List tokens);
}
