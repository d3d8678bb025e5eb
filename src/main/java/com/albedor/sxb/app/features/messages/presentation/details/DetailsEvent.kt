package com.albedor.sxb.app.features.messages.presentation.details

/**
 * Message details single-time events.
 */
public sealed interface DetailsEvent
