/*
 * Gathers unrelated static helpers and an abstract kotlinx.serialization decoder base. The byte
 * helpers convert between big-endian longs, byte arrays and lowercase hex, and make bounds-checked
 * copies. The view helpers pin views to a ConstraintLayout, inflate styled buttons and find a
 * NavController. createWorkManager builds the Room WorkDatabase first and hands it to the
 * Processor, the schedulers and WorkManagerImpl. The URL helpers try several ways to open a Uri in
 * turn and report whether any worked. The decoder half reads elements in order and passes each
 * element call to a single-value decode method, which subclasses supply or which rejects.
 */
package androidx.work.impl;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.WithHint;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.utils.PackageManagerHelper;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.albedor.tpmw.ui.components.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.NoWhenBranchMatchedException;
import builders.TagSetBuilder;
import ui.buttons.ButtonStyle;
import ui.buttons.TpmwButtonConfig;
import androidx.constraintlayout.widget.ConstraintSet;
import app.contract.Contract;
import app.core3.AppHelpers;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.flow2.SdkVersion;
import androidx.work.impl.background.greedy.GreedyScheduler;
import io.sentry.android.core.SentryLogcatAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.work.impl.WorkLauncherImpl;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.DeserializationStrategy;
import streams.CheckingObjectInputStream;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.work.impl.constraints.trackers.Trackers;
import app.utils.AppUtils;
import androidx.work.Clock;
import androidx.work.Configuration;
import androidx.work.Logger;

/**
 * Serves both as a holder of static helpers and as a base decoder. Subclasses must supply
 * decodeInt, decodeLong, decodeByte and decodeShort, plus the abstract view and geometry methods
 * declared below.
 */
public abstract class SerialDecoderUtils implements Decoder, CompositeDecoder, Contract {

    public static int sharedValue;
    public static int sharedCount;
    public static final Object lock = new Object();

    /**
     * Reads the first width bytes of b as one big-endian unsigned number. For example, width 2
     * over {0x01, 0x02} gives 0x0102 = 258. A width above 8 shifts the earliest bytes out of the
     * long. A width above b.length throws ArrayIndexOutOfBoundsException.
     */
    public static long bytesToLong(int width, byte[] b)
    {
        if (b == null)
        {
            throw new NullPointerException("in == null");
        }
        long result = 0;
        for (int i = 0; i < width; i++)
        {
            result <<= 8;
            // The 0xFF mask stops a negative byte from sign-extending over the bits already
            // shifted in.
            result |= (b[i] & 0xFF);
        }
        return result;
    }

    /**
     * Treats wh as left, top, right, bottom. Each side length (right minus left, bottom minus top)
     * goes through clamp with 1000f before the two are multiplied.
     */
    public static final float rectArea(float[] wh ) {
        return app.util3.AppUtils.clamp(wh[2] - wh[0], 1000f) *
                app.util3.AppUtils.clamp(wh[3] - wh[1], 1000f);
    }

    /**
     * Never returns null. An empty builder is replaced by the shared TagSetBuilder.EMPTY, and size
     * is read only after backing.build() has run.
     */
    public static TagSetBuilder nullIfEmpty(TagSetBuilder builder) {
        builder.backing.build();
        return builder.backing.size > 0 ? builder : TagSetBuilder.EMPTY;
    }

    /**
     * Returns a new array of the same length, so later writes to the result do not reach the
     * input.
     */
    public static byte[] copyBytes(byte[] in)
    {
        if (in == null)
        {
            throw new NullPointerException("in == null");
        }
        byte[] z = new byte[in.length];
        System.arraycopy(in, 0, z, 0, in.length);
        return z;
    }

