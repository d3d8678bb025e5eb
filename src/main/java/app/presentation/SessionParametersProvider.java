package app.presentation;

import app.event.AuthOtpPresenterHolder;
import app.event.LoginLambda;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;

/**
 * The Koin parameters of a login fragment's SessionViewModel: its login hint, the user name that
 * the fragment was started with under "usernameKey" (null when there is none).
 */
public final class SessionParametersProvider implements Function0 {
    public final AuthOtpPresenterHolder fragment;

    public SessionParametersProvider(AuthOtpPresenterHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // LoginLambda's default case reads the fragment's "usernameKey" argument.
        Object[] parameters = {new LoginLambda(this.fragment, 4).invoke()};
        return new ParametersHolder(ArraysKt.toMutableList(parameters), null);
    }
}
