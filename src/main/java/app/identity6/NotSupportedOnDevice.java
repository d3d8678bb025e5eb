package app.identity6;


/**
 * Deactivatable state wrapping NotSupportedState. Equality is by type with a fixed hash, so all
 * instances compare equal.
 */
public final class NotSupportedOnDevice extends DeactivatableKeyState{
    public static final NotSupportedOnDevice INSTANCE = new NotSupportedOnDevice(NotSupportedState.INSTANCE);

    public NotSupportedOnDevice(KeyState state){
        super(state);
    }

    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        return !(other instanceof NotSupportedOnDevice) ? false : true;
    }

    @Override
    public final int hashCode(){
        return 347295189;
    }

    @Override
    public final String toString(){
        return "NotSupportedOnDevice";
    }
}
