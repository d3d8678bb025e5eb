package app.events6;

/**
 * Effect of the block screen: one of ShowBiometricsPromptEffect, ShowBlockErrorEffect.
 */
public interface BlockEffect {
}
