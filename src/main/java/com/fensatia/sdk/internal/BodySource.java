/*
 * Turns what source reads into an Element. Kind 0 wraps the read value in a FieldSetSerializer.
 * Any other kind reads an ElementList and wraps it in a ListElement, or returns the shared
 * ListElements.EMPTY when the list has no items. values lets IOException escape, while get
 * rethrows it as an unchecked Errors.MalformedException with kind 3. source must be set before
 * either method is called.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class BodySource implements ComposedListener {
  public final int kind;

  public BodySource(int kind) {
    this.kind = kind;
  }

  public Streams.ObjectStreamReader source;

  @Override
  public Element values() throws IOException {
    switch (kind) {
      case 0:
        return new FieldSetSerializer(source.read());
    }
    ElementList stream = 
        source.read();

    // An empty list maps to the shared empty element.
    ListElement element;
    if (stream.size <= 0) {
      element = ListElements.EMPTY;
    } else {
      element = new ListElement(stream);
      element.position = -1;
    }
    return element;
  }

  @Override
  public Element get() {
    switch (kind) {
      case 0:
        try {
          return new FieldSetSerializer(source.read());
        } catch (IOException ex) {
          throw new Errors.MalformedException(ex.getMessage(), ex, 3);
        }
    }

    try {
      ElementList stream = 
          source.read();

      ListElement element;
      if (stream.size <= 0) {
        element = ListElements.EMPTY;
      } else {
        element = new ListElement(stream);
        element.position = -1;
      }
      return element;
    } catch (IOException ex) {
      throw new Errors.MalformedException(ex.getMessage(), ex, 3);
    }
  }
}
