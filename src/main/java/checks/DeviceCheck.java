package checks;

/** A check that runs against the application's context, which it hands out as getContext. */
public interface DeviceCheck {
    Object getContext();
}
