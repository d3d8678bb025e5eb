/*
 * Callback contract for a listener told of a selected position, an error code or a cancel.
 */
package core;

public interface Callbacks {
	public interface Listener {
		void onSelect(int Position);
		void onError(int ErrorCode);
		void onCancel();
	}
}
