package app.launcher;

/**
 * Launch requirement of a step that needs nothing: the launcher goes on to the next step. All
 * instances are equal, as the steps compare their result with a new instance.
 */
public final class ChannelCheckEmpty extends OptionalRequirementBase {
    @Override
    public boolean equals(Object o) {
        return o instanceof ChannelCheckEmpty;
    }

    @Override
    public int hashCode() {
        return ChannelCheckEmpty.class.hashCode();
    }

}
