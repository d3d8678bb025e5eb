package com.albedor.sxb.app.features.cardsettings.presentation

/**
 * Notification channel that card settings ask the user to enable.
 */
enum class CardNotificationChannel { SYSTEM_PUSH_NOTIFICATION_ON_TRANSACTION_CHANNEL }
