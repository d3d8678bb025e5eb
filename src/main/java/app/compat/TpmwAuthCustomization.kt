package app.compat

import cardnetwork.CardHelper

/**
 * What the application customizes in the authentication part: the card helper it builds on the
 * main thread's handler.
 */
class TpmwAuthCustomization {
    var cardHelper: CardHelper? = null
}
