package session2;

import com.fensatia.sdk.internal.dc_2;

/**
 * Session with an id and a name, holding items reachable by index below size() or by name.
 */
public interface ClientSession {
    String getId();

    String getName();

    dc_2 getItem(int index);

    ClientSession withParameter(String parameter);

    dc_2 getItemByName(String name);

    int size();
}
