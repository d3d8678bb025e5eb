package callbacks;

/** Completed once the permission request it waits on has finished, whatever its answer. */
public interface PermissionCallback {
    void complete();
}
