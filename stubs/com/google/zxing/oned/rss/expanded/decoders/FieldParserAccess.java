package com.google.zxing.oned.rss.expanded.decoders;

import com.google.zxing.NotFoundException;

/**
 * Accessor in ZXing's own package (not a stand-in): the app's copy of ZXing's expanded RSS
 * general-purpose decoder (app.security.push.ProcessingHandler.decodeSegments) parses the
 * application identifiers through FieldParser, which ZXing keeps package-private. It forwards to
 * that member and does nothing else.
 */
public final class FieldParserAccess {
    private FieldParserAccess() {
    }

    public static String parse(String rawInformation) throws NotFoundException {
        return FieldParser.parseFieldsInGeneralPurpose(rawInformation);
    }
}
