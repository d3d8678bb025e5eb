package app.task;

/**
 * Output comes first and input second, the reverse of the type parameter order.
 */
public interface CompletedHandler<I, O> {
    void complete(final O p0, final I p1);
}
