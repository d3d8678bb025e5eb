package notificationsettings

/**
 * Request to open the notification settings of the card-transaction channel.
 */
object OpenNotificationSettings
