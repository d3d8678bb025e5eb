package app.tokenization.state;

import mapper.CardTokenUiMapper;

/** The tokenization screens' shared state (one per app); the token details view model's mapper. */
public final class TokenizationState implements CardTokenUiMapper {
}
