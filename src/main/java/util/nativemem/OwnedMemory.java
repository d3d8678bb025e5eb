/*
 * Extends JNA's Memory so each native block keeps a reference to the MemoryHolder that allocated
 * it; dispose only delegates to Memory.
 */
package util.nativemem;

import com.sun.jna.Memory;

public final class OwnedMemory extends Memory {
    public final MemoryHolder owner;

    public OwnedMemory(MemoryHolder owner, long size) {
        super(size);
        this.owner = owner;
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
