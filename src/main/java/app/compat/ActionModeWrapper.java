/*
 * A single class plays several unrelated roles, and its integer kind says which role an instance
 * has. The untyped primary and secondary slots hold whatever that role needs. Each dedicated
 * constructor fixes kind and fills the slots. The three-argument constructor covers roles with no
 * constructor of their own. Every method except toString casts the slots without checking kind, so
 * callers must only invoke the methods that match the instance's role. Kind 3 keeps a per-row
 * Entry table with a nearest-row lookup. Kind 5 wraps an action-mode callback and tears down the
 * AppCompat delegate's state when the mode ends.
 */
package app.compat;

import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImplAccess;
import android.view.Menu;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import io.sentry.SentryLevel;
import io.sentry.ILogger;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Type;
import java.util.Formatter;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import org.slf4j.LoggerFactory;

import retrofit2.CallAdapter;
import retrofit2.Call;
import retrofit2.ExecutorCallbackCallAccess;

import com.google.zxing.ResultPoint;
import binding.BottomSheetViewBinding;
import app.text3.EditableFactory;
import app.text3.TextWatcherDelegate;
import app.registry.TaskRegistry;
import androidx.appcompat.view.ActionMode;
import app.view.ActionModeCallback;
import app.config.Config;
import app.config.Entry;
import com.google.zxing.common.BitMatrix;
import io.sentry.android.core.SentryLogcatAdapter;

public class ActionModeWrapper implements BottomSheetViewBinding, ActionModeCallback, CallAdapter, OnCompleteListener {
    // selects which role this instance plays
    public final int kind;
    // contents of both slots depend on kind
    public final Object primary;
    /**
     * Left non-final because the logger constructor assigns it twice: first null, then the
     * reflected field.
     */
    public Object secondary;

