/*
 * Namespace interface holding Callback2, a no-argument callback signalled on completion.
 */
package app.core5;

public interface Listener {
	public interface Callback2 {
		public void onComplete();
	}
}
