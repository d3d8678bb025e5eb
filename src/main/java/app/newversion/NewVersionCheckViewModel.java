/*
 * ViewModel that publishes the version-check state as a MutableStateFlow and starts the check when
 * constructed. The flow starts at Loading; the work itself runs in a VersionCheckLoader coroutine
 * launched in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package app.newversion;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.versioncheck.NewVersionCheckRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class NewVersionCheckViewModel extends ViewModel {

    // region Fields
    public final NewVersionCheckRepository repository;
    public final MutableStateFlow stateFlow;
    // endregion

    public NewVersionCheckViewModel(NewVersionCheckRepository repository) {
        this.repository = repository;
        // Collectors always see Loading first, before the loader coroutine has produced anything.
        this.stateFlow = StateFlowKt.MutableStateFlow(Loading.INSTANCE);
        // Launched last, after both fields are assigned, because the loader receives this
        // ViewModel; the scope argument of the lambda is ignored.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new VersionCheckLoader(this).invoke(continuation));
    }
}
