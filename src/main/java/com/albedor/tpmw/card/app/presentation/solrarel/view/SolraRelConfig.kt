/*
 * Sealed marker interfaces with no members; their direct subtypes must share this module and
 * package.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view

sealed interface SolraRelConfig {

    interface OneCardConfig : SolraRelConfig

    interface MultipleCardsConfig : SolraRelConfig

    interface ClickableConfig : SolraRelConfig

    interface EndItemClickConfig : SolraRelConfig
}
