/*
 * Names the three regions a card's geolocation setting can take, and marks them as a
 * ResponseWrapper.
 */
package com.albedor.sxb.app.features.garrefen.domain.model

import app.network.ResponseWrapper

enum class SxbGeoLocation : ResponseWrapper {
    SWITZERLAND_AND_LIECHTENSTEIN,
    EUROPE,
    WORLDWIDE;

    companion object {
        /**
         * Each string equals its entry's name exactly.
         */
        private const val SETTINGS_VALUE_SWITZERLAND_AND_LIECHTENSTEIN = "SWITZERLAND_AND_LIECHTENSTEIN"
        private const val SETTINGS_VALUE_EUROPE = "EUROPE"
        private const val SETTINGS_VALUE_WORLDWIDE = "WORLDWIDE"
    }
}