    /**
     * Every row is checked before anything is allocated, so a null row throws before any copying
     * starts. Rows keep their own lengths, so a jagged input gives a jagged copy with fresh row
     * arrays.
     */
    public static byte[][] deepCopyBytes(byte[][] in)
    {
        if (in == null)
        {
            throw new NullPointerException("in has null pointers");
        }
        for (int i = 0; i < in.length; i++)
        {
            if (in[i] == null)
            {
                throw new NullPointerException("in has null pointers");
            }
        }

        byte[][] z = new byte[in.length][];
        for (int i = 0; i < in.length; i++)
        {
            z[i] = new byte[in[i].length];
            System.arraycopy(in[i], 0, z[i], 0, in[i].length);
        }
        return z;
    }

    /**
     * Computes n choose k using only int arithmetic. Trace for (5, 2): max becomes 3. Then result
     * goes 5/1 = 5, then 5·4/2 = 10, and the loop stops at n = 3. When k is 0, k equals n, or k
     * exceeds n, no loop runs and the result is 1. Results are exact only while the running
     * products fit in an int.
     */
    public static int binomial(int n, int k)
    {
        // use the larger of k and n - k as the stop value, the smaller one as divisor bound
        int max = n - k;
        if (max <= k)
        {
            int tmp = max;
            max = k;
            k = tmp;
        }
        int result = 1;
        int i = 1;
        // Each multiply is paired with a divide by i at once. After multiplying i consecutive
        // numbers the product is divisible by i!, so each division is exact and the intermediate
        // values stay small.
        for (; n > max; n--)
        {
            result *= n;
            if (i <= k)
            {
                result /= i;
                i++;
            }
        }
        // Performs whatever divisions are left when fewer than k factors were multiplied.
        for (; i <= k; i++)
        {
            result /= i;
        }
        return result;
    }

