/*
 * Reads one byte block from an ObjectStreamReader, parses it with MessageParsers.parseFrom and
 * wraps the result in a ParsedElement. values() lets IOException through, getValue() rethrows
 * IOException and IllegalArgumentException as ParsingException, and parseObject turns an
 * IllegalArgumentException from reading or parsing into a CauseIOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class AsnObjectParser implements CombinedSource {
   public final ObjectStreamReader input;

   public AsnObjectParser(ObjectStreamReader input) {
      this.input = input;
   }

   @Override
   public final Element values() throws IOException {
      return parseObject(this.input);
   }

   @Override
   public final Element getValue() {
      try {
         return parseObject(this.input);
      } catch (IOException e) {
         throw new ParsingException("unable to get DER object", e, 3);
      } catch (IllegalArgumentException e) {
         throw new ParsingException("unable to get DER object", e, 3);
      }
   }

   public static ParsedElement parseObject(ObjectStreamReader reader) throws IOException {
      try {
         byte[] bytes = reader.readBytes();
         return new ParsedElement(MessageParsers.parseFrom(bytes));
      } catch (IllegalArgumentException e) {
         throw new CauseIOException(e.getMessage(), e, 0);
      }
   }
}
