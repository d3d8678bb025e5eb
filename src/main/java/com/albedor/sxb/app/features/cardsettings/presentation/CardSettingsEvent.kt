package com.albedor.sxb.app.features.cardsettings.presentation

/**
 * Not sealed: Java classes of this package implement it too.
 */
interface CardSettingsEvent
