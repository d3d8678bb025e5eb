package deferred;

/** A task run later for one position (SolraRelRefreshTask kind 1 posts it). */
public interface DeferredTask {
    void execute(int position);
}
