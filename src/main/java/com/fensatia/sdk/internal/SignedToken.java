/*
 * Holds three fields, each omitted whenever it equals its default (empty bytes or a zero
 * timestamp). One immutable DEFAULT_INSTANCE is the prototype for the shared parser. dynamicMethod
 * answers the lifecycle requests made by the Message2 base, including merging and stream parsing.
 * Because writeTo and getId skip the same default fields, the two must stay in step.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Message holding a token (field 1), a timestamp (field 2) and a signature
 * (field 3).
 */
public final class SignedToken extends Message2 implements ExtensibleMessage {
    public static int index;

  /**
   * GET_PARSER creates this lazily with double-checked locking. It is volatile so that a thread
   * seeing a non-null value also sees a fully built factory.
   */
  public static volatile MessageParserFactory parserInstance;

  public static int slot;

  /**
   * Built and made immutable in the static block; GET_PARSER uses it as the parser prototype, and
   * GET_DEFAULT_INSTANCE and MERGE_FROM_STREAM return it.
   */
  public static final SignedToken DEFAULT_INSTANCE;

  public static int counter;

  static {
    counter = 1;
    SignedToken defaultInstance = new SignedToken();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
    int i = slot + 87;
    counter = i % 128;
    if (i % 2 == 0) {
      int i1 = 48 / 0;
    }
  }

  /**
   * The timestamp field.
   */
  public long timestamp_;

  /**
   * The token field.
   */
  public ByteString token_ = ByteString.EMPTY;

  /**
   * The signature field.
   */
  public ByteString signature_ = ByteString.EMPTY;

  public static MessageParser getParser() {
    slot = (counter + 67) % 128;
    // Delegates to the shared default instance, so every caller gets the same parser.
    MessageParser result = DEFAULT_INSTANCE.getParserForType();
    int i = slot + 53;
    counter = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return result;
  }

  @Override
  public final void writeTo(ProtoWriter output) {
    // An empty token is not written at all; a non-empty one is written as field 1.
    if (token_.size() == 0) {
      counter = (slot + 115) % 128;
    } else {
      counter = (slot + 93) % 128;
      output.writeNested(1, token_);
    }
    long timestamp = this.timestamp_;
    // A zero timestamp counts as unset and is left out, so 0 and absent look the same once
    // serialized.
    if (timestamp != 0L) {
      output.writeInt64(2, timestamp);
    }
    if (signature_.size() == 0) {
      slot = (counter + 123) % 128;
    } else {
      output.writeNested(3, signature_);
    }
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SignedToken();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new GenericProtoMessage(10);
      }
      case VISIT: {
        // Merges other into this message field by field. A bytes field counts as set only when it
        // is not the very ByteString.EMPTY object, since the comparison is by reference.
        ValueMerger visitor = (ValueMerger) arg0;
        SignedToken other = (SignedToken) arg1;
        this.token_ = visitor.mergeMessage(
            this.token_ != ByteString.EMPTY, this.token_,
            other.token_ != ByteString.EMPTY, other.token_);
        long timestamp = this.timestamp_;
        boolean timestampIsSet = timestamp != 0L;
        long otherTimestamp = other.timestamp_;
        this.timestamp_ = visitor.mergeLong(timestampIsSet, timestamp, otherTimestamp != 0L, otherTimestamp);
        this.signature_ = visitor.mergeMessage(
            this.signature_ != ByteString.EMPTY, this.signature_,
            other.signature_ != ByteString.EMPTY, other.signature_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputReader input = (CodedInputReader) arg0;
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
        boolean done = false;
        // Reading stops on tag 0 or on a tag that skipField declines. Unknown tags are skipped,
        // and a repeated tag overwrites the earlier value.
        while (!done) {
          try {
            int tag = input.readTag();
            // tags 10, 16 and 26 carry fields 1, 2 and 3
            if (tag != 0) {
              if (tag == 10) {
                this.token_ = input.readBytes();
                continue;
              }
              if (tag == 16) {
                this.timestamp_ = input.readLong();
                continue;
              }
              if (tag == 26) {
                this.signature_ = input.readBytes();
                continue;
              }
              if (input.skipField(tag)) {
                continue;
              }
            }
            done = true;
          } catch (InvalidMessageException e) {
            // Parse errors leave as RuntimeException; IO errors are first wrapped in
            // InvalidMessageException that keeps only the message.
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(new InvalidMessageException(e.getMessage()));
          }
        }
        // break falls through to the final return, so stream merging returns DEFAULT_INSTANCE,
        // just as GET_DEFAULT_INSTANCE does.
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        MessageParserFactory p = parserInstance;
        if (p == null) {
          synchronized (SignedToken.class) {
            p = parserInstance;
            if (p == null) {
              parserInstance = p =
                  new MessageParserFactory(DEFAULT_INSTANCE);
            }
          }
        }
        return p;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    return DEFAULT_INSTANCE;
  }

  @Override
  public final int getId() {
    // Returns the serialized size, cached in memoizedSerializedSize, where -1 means not yet
    // computed. Nothing here clears the cache, so a field change after the first call is not
    // reflected.
    int i = memoizedSerializedSize;
    if (i != -1) {
      return i;
    }

    int size;
    // Each non-default field adds its tagged size; for example, a message with only a non-zero
    // timestamp has size int64FieldSize(2, timestamp).
    if (token_.size() == 0) {
      slot = (counter + 49) % 128;
      size = 0;
    } else {
      slot = (counter + 51) % 128;
      size = ProtoWriter.nestedFieldSize(1, token_);
    }
    long timestamp = this.timestamp_;
    if (timestamp != 0L) {
      counter = (slot + 31) % 128;
      size += ProtoWriter.int64FieldSize(2, timestamp);
    }

    if (signature_.size() == 0) {
      counter = (slot + 61) % 128;
    } else {
      size += ProtoWriter.nestedFieldSize(3, signature_);
      slot = (counter + 47) % 128;
    }

    memoizedSerializedSize = size;
    return size;
  }

  public final ByteString getToken() {
    ByteString tmp = this.token_;
    int i = slot + 113;
    counter = i % 128;
    if (i % 2 == 0) {
      int i1 = 29 / 0;
    }
    return tmp;
  }

  public final ByteString getSignature() {
    int i = counter + 13;
    slot = i % 128;
    ByteString result = this.signature_;
    if (i % 2 != 0) {
      int i4 = 36 / 0;
    }
    counter = (slot + 33) % 128;
    return result;
  }

  public final long getTimestamp() {
    slot = (counter + 71) % 128;
    // Returns 0 when no timestamp was set or parsed.
    long b = this.timestamp_;
    counter = (slot + 83) % 128;
    return b;
  }
}
