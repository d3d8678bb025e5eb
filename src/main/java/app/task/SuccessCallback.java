/*
 * Callback interface receiving one successful result of type O through onSuccess.
 */
package app.task;

public interface SuccessCallback<O> {
    void onSuccess(final O successfulResult);
}
