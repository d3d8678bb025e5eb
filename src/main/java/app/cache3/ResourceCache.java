/*
 * Serves two roles through the same six untyped fields, whose contents depend on the constructor
 * used. Built with the scheduler, listener, store, clock and map constructor, getOrLoad keeps one
 * SyncManager per key in the map, creating it on first request from the store's per-key observer
 * and a LoaderContext. Built with the no-argument constructor, the fields hold drawable id tables
 * that getTintList searches with contains, while the static helpers build AppCompat color state
 * lists and layered drawables from theme attributes. The remaining constructors fill the fields
 * with views or dependency-injection arguments for other readers.
 */
package app.cache3;

import binding.BottomSheetViewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.cards.DeferredAction;
import app.login.crypto.PreferenceReader;
import app.observer.AbstractObservable;
import app.flow3.SyncManager;
import config.sync.EncryptedSyncStore;
import app.network.monitor.ClockProvider;
import app.di.auth.ClearableDependencies;
import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;
import session.DefaultNavigationHost;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.graphics.ColorUtils;

import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.timer.TimerButtonV2;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;
import androidx.core.content.ContextCompat;

/**
 * Creates and keeps one {@link SyncManager} per cached key. Also hosts the
 * drawable and tint lookups used for AppCompat resources.
 */
public final class ResourceCache implements BottomSheetViewBinding {

    /**
     * Declared as Object because each constructor stores a different kind of value here; every
     * method that reads these fields casts to the type its constructor put in, so an instance
     * built another way fails with ClassCastException.
     */
    public final Object logger;
    public final Object workManager;
    public final Object listener;
    public final Object store;
    public final Object timeProvider;
    /**
     * Not final, since the constructor taking the navigation host never assigns it.
     */
    public Object entries;
    /** The view binding's third view (the login screen's progress button), as the login screen reads it. */
    public Object source;

    /**
     * View binding shape: the root and five child views are spread over the fields in argument
     * order, with secondView stored in both listener and source.
     */
    public ResourceCache(View rootView, View firstView, View secondView, View thirdView, View fourthView, View fifthView) {
        this.logger = rootView;
        this.workManager = firstView;
        this.listener = secondView;
        this.source = secondView;
        this.store = thirdView;
        this.timeProvider = fourthView;
        this.entries = fifthView;
    }

    /**
     * Dependency-injection shape: logger and scope are null-checked first, and entries holds a
     * label built by concatenating the type's full name with the qualifier.
     */
    public ResourceCache(org.koin.core.logger.Logger logger, Scope scope, KClass type, Qualifier tag, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(scope, "scope");

        this.logger = logger;
        this.workManager = scope;
        this.listener = type;
        this.store = tag;
        this.timeProvider = parameters;
        this.entries = "" + KClassExtKt.getFullName(type) + "" + tag + "'";
    }

    /**
     * Logging, scheduling, clock, navigation host and clearable dependencies go into their fields;
     * entries and source are left null.
     */
    public ResourceCache(Logger logger, BackgroundWorkerScheduler workManager, ClockProvider timeProvider, DefaultNavigationHost source, ClearableDependencies dependencies) {
        this.logger = logger;
        this.workManager = workManager;
        this.timeProvider = timeProvider;
        this.store = source;
        this.listener = dependencies;
    }

    /** The card image sync data source in the argument order TpmwCardsModule builds it with. */
    public ResourceCache(Logger logger, BackgroundWorkerScheduler workManager, ClockProvider timeProvider, ClearableDependencies dependencies, DefaultNavigationHost source) {
        // Delegates with the last two arguments swapped back, so both argument orders produce the
        // same field layout.
        this(logger, workManager, timeProvider, source, dependencies);
    }

