/*
 * A protobuf-lite style message with one repeated bytes field, number 1, stored in items_.
 * dynamicMethod is the single entry point for creating instances, merging, parsing from a stream
 * and supplying the shared parser. writeTo emits each item as field 1, and getId computes the
 * serialized size and caches it. DEFAULT_INSTANCE is made immutable in the static initializer, and
 * NEW_BUILDER and GET_PARSER both build on it.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.logging.Logger;

public final class ItemListMessage2 extends Message2
		implements ConfigAccessor {
    public static int auxIndex = 1;
    public static int mutationIndex;
	public static volatile MessageParserFactory parser;
	// control-flow guard counters
	public static int guardState = 1;
	public static final ItemListMessage2 DEFAULT_INSTANCE = new ItemListMessage2();
	public static int guardCounter;
	/**
	 * Starts as the shared empty list and is replaced by a growable one before the first item is
	 * parsed in.
	 */
	public CompactList items_ = LockableList2.EMPTY;

	static {
		DEFAULT_INSTANCE.makeImmutable();
		int step = guardState + 125;
		guardCounter = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
	}

	@Override
	public final void writeTo(ProtoWriter output) {
		int step = guardCounter + 121;
		guardState = step % 128;
		int i;
		if (step % 2 == 0) {
			i = 1;
		} else {
			i = 0;
		}
		while (i < items_.size()) {
			output.writeNested(1, (ByteString) items_.get(i));
			i++;
			guardState = (guardCounter + 121) % 128;
		}
		guardState = (guardCounter + 51) % 128;
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
		switch (operation) {
		case NEW_MUTABLE_INSTANCE:
			return new ItemListMessage2();
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case MAKE_IMMUTABLE:
			this.items_.makeImmutable();
			return null;
		case NEW_BUILDER:
			return new ItemListBuilder(DEFAULT_INSTANCE);
		case VISIT: {
			ValueMerger visitor = (ValueMerger) arg0;
			ItemListMessage2 other = (ItemListMessage2) arg1;
			// The visitor decides how this list and the other message's list are combined; its
			// result replaces items_.
			this.items_ = visitor.visitList(this.items_, other.items_);
			return this;
		}
		case MERGE_FROM_STREAM: {
			CodedInputReader input = (CodedInputReader) arg0;
			ExtensionRegistry extensions = (ExtensionRegistry) arg1;
			int done = 0;
			while (done == 0) {
				try {
					int tag = input.readTag();
					// A tag of 0 marks the end of input and ends the loop.
					if (tag != 0) {
						int capacity = 10;
						// Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
						if (tag == 10) {
							// When values() is false, the list is swapped for findItem(capacity)
							// before adding. Capacity is 10 for an empty list and otherwise double
							// the current size; for example, 4 items give 8.
							if (!this.items_.values()) {
								CompactList items = this.items_;
								int size = items.size();
								if (size != 0) {
									capacity = size * 2;
								}
								this.items_ = items.findItem(capacity);
							}
							this.items_.add(input.readBytes());
							continue;
						}
						// Unknown fields are skipped. A false result from skipField ends parsing
						// just as end of input does.
						if (input.skipField(tag)) {
							continue;
						}
					}
					done = 1;
				} catch (InvalidMessageException e) {
					throw new RuntimeException(e);
				} catch (IOException e) {
					throw new RuntimeException(new InvalidMessageException(e.getMessage()));
				}
			}
			break;
		}
		case IS_INITIALIZED:
			break;
		case GET_PARSER:
			// Double-checked locking on the volatile field makes sure only one parser factory is
			// created per class.
			if (parser == null) {
				synchronized (ItemListMessage2.class) {
					if (parser == null) {
						parser = new MessageParserFactory(DEFAULT_INSTANCE);
					}
				}
			}
			return parser;
		default:
			throw new UnsupportedOperationException();
		}
		// MERGE_FROM_STREAM and IS_INITIALIZED both return DEFAULT_INSTANCE.
		return DEFAULT_INSTANCE;
	}

	@Override
	public final int getId() {
		int step = guardCounter + 19;
		guardState = step % 128;
		int size = memoizedSerializedSize;
		if (step % 2 == 0) {
			int trap = 34 / 0;
		}
		// -1 means the size has not been computed yet; any other value is returned from the cache.
		if (size != -1)
			return size;

		size = 0;
		{
			int dataSize = 0;
			for (int i = 0; i < items_.size(); i++) {
				guardState = (guardCounter + 89) % 128;
				ByteString element = (ByteString) items_.get(i);
				Logger logger = ProtoWriter.logger;
				int length = element.size();
				// Each item costs the varint size of its length plus its bytes.
				dataSize += ProtoWriter.computeVarintSize(length) + length;
			}
			size += dataSize;
			// One tag byte per item, since tag 10 fits in a single varint byte. For example, items
			// of 3 and 200 bytes give (1 + 3) + (2 + 200) + 2 = 208.
			size += 1 * items_.size();
		}
		guardState = (guardCounter + 55) % 128;
		memoizedSerializedSize = size;
		return size;
	}
}
