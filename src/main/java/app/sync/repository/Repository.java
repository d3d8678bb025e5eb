/*
 * Declares lookup of one item by string key as a Guava Optional, and a listing of all items.
 */
package app.sync.repository;

import com.google.common.base.Optional;

import java.util.ArrayList;

public interface Repository<T> {
    Optional get(String string);

    ArrayList getAll();

    interface Writer<T> {}

    interface Reader<T> {}
}
