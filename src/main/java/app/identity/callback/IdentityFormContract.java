/*
 * Declares a view callback that receives a single string result.
 */
package app.identity.callback;

public interface IdentityFormContract {

    interface View2 {

        void onResult(String result);

    }

}
