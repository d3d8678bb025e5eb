package app.identity6;


/**
 * Deactivatable state wrapping ReadyToUse. Equality is by type with a fixed hash, so all instances
 * compare equal.
 */
public final class NotUsableAnymoreAndAuthRequiredToActivate extends DeactivatableKeyState{
    public static final NotUsableAnymoreAndAuthRequiredToActivate INSTANCE = new NotUsableAnymoreAndAuthRequiredToActivate(ReadyToUse.INSTANCE);

    public NotUsableAnymoreAndAuthRequiredToActivate(KeyState state){
        super(state);
    }

    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        return !(other instanceof NotUsableAnymoreAndAuthRequiredToActivate) ? false : true;
    }

    @Override
    public final int hashCode(){
        return -1686952399;
    }

    @Override
    public final String toString(){
        return "NotUsableAnymoreAndAuthRequiredToActivate";
    }
}
