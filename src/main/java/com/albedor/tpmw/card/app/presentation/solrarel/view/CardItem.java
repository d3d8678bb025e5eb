package com.albedor.tpmw.card.app.presentation.solrarel.view;

/**
 * Abstract base for single-card click configs; it adds nothing beyond the interface.
 */
public abstract class CardItem implements SolraRelConfig.OneCardConfig {
}
