package resource;

/**
 * Something held open until released (CardHelper.closeAll releases a list of them in order).
 */
public interface Resource {
    void release();
}
