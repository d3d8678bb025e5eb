/*
 * Deactivated state that wraps NotEnabledOnDevice and has one shared INSTANCE.
 */
package app.identity6;


public final class DeactivatedAndNotEnabledOnDevice extends DeactivatableKeyState{
    public static final DeactivatedAndNotEnabledOnDevice INSTANCE = new DeactivatedAndNotEnabledOnDevice(NotEnabledOnDevice.INSTANCE);

    public DeactivatedAndNotEnabledOnDevice(KeyState state){
        super(state);
    }

    /**
     * Equality is by type alone, so every instance equals every other. hashCode returns one fixed
     * constant to stay consistent with that.
     */
    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        return !(other instanceof DeactivatedAndNotEnabledOnDevice) ? false : true;
    }

    @Override
    public final int hashCode(){
        return 1302732495;
    }

    @Override
    public final String toString(){
        return "DeactivatedAndNotEnabledOnDevice";
    }
}
