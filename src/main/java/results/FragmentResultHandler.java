package results;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import app.login.flow.LoginActivityBase;

/**
 * Fragment-result listener shared by several screens; kind selects the screen. Kind 5: the login
 * screen's default-login fragment reported "resultCancelled" under "resultKey": the fragment is
 * removed and the screen's controls are visible to accessibility services again.
 */
public final class FragmentResultHandler implements FragmentResultListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public FragmentResultHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        LoginActivityBase activity = (LoginActivityBase) target;
        if ("resultCancelled".equals(result.getString("resultKey"))) {
            activity.getSupportFragmentManager().beginTransaction().remove((Fragment) payload).commit();
            activity.setAccessibilityImportance(0);
        }
    }
}