    /**
     * Clones the parent's current constraints, ties the view's top, bottom, start and end to the
     * parent (ConstraintSet sides 3, 4, 6 and 7 against PARENT_ID 0), then applies the set back.
     * This centres the view in both axes, or stretches it in an axis where it is set to match
     * constraints.
     */
    public static final void constrainToParent(View view, ConstraintLayout parent) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parent);
        constraintSet.connect(view.getId(), 3, 0, 3);
        constraintSet.connect(view.getId(), 4, 0, 4);
        constraintSet.connect(view.getId(), 6, 0, 6);
        constraintSet.connect(view.getId(), 7, 0, 7);
        constraintSet.applyTo(parent);
    }

    /**
     * Writes every byte of dest into src at positions index through index + dest.length - 1. For
     * src length 4, index 1 and dest length 3, the check passes (3 + 1 = 4) and src[1..3] is
     * overwritten.
     */
    public static void copyInto(byte[] src, int index, byte[] dest)
    {
        if (dest == null)
        {
            throw new NullPointerException("src == null");
        }
        if (index < 0)
        {
            throw new IllegalArgumentException("offset hast to be >= 0");
        }
        if (dest.length + index > src.length)
        {
            throw new IllegalArgumentException("src length + offset must not be greater than size of destination");
        }

        for (int i = 0; i < dest.length; i++) {
            final int src_i = index + i;
            src[src_i] = dest[i];
        }
    }


    /**
     * Picks one of four button layouts by the style's ordinal, inflates it without a parent, and
     * returns the view with id button from it. A null style throws on ordinal(). An ordinal beyond
     * 3 throws Kotlin's NoWhenBranchMatchedException.
     */
    public static final AppCompatButton createButton(Context context, ButtonStyle style) {
        Intrinsics.checkNotNullParameter(context, "context");
        View view = null;
        switch (style.ordinal()) {
            case 0:
                view = View.inflate(context, R.layout.tpmw_layout_primary_button, null);
                break;
            case 1:
                view = View.inflate(context, R.layout.tpmw_layout_secondary_button, null);
                break;
            case 2:
                view = View.inflate(context, R.layout.tpmw_layout_primary_text_button, null);
                break;
            case 3:
                view = View.inflate(context, R.layout.tpmw_layout_secondary_text_button, null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        View findViewById = view.findViewById(R.id.button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return (AppCompatButton) findViewById;
    }

    /**
     * The type in the config picks the layout. The click listener and text from the same config
     * are applied to the inflated button before it is returned.
     */
    public static final AppCompatButton createConfiguredButton(Context context, TpmwButtonConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        AppCompatButton button = createButton(context, config.type);
        button.setOnClickListener(config.onClickListener);
        button.setText(config.text.get());
        return button;
    }

    public static final WorkManagerImpl createWorkManager(Context context, Configuration configuration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // The cast requires the configured executor to be an ExecutorService, otherwise a
        // ClassCastException is thrown here.
        ExecutorService executor = (ExecutorService) configuration.getExecutor();
        // The task executor binds its handler to the main looper, so posted work runs on the UI
        // thread whichever thread calls this. One serial wrapper around configuration.executor
        // serves both as the task executor and as the Room query executor.
        WorkManagerTaskExecutor taskExecutor = new WorkManagerTaskExecutor(executor);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        SerialExecutorImpl serialTaskExecutor = taskExecutor.getSerialTaskExecutor();
        Intrinsics.checkNotNullExpressionValue(serialTaskExecutor, "workTaskExecutor.serialTaskExecutor");
        // A resource flag chooses between an in-memory database and the on-disk one named
        // androidx.work.workdb.
        boolean useTestDatabase = context.getResources().getBoolean(androidx.work.R.bool.workmanager_test_configuration);
        Clock clock = configuration.getClock();
        Intrinsics.checkNotNullParameter(clock, "clock");
        RoomDatabase.Builder<WorkDatabase> builder;
        if (useTestDatabase) {
            // in-memory database for test configurations
            builder = Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase.class);
            // Main-thread queries are allowed only for the in-memory test database.
            builder.allowMainThreadQueries();
        } else {
            builder = Room.databaseBuilder(applicationContext, WorkDatabase.class, "androidx.work.workdb");
            builder.openHelperFactory(new FrameworkSQLiteOpenHelperFactory());
        }
        // Room runs its queries on the task executor's serial executor, so database work runs one
        // task at a time, in the order it was submitted.
        builder.setQueryExecutor(serialTaskExecutor);
        // The cleanup callback takes the configuration's clock, so any time it compares against
        // comes from that clock.
        CleanupCallback cleanupCallback = new CleanupCallback(clock);
        builder.addCallback(cleanupCallback);
        // Migrations are registered by start and end version. Room chains them to reach the
        // current schema, and RescheduleMigration covers the steps 2→3, 5→6, 10→11 and 21→22.
        builder.addMigrations(Migration_1_2.INSTANCE);
        builder.addMigrations(new RescheduleMigration(applicationContext, 2, 3));
        builder.addMigrations(Migration_3_4.INSTANCE);
        builder.addMigrations(Migration_4_5.INSTANCE);
        builder.addMigrations(new RescheduleMigration(applicationContext, 5, 6));
        builder.addMigrations(Migration_6_7.INSTANCE);
        builder.addMigrations(Migration_7_8.INSTANCE);
        builder.addMigrations(Migration_8_9.INSTANCE);
        builder.addMigrations(new WorkMigration9To10(applicationContext));
        builder.addMigrations(new RescheduleMigration(applicationContext, 10, 11));
        builder.addMigrations(Migration_11_12.INSTANCE);
        builder.addMigrations(Migration_12_13.INSTANCE);
        builder.addMigrations(Migration_15_16.INSTANCE);
        builder.addMigrations(Migration_16_17.INSTANCE);
        builder.addMigrations(new RescheduleMigration(applicationContext, 21, 22));
        // When Room finds no migration chain for an upgrade, it drops and recreates the tables.
        // The next line does the same for any downgrade, so stored work is lost in those cases
        // instead of failing to open.
        builder.fallbackToDestructiveMigration();
        builder.fallbackToDestructiveMigrationOnDowngrade();
        // The database must be built before the components below, because Processor,
        // SystemJobScheduler and WorkManagerImpl all take it.
        WorkDatabase database = builder.build();
        Context applicationContext1 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext1, "context.applicationContext");
        Trackers trackers = new Trackers(applicationContext1, taskExecutor);
        Processor processor = new Processor(context.getApplicationContext(), configuration, taskExecutor, database);
        SystemJobScheduler systemJobScheduler = new SystemJobScheduler(context, database, configuration);
        // Enabling SystemJobService is a side effect of each call here, not only of the first.
        PackageManagerHelper.setComponentEnabled(context, SystemJobService.class, true);
        Logger.get().debug(Logger.tagWithPrefix("Schedulers"), "Created SystemJobScheduler and enabled SystemJobService");
        // The system job scheduler comes first and the greedy scheduler second. The greedy one
        // shares the Trackers, Processor and task executor that WorkManagerImpl receives.
        List schedulers = CollectionsKt.listOf(new Scheduler[]{systemJobScheduler,
                new GreedyScheduler(context, configuration, trackers, processor, new WorkLauncherImpl(processor, taskExecutor), taskExecutor)});
        return new WorkManagerImpl(context.getApplicationContext(), configuration, taskExecutor, database, schedulers, processor, trackers);
    }

    /**
     * Decodes two hex digits per byte, high digit first. Character.digit accepts both upper and
     * lower case. For example, "0aFF" gives {10, -1}. An odd length throws before any work, and a
     * non-hex character throws at the first pair that has it. A null string throws on length().
     */
    public static byte[] hexToBytes(String m )
    {
        if (m.length() % 2 != 0)
        {
            throw new IllegalArgumentException("Expected a string of even length");
        }

        byte[] r = new byte[m.length() / 2];
        for (int i = 0, j = 0; j < r.length; i += 2, j++)
        {
            int high = Character.digit(m.charAt(i), 16);
            int low = Character.digit(m.charAt(i + 1), 16);
            if (high == -1 || low == -1)
            {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // Values of 128 and above wrap into negative bytes, for example 0xFF becomes -1.
            r[j] = (byte)(high * 16 + low);
        }

        return r;
    }

    /**
     * Logs the same message at debug level under two tags. callerTag is called once per line, and
     * both calls are at the same stack depth here, so both lines name the method that called
     * logSerializable.
     */
    public static void logSerializable(Serializable m ) {
        SentryLogcatAdapter.d("RootBeer", callerTag() + m);
        SentryLogcatAdapter.d("QLog", callerTag() + m);
    }

    /**
     * Reads exactly one object through CheckingObjectInputStream, with cls handed to that stream.
     * Trailing bytes after the first object, or an object that is not an instance of cls, turn
     * into an IOException rather than a result. Class lookup failures surface as
     * ClassNotFoundException.
     */
    public static Object deserializeChecked(Class cls, byte[] data) throws IOException, ClassNotFoundException {
        ByteArrayInputStream bIn = new ByteArrayInputStream(data);

        ObjectInputStream oIn = new CheckingObjectInputStream(cls, bIn);

        Object obj = oIn.readObject();

        // available() reports data still readable after the object, which here means the byte
        // array held more than one serialized value.
        if (oIn.available() != 0)
        {
            throw new IOException("unexpected data found at end of ObjectInputStream");
        }
        if (!cls.isInstance(obj))
        {
            throw new IOException("unexpected class found in ObjectInputStream");
        }

        return obj;
    }


    /**
     * Looks up attr in the platform Animation_Activity style, not in the context's theme. Returns
     * -1 when that style gives no resource id for it. The TypedArray is recycled right after the
     * single read and is not touched again.
     */
    public static int resolveThemeResourceId(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int id = ta.getResourceId(0, -1);
        ta.recycle();
        return id;
    }

    /**
     * Writes the low width bytes of source in big-endian order, filling from the last index
     * backwards. For example, (2, 258) gives {0x01, 0x02}, which bytesToLong(2, ...) turns back
     * into 258. Bytes above width are dropped, and a width above 8 gives leading zero bytes.
     */
    public static byte[] longToBytes(int width, long source)
    {
        byte[] b = new byte[width];
        for (int i = width - 1; i >= 0; i--)
        {
            b[i] = (byte)source;
            // The unsigned shift keeps negative values from filling the upper bytes with ones when
            // width is above 8.
            source >>>= 8;
        }
        return b;
    }

    /**
     * Emits two lowercase hex characters per byte. Masking with 0xff maps -1 to 255, so it prints
     * as "ff". An empty array gives an empty string.
     */
    public static String bytesToHex(byte[] b) {
        StringBuilder r = new StringBuilder(b.length * 2);
        for (byte a : b) {
            r.append("0123456789abcdef".charAt((a & 0xff) / 16));
            r.append("0123456789abcdef".charAt((a & 0xff) % 16));
        }
        return r.toString();
    }

    /**
     * Returns a new array holding src[offset] through src[offset + length - 1]. For src length 5,
     * offset 2 and length 3, the check passes (2 + 3 = 5) and elements 2..4 are copied. A length
     * of 0 gives an empty array.
     */
    public static byte[] copyRange(byte[] src, int offset, int length) {
        if (src == null) {
            throw new NullPointerException("src == null");
        }
        if (offset < 0) {
            throw new IllegalArgumentException("offset hast to be >= 0");
        }
        if (length < 0) {
            throw new IllegalArgumentException("length hast to be >= 0");
        }
        if (offset + length > src.length) {
            throw new IllegalArgumentException("offset + length must not be greater then size of source array");
        }
        byte[] dest = new byte[length];

        for (int i = 0; i < dest.length; i++) {
            dest[i] = src[offset + i];
        }
        return dest;
    }

    public static int resolveDimensionPixels(Context context, int resId) {
        // Android rounds the dimension to whole pixels, and a non-zero size never rounds down to
        // 0.
        return context.getResources().getDimensionPixelSize(resId);
    }


    /**
     * Sums the per-dimension maxima into a budget. For each dimension except the last, and each
     * value j from 1 up to that dimension's maximum minus 1, it counts the ways to spread what is
     * left over the remaining dimensions using binomial, takes off corrections, and adds the
     * count. Trace for dimMaxima {2, 2}, total 3: the budget is 4, so i2 = 0 and j = 1 give
     * remainingBudget 3 and binomial(2, 0) = 1. Since 3 > 3 is false, nothing is subtracted and
     * the result is 1.
     */
    public static int countCombinations(int[] dimMaxima, int total, boolean cap) {
        int i = 0;
        for (int dimMaximum : dimMaxima) {
            i += dimMaximum;
        }
        int countedNodes = 0;
        int total2 = i;
        int activeBranch = 0;
        int i2 = 0;
        int length = dimMaxima.length;
        while (true) {
            if (i2 >= length - 1) {
                break;
            } else {
                // The current dimension's bit is set before its first j pass and cleared after
                // that pass. So the cap correction cannot apply at j = 1. A dimension with a
                // maximum of 1 or less skips the loop and leaves its bit set, which keeps the
                // correction off for the later dimensions.
                int branchBit = 1 << i2;
                activeBranch |= branchBit;
                int j = 1;

                for (; j < dimMaxima[i2]; j++) {
                    int remainingBudget = total2 - j;
                    int availableDimensions = length - i2;
                    int combinations = binomial(remainingBudget - 1, availableDimensions - 2);

                    if (cap && activeBranch == 0) {
                        int typicalEdgeCount = availableDimensions - 1;
                        if (remainingBudget - typicalEdgeCount >= typicalEdgeCount) {
                            combinations -= binomial(remainingBudget - availableDimensions, availableDimensions - 2);
                        }
                    }
                    // With three or more dimensions left, counts beyond total are subtracted once
                    // for each remaining dimension after this one. With only two left, a single
                    // decrement removes the one spread that goes over total.
                    if (availableDimensions - 1 > 1) {
                        int excess = 0;
                        for (int k = remainingBudget - (availableDimensions - 2); k > total; k--) {
                            excess += binomial(remainingBudget - k - 1, availableDimensions - 3);
                        }
                        combinations -= (length - 1 - i2) * excess;
                    } else if (remainingBudget > total) {
                        combinations--;
                    }
                    countedNodes += combinations;

                    activeBranch &= ~branchBit;
                }
                // j now equals the maximum the loop reached, so the next dimension starts with
                // that much less budget.
                total2 -= j;
                i2++;
            }
        }
        return countedNodes;
    }


    // Builds "Class: method() [line] - " for the caller of the logging method.
    public static String callerTag() {
        // Index 0 is this method and index 1 its direct caller, so index 2 is whoever called the
        // logging method. A stack shallower than three frames throws
        // ArrayIndexOutOfBoundsException.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        String method = stackTrace[2].getMethodName();
        String fullClassName = stackTrace[2].getClassName();
        int line = stackTrace[2].getLineNumber();
        return fullClassName.substring(fullClassName.lastIndexOf(46) + 1) + ": " + method + "() [" + line + "] - ";
    }

    /**
     * Checks whether a non-negative n is below 2 to the power of bits. For example, bits 8 accepts
     * 255 and rejects 256. A negative n throws instead of returning false.
     */
    public static boolean fitsInBits(int bits, long n )
    {
        if (n < 0)
        {
            throw new IllegalStateException("index must not be negative");
        }
        return n < (1L << bits);
    }


    public static final boolean openUrl(Context context, Uri uri, boolean showError) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Tries, in order, a non-browser app that handles the link, then a Custom Tab, then any
        // VIEW handler. The toast is shown only when showError is set and all three fail, and
        // false is returned either way.
        if (openInBrowser(context, uri) ||
                openCustomTab(context, uri)) {
            return true;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return true;
        }
        if (showError) {
            String localizedString = AppHelpers.getLocalizedString(com.albedor.tpmw.core.app.presentation.R.string.core_customTab_noBrowserFound);
            Intrinsics.checkNotNullExpressionValue(localizedString, "get(...)");
            Toast.makeText(context, localizedString, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Uri.parse does not validate the string, so a malformed URL is still passed on, and failures
     * always show the toast.
     */
    public static boolean openUrlString(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri parse = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return openUrl(context, parse, true);
    }

    /**
     * Fills the editor hint only when an input connection exists and no hint is set yet. It walks
     * up the ancestors until the first one that implements WithHint, so the nearest such ancestor
     * wins. The walk stops at the first parent that is not a View, such as the window root.
     */
    public static void applyParentHint(EditorInfo info, InputConnection connection, TextView view) {
        if (connection != null && info.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    info.hintText = ((WithHint) parent).getHint();
                    return;
                }
            }
        }
    }

    /**
     * Same fallbacks as openUrl in a different order: the generic VIEW intent comes first, so a
     * browser can take the link before the app and Custom Tab attempts. No error is shown when all
     * attempts fail.
     */
    public static final boolean openUrlWithIntentFirst(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        boolean opened;
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            opened = true;
        } else {
            opened = false;
        }
        if (opened) {
            return true;
        }
        if (openInBrowser(context, uri)) {
            return true;
        }
        if (openCustomTab(context, uri)) {
            return true;
        }
        return false;
    }

    public static final boolean openInBrowser(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // From Android R, FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes startActivity throw
        // ActivityNotFoundException when only browsers could handle the Uri. That exception
        // becomes false.
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
            Intent intent = new Intent("android.intent.action.VIEW", uri).addCategory("android.intent.category.BROWSABLE").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);
            Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return false;
            }
            return true;
        }
        // Before R, the packages that handle this Uri are compared with those that handle any http
        // link. Example: if {browserA, mapsApp} handle the Uri and {browserA} handle generic http,
        // mapsApp remains and the intent is started.
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(createBrowseIntent(), 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
        Set browserPackageNames = extractPackageNames(queryIntentActivities);
        Intent intent2 = new Intent("android.intent.action.VIEW", uri).addCategory("android.intent.category.BROWSABLE");
        Intrinsics.checkNotNullExpressionValue(intent2, "addCategory(...)");
        List<ResolveInfo> queryIntentActivities2 = packageManager.queryIntentActivities(intent2, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities2, "queryIntentActivities(...)");
        Set actionViewPackageNames = extractPackageNames(queryIntentActivities2);
        actionViewPackageNames.removeAll(browserPackageNames);
        if (actionViewPackageNames.isEmpty()) {
            return false;
        }
        // NEW_TASK is needed because context may not be an Activity.
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent2);
        return true;
    }

    public static final boolean openCustomTab(Context context, Uri uri) {
        // Returns false before building anything when no installed browser offers the Custom Tabs
        // service. If the activity still cannot be found, that is reported as false instead of an
        // exception.
        if (!canUseCustomTabs(context)) {
            return false;
        }
        CustomTabsIntent header = buildCustomTabsIntent(context);
        boolean z = false;
        try {
            header.intent.setData(uri);
            context.startActivity(header.intent, header.startAnimationBundle);
            z = true;
        } catch (ActivityNotFoundException e) {
        }
        return z;
    }

    /** Whether a browser that offers a Custom Tabs service is installed. */
    public static final boolean canUseCustomTabs(Context context) {
        PackageManager pm = context.getPackageManager();
        // Candidates are the packages that handle a generic http browse intent. A package counts
        // only if it also resolves a service for the Custom Tabs action.
        List resolveInfos = pm.queryIntentActivities(createBrowseIntent(), 0);
        Intrinsics.checkNotNullExpressionValue(resolveInfos, "queryIntentActivities(...)");
        ArrayList resolvedServices = new ArrayList();
        Iterator it = resolveInfos.iterator();
        while (it.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo) it.next();
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                resolvedServices.add(resolveInfo);
            }
        }
        return !resolvedServices.isEmpty();
    }

    /** The Custom Tab in the app's toolbar colour, with the page title and no share action. */
    public static final CustomTabsIntent buildCustomTabsIntent(Context context) {
        int tpmwColorProminentToolbar = AppUtils.resolveThemeValue(context, com.albedor.tpmw.branding.R.attr.tpmwColorProminentToolbar);
        CustomTabsIntent.Builder p = new CustomTabsIntent.Builder();
        // OR-ing with 0xFF000000 forces the alpha byte to fully opaque, whatever alpha the theme
        // value carries.
        p.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(-16777216 | tpmwColorProminentToolbar).build());
        p.setShowTitle(true);
        p.setUrlBarHidingEnabled(false);
        p.setShareState(CustomTabsIntent.SHARE_STATE_OFF);
        return p.build();
    }


    public static final Intent createBrowseIntent() {
        // The http Uri has an empty scheme-specific part, so the query matches apps that handle
        // web links in general rather than one particular URL.
        Intent data = new Intent().setAction("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.fromParts("http", "", null));
        Intrinsics.checkNotNullExpressionValue(data, "setData(...)");
        return data;
    }


    /**
     * The returned set is mutable and keeps query order with duplicates merged, which
     * openInBrowser relies on when it calls removeAll on it.
     */
    public static final LinkedHashSet extractPackageNames(List resolveInfos) {
        LinkedHashSet allPackageNames = new LinkedHashSet();
        Iterator it = resolveInfos.iterator();
        while (it.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo) it.next();
            String str = resolveInfo.activityInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(str, "packageName");
            allPackageNames.add(str);
        }
        return allPackageNames;
    }


    /**
     * Looks for a NavHostFragment at each level, first the fragment itself, then the primary
     * navigation fragment of its parent manager, then moves up to the parent fragment. If none is
     * found, it falls back to the fragment's view, then to a dialog fragment's window decor view,
     * and throws IllegalStateException when neither is available.
     */
    public static final NavController findNavController(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Fragment currentFragment = fragment;
        while (currentFragment != null) {
            if (currentFragment instanceof NavHostFragment) {
                return ((NavHostFragment) currentFragment).getNavController();
            }
            // getParentFragmentManager throws IllegalStateException when the fragment is not
            // attached to a manager.
            Fragment primaryNavFragment = currentFragment.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primaryNavFragment instanceof NavHostFragment) {
                return ((NavHostFragment) primaryNavFragment).getNavController();
            }
            currentFragment = currentFragment.getParentFragment();
        }
        View fragmentView = fragment.getView();
        if (fragmentView != null) {
            return Navigation.findNavController(fragmentView);
        }
        View view = null;
        DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
        if (dialogFragment != null) {
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
                Window requireWindow = dialog.getWindow();
                if (requireWindow != null) {
                    view = requireWindow.getDecorView();
                }
            }
        }
        if (view == null) {
            throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
        }
        return Navigation.findNavController(view);
    }


    /**
     * Returns an immutable one-element set. Collections.singleton accepts null, so a null element
     * gives a set that contains null.
     */
    public static Set singletonSet(Object element) {
        Set singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }


    /**
     * rejectUntypedValue throws a SerializationException in this class. The throw null after it
     * only satisfies the compiler, and would throw a NullPointerException if an override returned
     * normally. The same pattern is used for double, boolean, char, String and enum.
     */
    @Override
    public float decodeFloat() {
        this.rejectUntypedValue();
        throw null;
    }

    @Override
    public double decodeDouble() {
        this.rejectUntypedValue();
        throw null;
    }

    /**
     * Descriptor and index only select the element descriptor. decodeInline returns this decoder,
     * so inline elements are read from the same source.
     */
    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    public abstract int getLayoutMargin(ViewGroup.MarginLayoutParams params);

    public abstract float scaleValue(int value);

    /**
     * The message names this decoder's runtime Kotlin class, so each subclass reports itself.
     */
    public void rejectUntypedValue() {
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    /**
     * Nothing is closed or checked at the end of a structure, which matches beginStructure handing
     * back this same object.
     */
    @Override
    public void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    public abstract int decodeIntValue();

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    public abstract int decodeByteValue();

    @Override
    public boolean decodeBoolean() {
        this.rejectUntypedValue();
        throw null;
    }

    public abstract int decodeCharValue();

    /**
     * This and the other element methods below ignore the descriptor and index and read the next
     * value. Reading is purely positional, which is what decodeSequentially returning true
     * promises to the kotlinx deserializers.
     */
    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeLong();
    }

    public abstract int decodeFloatValue();

    @Override
    public char decodeChar() {
        this.rejectUntypedValue();
        throw null;
    }

    public abstract int measureView(View view);

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeDouble();
    }

    public abstract int getCoordinatorOffset(CoordinatorLayout parent);

    @Override
    public abstract int decodeInt();

    public abstract int decodeDoubleValue();

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeBoolean();
    }

    public abstract int decodeShortValue();

    @Override
    public String decodeString() {
        this.rejectUntypedValue();
        throw null;
    }

    /**
     * The deserializer pulls its values back through this decoder's decode methods.
     */
    @Override
    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    public abstract boolean isWithinRange(float value);

    @Override
    public abstract long decodeLong();

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeString();
    }

    public abstract boolean isViewVisible(View view);

    public abstract boolean decodeNullableValue();

    /**
     * Returning true lets generated deserializers read elements in declaration order without
     * asking for element indices.
     */
    @Override
    public boolean decodeSequentially() {
        return true;
    }

    public abstract boolean isPointInside(float x, float y);

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Int elements are read through decodeInt, while decodeEnum itself
        // rejects.
        return decodeInt();
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeShort();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeChar();
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeFloat();
    }

    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "enumDescriptor");
        this.rejectUntypedValue();
        throw null;
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return this.decodeSerializableValue(deserializer);
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // In the shown code decodeSequentially returns true, so the condition holds and a value is
        // always decoded here. null is returned only if a subclass makes decodeSequentially false
        // and the descriptor is not nullable.
        return (deserializer.getDescriptor().isNullable() || this.decodeSequentially()) ? this.decodeSerializableValue(deserializer) : null;
    }

    public abstract boolean onFlingInView(View view, float velocity);

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeByte();
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public abstract short decodeShort();

    public abstract void setLayoutMargins(ViewGroup.MarginLayoutParams params, int first, int second);
}
