package com.albedor.sxb.app.features.messages.presentation.details

/**
 * Message Details user actions.
 */
public sealed interface MessageDetailsEvent
