/*
 * Flow collector that renders emitted states into one of two fragments, chosen by kind. Kind 0
 * treats the fragment as a SettingsMessagesFragment and cross-fades its image view, attaching the
 * badge for one InfoListener subtype and detaching it for the other. Any other kind treats it as a
 * SettingsFragment2 and turns each ReplacementState into a loading display, an error dispatch plus
 * render, a plain render, or nothing when idle. getFunctionDelegate exposes the matching
 * renderState method reference, and equals and hashCode compare collectors through it.
 */
package app.messages;

import android.view.View;
import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import app.error.handling.ErrorDispatcher;
import app.messages2.EagerSharingPolicy;
import app.messages2.LazySharingPolicy;
import app.messages2.InfoListener;
import app.settings6.ReplacementLoadingState;
import app.settings6.ReplacementState;
import app.settings6.SettingsFragment2;
import app.settings6.ShowError;
import app.settings6.ShowState;
import app.util2.CommonUtils;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewHolder;
import crypto.support.CryptoUtils;
import kotlin.coroutines.Continuation;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateRenderer implements FlowCollector, FunctionAdapter {

  public final Fragment fragment;

  public final int kind;

  /**
   * kind fixes both the fragment type and the value type emit expects; a mismatch fails at the
   * casts in emit.
   */
  public StateRenderer(int kind, Fragment fragment) {
    this.kind = kind;
    this.fragment = fragment;

  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    switch (this.kind) {
      case 0: {
        final SettingsMessagesFragment messagesFragment;
        messagesFragment = (SettingsMessagesFragment) this.fragment;
        final ImageView imageView;
        imageView = (ImageView) messagesFragment.settingItemView.views.yearStyle;
        final InfoListener state;
        state = (InfoListener) value;
        // Eager policy attaches the badge (ImageFadeAction kind 0) and lazy policy detaches it
        // (kind 1); any other InfoListener throws, so these two subtypes are the only states
        // accepted.
        if (state instanceof EagerSharingPolicy) {
          CommonUtils.crossFade(imageView, 100L, new ImageFadeAction(messagesFragment, imageView, 0));
        } else {
          if (state instanceof LazySharingPolicy) {
            CommonUtils.crossFade(imageView, 100L, new ImageFadeAction(messagesFragment, imageView, 1));
          } else {
            throw new NoWhenBranchMatchedException();
          }
        }
        return Unit.INSTANCE;
      }

      default: {
        final SettingsFragment2 settings2;
        settings2 = (SettingsFragment2) this.fragment;
        final ReplacementState replacementState;
        replacementState = (ReplacementState) value;
        settings2.getClass();
        // LOADING and DEACTIVATING share one path: content is marked not loaded, then the row is
        // reset, set to loading, its value hidden and its progress bar shown, in that order.
        if (Intrinsics.areEqual(replacementState, ReplacementLoadingState.LOADING) || Intrinsics.areEqual(replacementState, ReplacementLoadingState.DEACTIVATING)) {
          settings2.contentLoaded = false;
          final SettingItemViewHolder settingItemView;
          settingItemView = settings2.settingItemView;
          // settingItemView is read again and checked before each call; if it was never set, the
          // Kotlin uninitialized-property exception naming it is thrown.
          if (settingItemView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingItemView");
            throw null;
          }
          settingItemView.resetState();
          final SettingItemViewHolder settingItemView2;
          settingItemView2 = settings2.settingItemView;
          if (settingItemView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingItemView");
            throw null;
          }
          settingItemView2.setLoading(true);
          final SettingItemViewHolder settingItemView3;
          settingItemView3 = settings2.settingItemView;
          if (settingItemView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingItemView");
            throw null;
          }
          settingItemView3.hideValue();
          ((ProgressBar) settingItemView3.views.yearSelectedStyle).setVisibility(View.VISIBLE);
        } else {
          if (replacementState instanceof ShowError) {
            settings2.contentLoaded = true;
            final ErrorDispatcher errorDispatcher;
            // The exception goes to a dispatcher built from the fragment's context, then the state
            // carried with the error is rendered too, so the row still shows a value after a
            // failure.
            errorDispatcher = CryptoUtils.buildClient(settings2.requireContext());
            final ShowError showError;
            showError = (ShowError) replacementState;
            errorDispatcher.dispatch(showError.exception);
            settings2.renderSetting(showError.state);
          } else {
            if (replacementState instanceof ShowState) {
              settings2.contentLoaded = true;
              final ShowState showState2;
              showState2 = (ShowState) replacementState;
              settings2.renderSetting(showState2.state);
            } else {
              // IDLE leaves the view untouched; any state other than these five throws.
              if (!Intrinsics.areEqual(replacementState, ReplacementLoadingState.IDLE)) {
                throw new NoWhenBranchMatchedException();
              }
            }
          }
        }
        return Unit.INSTANCE;
      }
    }

  }

  @Override
  public final Function getFunctionDelegate() {
    final Function function;
    switch (this.kind) {
      case 0: {
        // A new reference to the fragment's renderState is built on every call, so equals and
        // hashCode depend on the reference's own equality, not on identity.
        function = new AdaptedFunctionReference(2, (SettingsMessagesFragment) this.fragment, SettingsMessagesFragment.class, "renderState", "renderState(Lcom/albedor/tpmw/messages/presentation/viewmodel/UnreadMessagesViewModel$UnreadMessagesState;)V", 4);
        break;
      }

      default: {
        function = new AdaptedFunctionReference(2, (SettingsFragment2) this.fragment, SettingsFragment2.class, "renderState", "renderState(Lcom/albedor/tpmw/oidc/common/presentation/settings/ReplacementSettingsViewModel$State;)V", 4);
        break;
      }
    }

    return function;
  }

  @Override
  public boolean equals(Object o) {
    boolean result = true;
    switch (this.kind) {
      case 0: {
        result = false;
        // Both kinds use the same rule: the other object must be a FlowCollector and a
        // FunctionAdapter whose delegate equals this one's.
        if (!(o instanceof FlowCollector)) return result;
        if (!(o instanceof FunctionAdapter)) return result;
        result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
        return result;
      }

      default: {
        result = false;
        if (!(o instanceof FlowCollector)) return result;
        if (!(o instanceof FunctionAdapter)) return result;
        result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
        return result;
      }
    }

  }

  @Override
  public int hashCode() {
    final int hashCode;
    switch (this.kind) {
      case 0: {
        // Hashes the delegate, matching what equals compares.
        hashCode = this.getFunctionDelegate().hashCode();
        return hashCode;
      }

      default: {
        hashCode = this.getFunctionDelegate().hashCode();
        return hashCode;
      }
    }

  }
}
