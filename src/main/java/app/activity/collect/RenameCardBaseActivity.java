/*
 * Base screen for renaming a card: it inflates its views, fills the name field from the intent's
 * cardName extra and sends the edited name to a LandeNexViewModel built from the cardId extra and
 * the config's validator. The lazy fields delegate to RenameCardLambda, whose id picks each
 * initializer, so extras are read and views inflated only on first use. onCreate sets the content,
 * toolbar and views, then starts a collector that reacts to view model state. It casts itself to
 * RenameCardActivity to reach renameConfig, so it only runs as that subclass.
 */
package app.activity.collect;

import android.view.View;
import app.garrefen.ui.ViewModelInitializer;
import kotlinx.coroutines.BuildersKt;
import app.core.model.SharedUtils;
import app.error.handling.ErrorDispatcher;
import app.input.ClearIcon;
import app.input.DispatchingClickListener;
import app.localization2.TpmwBaseLocalization;
import app.markers6.EnabledNavigationState;
import app.markers6.WindowInsetsUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import card.rename.LandeNexViewModel;
import card.rename.RenameCard;

import jalberex.DependencyProvider;

import ui.ActivityUtils;

import tortador.listeners.LoginInputWatcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.textfield.TextInputEditText;
import com.albedor.sxb.app.features.landenex.RenameCardActivity;
import com.albedor.tpmw.card.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.albedor.tpmw.ui.components.util.StringConfig;

import ui.views.RenameCardBinding;

public abstract class RenameCardBaseActivity extends AppCompatActivity {

public static final int STABLE;

static {
STABLE = 0;
}

//region Properties
public final Object viewModel;
public final Object appConfig;
public final Lazy cardName;
public final Lazy binding;
public final Lazy keyboardController;
/** The screen's ErrorDispatcher (the lazy keyboardController holds it), as the state collector reads it. */
public final Lazy errorDispatcher;
//endregion

//region Initializers
public RenameCardBaseActivity() {
	// Each id selects a branch in RenameCardLambda.invoke: 1 reads the cardName extra, 2 inflates
	// the binding, 3 builds the view model's parameters, 4 builds the keyboardController value.
	cardName = LazyKt.lazy(new RenameCardLambda(this, 1));
	binding = LazyKt.lazy(new RenameCardLambda(this, 2));
	
	viewModel = LazyKt.lazy(
		LazyThreadSafetyMode.NONE,
		new ViewModelInitializer(this, new RenameCardLambda(this, 3), 10));
	
	keyboardController = LazyKt.lazy(new RenameCardLambda(this, 4));
	errorDispatcher = keyboardController;
	
	appConfig = LazyKt.lazy(
		LazyThreadSafetyMode.SYNCHRONIZED,
		new DependencyProvider(this, 20));
}
//endregion

//region Methods
public final LandeNexViewModel getViewModel() {
return (LandeNexViewModel) ((Lazy) viewModel).getValue();
}

/**
 * Dismisses any open dialogs first, then hands the field's current text to the view model as a
 * RenameCard action.
 */
public final void onSaveClicked() {
((ErrorDispatcher) keyboardController.getValue()).dismissDialogs();
getViewModel().handleAction(new RenameCard(String.valueOf(getBinding().value.getText())));
}

public final void bindViews() {
TpmwProgressButton tpmwProgressButton = getBinding().saveButton;
RenameCardActivityConfig config = ((RenameCardActivity) this).renameConfig;
tpmwProgressButton.setText(config.saveButtonText.getText());
tpmwProgressButton.setOnClickListener(
new DispatchingClickListener(this, 19)
);
TpmwTextInputLayout tpmwTextInputLayout = getBinding().valueContainer;
tpmwTextInputLayout.setCounterEnabled(true);
// The counter limit of 20 matches the LengthFilter below, so input stops exactly where the counter
// is full.
tpmwTextInputLayout.setCounterMaxLength(20);
tpmwTextInputLayout.setHint(config.hint.getText());
tpmwTextInputLayout.setEndIconMode(2);
Drawable drawable = tpmwTextInputLayout.getContext().getDrawable(R.drawable.tpmw_ic_close);
tpmwTextInputLayout.setEndIcon(drawable != null ? new ClearIcon(drawable) : null);
TextInputEditText value = getBinding().value;
value.setFilters(
new InputFilter[]{
new InputFilter.LengthFilter(20)
}
);
// Added before setText, so the watcher also sees the initial card name.
value.addTextChangedListener(new LoginInputWatcher(this, 1));
Object obj = cardName.getValue();
value.setText((String) obj);
Object obj2 = cardName.getValue();
// Puts the cursor after the last character; for a name such as "Travel" the selection is 6.
value.setSelection(((String) obj2).length());
getBinding().valueContainer.requestFocus();
TpmwTextInputLayout tpmwTextInputLayout2 = getBinding().valueContainer;
Context context = tpmwTextInputLayout2.getContext();
SharedUtils.showKeyboard(tpmwTextInputLayout2, context);
TextInputEditText value2 = getBinding().value;
// Lambda 5 tells whether the view model is renaming or has succeeded, 6 runs onSaveClicked and 7
// hides the keyboard.
SharedUtils.setImeDoneAction(
value2,
new RenameCardLambda(this, 5),
new RenameCardLambda(this, 6),
new RenameCardLambda(this, 7),
false
);
StringConfig stringConfig = config.description;
getBinding().description.setText(stringConfig.getText());
getBinding().description.setVisibility(View.VISIBLE);
}

@Override
public final void onCreate(Bundle bundle) {
super.onCreate(bundle);
// Reading getBinding here inflates the layout, and throws if a required view is missing.
setContentView(getBinding().root);
WindowInsetsUtil.installTopInsetPadding(getBinding().toolbar);
CoordinatorLayout root = getBinding().root;
SharedUtils.observeImeInsets(root, false);
// The close icon runs lambda 0, which sets RESULT_CANCELED and finishes.
ActivityUtils.setupToolbar(
this,
getBinding().toolbar,
new EnabledNavigationState(
R.drawable.tpmw_ic_close, ((TpmwBaseLocalization) ((Lazy) appConfig).getValue()).generalActionClose, null, new RenameCardLambda(this, 0)
),
((RenameCardActivity) this).renameConfig.title
);
// Views are bound before the collector starts, so the first state it receives finds them set up.
bindViews();
BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ActivityStartCollector(this).collect(continuation));
}

/** The idle state: the name field is editable and shows no error, and saving shows no progress. */
public final void showInitialState() {
getBinding().saveButton.hideProgress();
getBinding().valueContainer.setErrorEnabled(false);
getBinding().valueContainer.setEnabled(true);
}

/** getBinding under the name the state collector uses. */
public final RenameCardBinding binding() {
	return getBinding();
}

public final RenameCardBinding getBinding() {
return (RenameCardBinding) binding.getValue();
}
//endregion
}
