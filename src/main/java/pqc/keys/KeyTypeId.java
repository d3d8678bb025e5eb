/*
 * Six stateless identity constants that differ only by reference. FullKeyParameters and
 * SeedOnlyKeyParameters take one as their key type.
 */
package pqc.keys;

import pqc.spec.MessageDetailsEvent;

public final class KeyTypeId implements MessageDetailsEvent
{
    public static final KeyTypeId KEY_TYPE_1 = new KeyTypeId();
    public static final KeyTypeId KEY_TYPE_2 = new KeyTypeId();
    public static final KeyTypeId KEY_TYPE_3 = new KeyTypeId();
    public static final KeyTypeId KEY_TYPE_4 = new KeyTypeId();
    public static final KeyTypeId KEY_TYPE_5 = new KeyTypeId();
    public static final KeyTypeId KEY_TYPE_6 = new KeyTypeId();
}
