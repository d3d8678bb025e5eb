/*
 * Session with an id and a name, giving access to its items by index or name and to their count,
 * plus a call that returns a session for a parameter.
 */
package session2;

import com.fensatia.sdk.internal.PropertyBuilder;

public interface ClientSession {
    String getId();

    String getName();

    PropertyBuilder getItem(int index);

    ClientSession withParameter(String parameter);

    PropertyBuilder getItemByName(String name);

    int size();
}