    /**
     * Bottom sheet shape: the container and its controls go into the fields, with firstTextView
     * stored in both listener and source.
     */
    public ResourceCache(TpmwBottomSheetViewContainer container, ImageButton closeButton, TextView firstTextView, ProgressBar progressBar, TimerButtonV2 timerButton, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        this.logger = container;
        this.workManager = closeButton;
        this.listener = firstTextView;
        this.source = firstTextView;
        this.store = progressBar;
        this.timeProvider = timerButton;
        this.entries = fourthTextView;
    }

    /**
     * Tint lookup shape: each field holds an id table. getTintList reads workManager (tinted with
     * colorControlNormal), timeProvider (default tint) and entries (checkable-button tint);
     * entries is empty here, so that branch never matches.
     */
    public ResourceCache() {
        // Drawable id tables used by the tint lookup.
        logger = new int[]{};
        workManager = new int[]{
                R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                R.drawable.abc_seekbar_tick_mark_material,
                R.drawable.abc_ic_menu_share_mtrl_alpha,
                R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                R.drawable.abc_ic_menu_cut_mtrl_alpha,
                R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                R.drawable.abc_ic_menu_paste_mtrl_am_alpha,
        };
        listener = new int[]{
                R.drawable.abc_textfield_activated_mtrl_alpha,
                R.drawable.abc_textfield_search_activated_mtrl_alpha,
                R.drawable.abc_cab_background_top_mtrl_alpha,
                R.drawable.abc_text_cursor_material,
                R.drawable.abc_text_select_handle_left_mtrl,
                R.drawable.abc_text_select_handle_middle_mtrl,
                R.drawable.abc_text_select_handle_right_mtrl,
        };
        store = new int[]{
                R.drawable.abc_popup_background_mtrl_mult,
                R.drawable.abc_cab_background_internal_bg,
                R.drawable.abc_menu_hardkey_panel_mtrl_mult,
        };
        timeProvider = new int[]{
                R.drawable.abc_tab_indicator_material,
                R.drawable.abc_textfield_search_material,
        };
        entries = new int[]{};
    }

    public ResourceCache(BackgroundWorkerScheduler workManager, CacheListener listener, CacheStore store, ClockProvider timeProvider, HashMap entries) {
        this.logger = LoggerFactory.getLogger(ResourceCache.class);
        this.workManager = workManager;
        this.listener = (AbstractObservable) listener;
        this.store = store;
        this.timeProvider = timeProvider;
        this.entries = entries;
    }

    // The state sets of ThemeUtils (package-private there).
    private static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    private static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    private static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private static final int[] EMPTY_STATE_SET = new int[0];

    /**
     * Linear scan; an empty table returns false for any id.
     */
    public static boolean contains(int id, int[] ids) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds four entries checked in order: disabled takes the disabled form of colorButtonNormal,
     * pressed and focused take colorControlHighlight composited over baseColor, and any other
     * state gets baseColor. With baseColor 0 (transparent, as the borderless button passes),
     * pressed and focused show the highlight alone and the resting state stays transparent.
     */
    public static ColorStateList createColorStateList(Context context, int baseColor) {
        int[] colors = new int[4];
        int[][] states = new int[4][];
        int i = 0;
        int colorControlHighlight = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);

        int[] stateSet = DISABLED_STATE_SET;

        colors[i] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        states[i] = stateSet;
        i++;

        stateSet = PRESSED_STATE_SET;
        states[i] = stateSet;
        colors[i] = ColorUtils.compositeColors(colorControlHighlight, baseColor);
        i++;

        stateSet = FOCUSED_STATE_SET;
        states[i] = stateSet;
        colors[i] = ColorUtils.compositeColors(colorControlHighlight, baseColor);
        i++;

        stateSet = EMPTY_STATE_SET;
        states[i] = stateSet;
        colors[i] = baseColor;

