/*
 * Implements DeviceAuthUseCase by keeping an identifiers source and an identifier writer reference
 * given at construction; it defines no methods of its own.
 */
package signing.identifiers;

import app.authentication.steps.DeviceAuthUseCase;

import credentials.IdentifierWriterRef;

public final class IdentifiersCallbacks implements DeviceAuthUseCase {
    public final IdentifiersSource source;
    public final IdentifierWriterRef resolver;

    public IdentifiersCallbacks(IdentifiersSource identifiersSource, IdentifierWriterRef identifierWriter) {
        this.source = identifiersSource;
        this.resolver = identifierWriter;
    }
}
