/*
 * Base activity for a progress-style SMS receive screen. The ViewModel and the localization are
 * made on first read by LazyFactory kinds 1 and 0, and the view binding by a SwitchingSupplier.
 * onCreate sets the binding root as the content view, pads the close button for the top window
 * inset, links the frame to the scroll view and launches a ScrollCallback coroutine in the
 * lifecycle scope.
 */
package app.rendatix.sms;

import app.di.definitions.SwitchingSupplier;

import kotlinx.coroutines.BuildersKt;

import app.markers6.WindowInsetsUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;

import layouts.ProgressLayoutBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for UI-rendered SMS receive activities.
 */
public abstract class ReceiveSmsBaseActivity extends AppCompatActivity {

  public static final int ZERO;

  /**
   * NONE mode does no locking, so this must be read from a single thread, normally the main
   * thread; concurrent first reads could build it twice.
   */
  public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
      new LazyFactory(this, 1));
  public final Logger log = LoggerFactory.getLogger(getClass());
  public final Lazy binding = LazyKt.lazy(
      new SwitchingSupplier(this, 12));

  /**
   * SYNCHRONIZED lets any thread read this, with the factory running at most once.
   */
  public final Object interactor = LazyKt.lazy(
      LazyThreadSafetyMode.SYNCHRONIZED,
      new LazyFactory(this, 0));

  static {
    ZERO = 0;
  }

  public final ProgressLayoutBinding getBinding() {
    return (ProgressLayoutBinding) binding.getValue();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The first getBinding call builds the binding here, so its root and child views exist before
    // the steps below use them.
    setContentView(getBinding().root);
    WindowInsetsUtil.installTopInsetPadding(getBinding().closeButton);
    ElevatedFrameLayout.bindScrollView(getBinding().frame, getBinding().scrollView);
    // The lifecycle scope is cancelled when the activity is destroyed, which ends this coroutine
    // with it.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollCallback(this, null));
  }
}
