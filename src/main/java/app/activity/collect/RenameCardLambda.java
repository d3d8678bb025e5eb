/*
 * One NullaryFunction class backs several of RenameCardBaseActivity's lazy initializers and
 * callbacks, with functionId choosing the branch that invoke runs. Initializer branches return a
 * value or throw when an intent extra or a view is missing; action branches act on the activity
 * and return Unit.
 */
package app.activity.collect;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.core.model.SharedUtils;
import app.di9.NullaryFunction;

import kotlin.Unit;

import card.rename.RenameSuccess;
import card.rename.Renaming;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.sxb.app.features.landenex.RenameCardActivity;
import com.albedor.tpmw.card.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import crypto.support.CryptoUtils;

import kotlin.collections.ArraysKt;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

import ui.views.RenameCardBinding;

import androidx.viewbinding.ViewBindings;

public final class RenameCardLambda implements NullaryFunction {
public final int functionId;
public final RenameCardBaseActivity activity;

public RenameCardLambda(RenameCardBaseActivity renameCardBaseActivity, int functionId) {
this.functionId = functionId;
this.activity = renameCardBaseActivity;
}

@Override
public final Object invoke() {
Unit unit = Unit.INSTANCE;
RenameCardBaseActivity renameCardBaseActivity = this.activity;
switch (this.functionId) {
case 0:
// Reports a cancelled result to the caller before closing.
renameCardBaseActivity.setResult(renameCardBaseActivity.RESULT_CANCELED);
renameCardBaseActivity.finish();
return unit;
case 1:
// The lazy cardName depends on this extra; without it the first read throws IllegalStateException.
String stringExtra = renameCardBaseActivity.getIntent().getStringExtra("cardName");
if (stringExtra != null) {
return stringExtra;
}
throw new IllegalStateException("Extra cardName is expected.");
case 2:
View inflate = renameCardBaseActivity.getLayoutInflater().inflate(
R.layout.tpmw_layout_rename_card, null, false
);
// viewId always holds the id last looked up, so a miss reports that view: if description is absent
// the message names R.id.description. The app bar and scroll view are checked for presence only
// and are not passed to the binding.
int viewId = R.id.appBarLayout;
if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout)) != null) {
viewId = R.id.description;
TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.description);
if (textView != null) {
viewId = R.id.nestedScrollView;
if (((NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nestedScrollView)) != null) {
viewId = R.id.saveButton;
TpmwProgressButton tpmwProgressButton = (TpmwProgressButton) ViewBindings.findChildViewById(inflate, R.id.saveButton);
if (tpmwProgressButton != null) {
viewId = R.id.toolbar;
Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
if (toolbar != null) {
viewId = R.id.value;
TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.value);
if (textInputEditText != null) {
viewId = R.id.valueContainer;
TpmwTextInputLayout tpmwTextInputLayout = (TpmwTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.valueContainer);
if (tpmwTextInputLayout != null) {
return
new RenameCardBinding((CoordinatorLayout) inflate, textView, tpmwProgressButton, toolbar, textInputEditText, tpmwTextInputLayout);
}
}
}
}
}
}
}
String resourceName = inflate.getResources().getResourceName(viewId);
throw new NullPointerException(
"Missing required view with ID: ".concat(resourceName));
case 3:
// The cardId and the config's validator go into the view model's parameters in this order.
String stringExtra2 = renameCardBaseActivity.getIntent().getStringExtra("cardId");
if (stringExtra2 != null) {
return new ParametersHolder(ArraysKt.toMutableList(
new Object[]{
stringExtra2,
((RenameCardActivity) renameCardBaseActivity).renameConfig.validator
}
), null);
}
throw new IllegalStateException("Extra cardId is expected.");
case 4:
// Its result is the value shared by keyboardController and errorDispatcher, which onSaveClicked
// casts to ErrorDispatcher.
return CryptoUtils.buildClient(renameCardBaseActivity);
case 5:
// True while a rename is in progress (Renaming) or after a RenameSuccess state; any other state
// gives false.
return Intrinsics.areEqual(renameCardBaseActivity.getViewModel().stateFlow.getValue(),
Renaming.INSTANCE) || renameCardBaseActivity.getViewModel().stateFlow.getValue() instanceof RenameSuccess;
case 6:
renameCardBaseActivity.onSaveClicked();
return unit;
// Covers id 7 and any id not matched above, hiding the keyboard.
default:
SharedUtils.hideKeyboard(renameCardBaseActivity);
return unit;
}
}
}