    /**
     * Stores the slots as given. responseType and adapt expect a Type in primary and an Executor
     * or null in secondary. onComplete expects a TaskRegistry in primary and a
     * TaskCompletionSource in secondary.
     */
    public ActionModeWrapper(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 8 keeps the logger and tries to open the LayoutNode.layoutDelegate field through
     * reflection.
     */
    public ActionModeWrapper(ILogger logger) {
        kind = 8;
        // Preset so that a failed class or field lookup leaves secondary null rather than
        // unassigned.
        secondary = null;
        primary = logger;
        try {
            secondary = Class.forName("androidx.compose.ui.node.LayoutNode").getDeclaredField("layoutDelegate");
            ((AccessibleObject) secondary).setAccessible(true);
        } catch (Exception unused) {
            // Lookup failures are logged and swallowed, so construction never fails here.
            logger.log(SentryLevel.WARNING, "Could not find LayoutNode.layoutDelegate field");
        }
    }

    /**
     * Kind 3 works on a copy of the passed config, so the caller's object is not modified by
     * calculateBounds.
     */
    public ActionModeWrapper(Config config) {
        kind = 3;
        Config config2 = new Config();
        BitMatrix bitMatrix = config.matrix;
        ResultPoint settingsState = config.topLeft;
        ResultPoint settingsState2 = config.bottomLeft;
        ResultPoint settingsState3 = config.topRight;
        ResultPoint settingsState4 = config.bottomRight;
        config2.matrix = bitMatrix;
        config2.topLeft = settingsState;
        config2.bottomLeft = settingsState2;
        config2.topRight = settingsState3;
        config2.bottomRight = settingsState4;
        config2.calculateBounds();
        primary = config2;
        // One slot per row from minRow to maxRow inclusive, read from the passed config. For
        // example, rows 10 to 14 give 5 slots. toIndex later reads minRow from the copy instead.
        secondary = new Entry[(config.maxRow - config.minRow) + 1];
    }

    /**
     * Kind 0 pairs the context with an SLF4J logger named after this class.
     */
    public ActionModeWrapper(Context context) {
        kind = 0;
        this.primary = context;
        this.secondary = LoggerFactory.getLogger(ActionModeWrapper.class);
    }

    /**
     * Kind 7 attaches a TextWatcherDelegate to the field and gives it a process-wide
     * EditableFactory.
     */
    public ActionModeWrapper(EditText editText) {
        kind = 7;
        this.primary = editText;
        TextWatcherDelegate textWatcherDelegate = new TextWatcherDelegate(editText);
        this.secondary = textWatcherDelegate;
        editText.addTextChangedListener(textWatcherDelegate);
        // Double-checked creation. The outer check skips the lock once a factory exists. The inner
        // check stops two threads that both saw null from each creating one.
        if (EditableFactory.factory == null) {
            Object obj2 = EditableFactory.lock;
            synchronized (obj2) {
                if (EditableFactory.factory == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        // The class is looked up without initializing it. If the lookup throws,
                        // the error is ignored and changeWatcherClass is simply not set.
                        EditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    // Published only after the lookup has been attempted, still inside the lock.
                    EditableFactory.factory = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.factory);
    }

    /**
     * Kind 6 picks the binder wrapper by interface descriptor. On success exactly one slot is
     * non-null: primary for a platform Messenger, secondary for the zzd form.
     */
    public ActionModeWrapper(IBinder iBinder) throws RemoteException {
        kind = 6;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();

        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new zzd(iBinder);
            this.primary = null;
        } else {
            // Any other descriptor is logged and rejected, including null, which Objects.equals
            // handles without throwing.
            SentryLogcatAdapter.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    /**
     * The argument order is reversed in storage: the delegate goes to secondary and the wrapped
     * callback to primary.
     */
    public ActionModeWrapper(AppCompatDelegate appCompatDelegateImpl, ActionModeCallback actionModeCallback) {
        this.kind = 5;
        this.secondary = appCompatDelegateImpl;
        this.primary = actionModeCallback;
    }

    /**
     * Kind 4 keeps only the edit text and the second layout. The first layout argument is not
     * stored.
     */
    public ActionModeWrapper(TpmwTextInputLayout textInputLayout, TextInputEditText textInputEditText, TpmwTextInputLayout textInputLayout2) {
        this.kind = 4;
        this.primary = textInputEditText;
        this.secondary = textInputLayout2;
    }

    /**
     * Returns the entry for row i, or else the nearest filled row within 4 rows, or null. For
     * example, with minRow 10 and i 13, index 3 is tried, then 2, 4, 1, 5, 0, 6 and so on. i must
     * map inside the table, because the first access is not bounds-checked and an outside index
     * throws ArrayIndexOutOfBoundsException.
     */
    public Entry findEntry(int i) {
        int index = toIndex(i);
        Entry[] entryArr = ((Entry[]) this.secondary);
        Entry entry = entryArr[index];
        if (entry != null) {
            return entry;
        }
        // At each distance the lower row is checked before the higher one, so ties go to the lower
        // row.
        for (int i2 = 1; i2 < 5; i2++) {
            int index2 = toIndex(i) - i2;
            // Neighbours that fall outside the table are skipped rather than failing.
            if (index2 >= 0) {
                Entry entry2 = entryArr[index2];
                if (entry2 != null) {
                    return entry2;
                }
            }
            int index3 = toIndex(i) + i2;
            if (index3 < entryArr.length) {
                Entry entry3 = entryArr[index3];
                if (entry3 != null) {
                    return entry3;
                }
            }
        }
        return null;
    }

    /**
     * Converts a row number to a table offset. For example, row 13 with minRow 10 gives 3.
     */
    public int toIndex(int i) {
        return i - ((Config) this.primary).minRow;
    }

    /**
     * The wrapped callback is told first, then the delegate's state is cleared. Any animator
     * already stored as the fade animation is handled before a new one replaces it.
     */
    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        ((ActionModeCallback) this.primary).onDestroyActionMode(actionMode);
        AppCompatDelegate appCompatDelegateImpl = ((AppCompatDelegate) secondary);
        // Drops any pending post of the popup-show runnable so the popup cannot appear after the
        // mode has ended.
        if (AppCompatDelegateImplAccess.actionModePopup(appCompatDelegateImpl) != null) {
            AppCompatDelegateImplAccess.window(appCompatDelegateImpl).getDecorView().removeCallbacks(AppCompatDelegateImplAccess.showActionModePopup(appCompatDelegateImpl));
        }
        if (AppCompatDelegateImplAccess.actionModeView(appCompatDelegateImpl) != null) {
            ViewPropertyAnimatorCompat viewPropertyAnimatorCompatSet = AppCompatDelegateImplAccess.fadeAnim(appCompatDelegateImpl);
            if (viewPropertyAnimatorCompatSet != null) {
                viewPropertyAnimatorCompatSet.cancel();
            }
            // The action-mode view is faded to fully transparent, and the new animator is stored
            // as the delegate's fade animation before its listener is set.
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(AppCompatDelegateImplAccess.actionModeView(appCompatDelegateImpl));
            animator.alpha(0.0f);
            AppCompatDelegateImplAccess.setFadeAnim(appCompatDelegateImpl, animator);
            animator.setListener(new androidx.appcompat.app.E_2(this, 2));
        }
        // The host callback is handed the current mode before it is cleared on the next line, so
        // it still receives the finished mode.
        AppCompatDelegateImplAccess.appCompatCallback(appCompatDelegateImpl).onSupportActionModeFinished(AppCompatDelegateImplAccess.actionMode(appCompatDelegateImpl));
        AppCompatDelegateImplAccess.setActionMode(appCompatDelegateImpl, null);
        ViewGroup viewGroup = AppCompatDelegateImplAccess.subDecor(appCompatDelegateImpl);
        // Insets are requested again and the back-invoked state is updated only after the mode is
        // cleared, so both see no active mode.
        ViewCompat.requestApplyInsets(viewGroup);
        AppCompatDelegateImplAccess.updateBackInvokedCallbackState(appCompatDelegateImpl);
    }

    @Override
    public Type responseType() {
        // Call-adapter role: primary holds the response Type.
        return (Type) this.primary;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return ((ActionModeCallback) this.primary).onCreateActionMode(actionMode, menu);
    }

    @Override
    public Object adapt(Call call) {
        Executor executor = (Executor) this.secondary;
        if (executor == null) {
            return call;
        }
        return ExecutorCallbackCallAccess.wrap(executor, call);
    }

    @Override
    public void onComplete(Task task) {
        TaskRegistry taskRegistry = (TaskRegistry) this.primary;
        TaskCompletionSource taskWatchdog = (TaskCompletionSource) this.secondary;
        synchronized (taskRegistry.lock) {
            taskRegistry.pending.remove(taskWatchdog);
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return ((ActionModeCallback) this.primary).onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // The sub-decor's insets are asked for again before the wrapped callback prepares the menu.
        ViewGroup viewGroup = AppCompatDelegateImplAccess.subDecor((AppCompatDelegate) secondary);
        ViewCompat.requestApplyInsets(viewGroup);
        return ((ActionModeCallback) this.primary).onPrepareActionMode(actionMode, menu);
    }

    @Override
    public String toString() {
        // Only kind 3 has a custom dump. Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 3:
                Formatter formatter = new Formatter();
                Entry[] entryArr = (Entry[]) this.secondary;
                int i = 0;
                // One line per table slot: the slot index, then rowNumber|value, or blanks when
                // empty. For example, slot 0 holding row 12 with value 4 prints "  0:  12|  4".
                // The index is the offset, not the row number.
                for (Entry entry : entryArr) {
                    if (entry == null) {
                        formatter.format("%3d:    |   %n", new Object[]{Integer.valueOf(i)});
                        i++;
                    } else {
                        formatter.format("%3d: %3d|%3d%n", new Object[]{Integer.valueOf(i), Integer.valueOf(entry.rowNumber), Integer.valueOf(entry.value)});
                        i++;
                    }
                }
                String formatter2 = formatter.toString();
                // The text is captured before the Formatter is closed.
                formatter.close();
                return formatter2;
            default:
                return super.toString();
        }
    }
}
