package com.albedor.tpmw.card.app.presentation.solrarel.view

/**
 * The config of a page that takes no clicks: the end item's only config, and the not-clickable
 * config of the single and multiple card pages.
 */
object EndItemState :
    SolraRelConfig.EndItemClickConfig,
    SolraRelConfig.OneCardConfig,
    SolraRelConfig.ClickableConfig
