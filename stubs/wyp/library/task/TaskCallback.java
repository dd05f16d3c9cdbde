// Stand-in for wyp.library (a UI helper library no registry serves): what the app calls.
package wyp.library.task;

/**
 * Receives the outcome of a background task.
 */
public interface TaskCallback {

	void onSuccess(int requestCode, Object success);

	void onError(int requestCode, Object error);
}