        return new ColorStateList(states, colors);
    }

    /**
     * Builds the three-layer drawable a rating bar uses, every layer square at the dimension's
     * pixel size.
     */
    public static LayerDrawable createRatingDrawable(ResourceManagerInternal resourceManager, Context context, int dimenId) {
        BitmapDrawable starLayer;
        BitmapDrawable tiledStarLayer;
        BitmapDrawable halfStarLayer;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenId);
        Drawable star = resourceManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = resourceManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        // Set up the star layer
        if ((star instanceof BitmapDrawable) && star.getIntrinsicWidth() == dimensionPixelSize
                && star.getIntrinsicHeight() == dimensionPixelSize) {
            // An exact-size bitmap drawable is used directly; the progress layer gets a separate
            // drawable sharing its bitmap, so the tile mode set below doesn't touch the resource's
            // own drawable.
            starLayer = (BitmapDrawable) star;
            tiledStarLayer = new BitmapDrawable(starLayer.getBitmap());
        } else {
            // Otherwise the star is drawn into a fresh square ARGB_8888 bitmap, and two drawables
            // wrap that same bitmap so only the tiled one repeats.
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(canvas);
            starLayer = new BitmapDrawable(createBitmap);
            tiledStarLayer = new BitmapDrawable(createBitmap);
        }
        // Repeating horizontally turns the progress layer into a row of stars across the bar's
        // width.
        tiledStarLayer.setTileModeX(Shader.TileMode.REPEAT);
        // And the star half layer
        if ((halfStar instanceof BitmapDrawable) && halfStar.getIntrinsicWidth() == dimensionPixelSize
                && halfStar.getIntrinsicHeight() == dimensionPixelSize) {
            // The half star is never tiled, so the resource drawable can be used as is when its
            // size already fits.
            halfStarLayer = (BitmapDrawable) halfStar;
        } else {
            Bitmap createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(canvas2);
            halfStarLayer = new BitmapDrawable(createBitmap2);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{starLayer, halfStarLayer, tiledStarLayer});
        // These ids let a progress bar find its background, secondary progress and progress
        // layers: the plain star, the half star and the tiled row, in that order.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    public static void applyColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        // Mutating keeps the filter from spreading to other drawables that share the same constant
        // state; a null mode falls back to SRC_IN, which paints the color over the drawable's
        // opaque pixels.
        Drawable mutate = drawable.mutate();
        if (mode == null) {
            mode = PorterDuff.Mode.SRC_IN;
        }
        mutate.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, mode));
    }

    /**
     * Returns a composed drawable for the action bar background or one of three rating bar sizes
     * (big, medium, small), and null for any other id.
     */
    public LayerDrawable getLayerDrawable(ResourceManagerInternal resourceManager, Context context, int drawableId) {
        if (drawableId == R.drawable.abc_cab_background_top_material) {
            // The internal background comes first so the top layer draws over it.
            return new LayerDrawable(new Drawable[]{resourceManager.getDrawable(context, R.drawable.abc_cab_background_internal_bg), resourceManager.getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
        } else if (drawableId == R.drawable.abc_ratingbar_material) {
            return createRatingDrawable(resourceManager, context, R.dimen.abc_star_big);
        } else {
            if (drawableId == R.drawable.abc_ratingbar_indicator_material) {
                return createRatingDrawable(resourceManager, context, R.dimen.abc_star_medium);
            } else if (drawableId == R.drawable.abc_ratingbar_small_material) {
                return createRatingDrawable(resourceManager, context, R.dimen.abc_star_small);
            } else {
                return null;
            }
        }
    }

    /**
     * Checks explicit ids first, then the id tables from the no-argument constructor, and returns
     * null when nothing matches; on instances built another way the table casts throw.
     */
    public ColorStateList getTintList(Context context, int drawableId) {
        if (drawableId == R.drawable.abc_edit_text_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_edittext);
        } else {
            if (drawableId == R.drawable.abc_switch_track_mtrl_alpha) {
                return ContextCompat.getColorStateList(context, R.color.abc_tint_switch_track);
            } else if (drawableId == R.drawable.abc_switch_thumb_material) {
                int[][] states = new int[3][];
                int[] colors = new int[3];
                ColorStateList thumbColors = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
                // A missing or single-color theme list can't supply a disabled color, so all three
                // colors are taken from theme attributes instead.
                if (thumbColors == null || !thumbColors.isStateful()) {
                    states[0] = DISABLED_STATE_SET;
                    colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                    states[1] = CHECKED_STATE_SET;
                    colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                    states[2] = EMPTY_STATE_SET;
                    colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                } else {
                    states[0] = DISABLED_STATE_SET;
                    // Here the theme list's own disabled color (0 if none of its entries fits the
                    // disabled state) and default color are kept; only the checked color comes
                    // from colorControlActivated.
                    colors[0] = thumbColors.getColorForState(states[0], 0);
                    states[1] = CHECKED_STATE_SET;
                    colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                    states[2] = EMPTY_STATE_SET;
                    colors[2] = thumbColors.getDefaultColor();
                }
                return new ColorStateList(states, colors);
            } else if (drawableId == R.drawable.abc_btn_default_mtrl_shape) {
                // Button variants share createColorStateList and differ only in base color:
                // colorButtonNormal, 0 for borderless, or colorAccent.
                return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
            } else if (drawableId == R.drawable.abc_btn_borderless_material) {
                return createColorStateList(context, 0);
            } else if (drawableId == R.drawable.abc_btn_colored_material) {
                return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
            } else if (drawableId == R.drawable.abc_spinner_mtrl_am_alpha || drawableId == R.drawable.abc_spinner_textfield_background_material) {
                return ContextCompat.getColorStateList(context, R.color.abc_tint_spinner);
            } else if (contains(drawableId, (int[]) this.workManager)) {
                return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
            } else {
                if (contains(drawableId, (int[]) this.timeProvider)) {
                    return ContextCompat.getColorStateList(context, R.color.abc_tint_default);
                } else if (contains(drawableId, (int[]) this.entries)) {
                    return ContextCompat.getColorStateList(context, R.color.abc_tint_btn_checkable);
                } else if (drawableId == R.drawable.abc_seekbar_thumb_material) {
                    return ContextCompat.getColorStateList(context, R.color.abc_tint_seek_thumb);
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Synchronized so lookup, creation and insertion run under one lock and concurrent callers for
     * one key share a single SyncManager. A hit returns the stored instance unchanged; a miss
     * builds one and stores it before returning, so every later call for that key gets the same
     * object.
     */
    public synchronized SyncManager getOrLoad(Object key) {
        SyncManager existing = (SyncManager) ((HashMap) this.entries).get(key);
        if (existing != null) {
            return existing;
        }
        Logger log = (Logger) this.logger;
        BackgroundWorkerScheduler scheduler = (BackgroundWorkerScheduler) this.workManager;
        ClockProvider clock = (ClockProvider) this.timeProvider;
        CacheStore cacheStore = (CacheStore) this.store;
        AbstractObservable observable = (AbstractObservable) this.listener;
        // The context hands the new manager its key, the store and the listener, with a logger of
        // its own.
        LoaderContext context = new LoaderContext();
        context.logger = LoggerFactory.getLogger(LoaderContext.class);
        context.key = key;
        context.store = cacheStore;
        context.listener = observable;
        EncryptedSyncStore observer = ((CacheStore) this.store).createObserver(key);
        // These checks throw before the map is written, so a failed creation leaves no entry and
        // the next call for the key tries again.
        Intrinsics.checkNotNullParameter(log, "logger");
        Intrinsics.checkNotNullParameter(scheduler, "workManager");
        Intrinsics.checkNotNullParameter(clock, "timeProvider");
        PreferenceReader reader = new PreferenceReader(observer);
        SyncManager created = new SyncManager(log, scheduler, clock, context, reader);
        // The callback is given this cache and the key, and is registered before the entry becomes
        // visible to other callers.
        created.registerCallback(new DeferredAction(1, this, key));
        ((HashMap) this.entries).put(key, created);
        return created;
    }
}
