package ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import app.markers6.EnabledNavigationState
import app.topmessage.TopMessageButton
import app.ui.insets.StatusBarTheme
import com.albedor.tpmw.core.app.presentation.topmessage.TopMessageViewContainer
import com.albedor.tpmw.ui.components.util.StringConfig

/**
 * What the activities call around onCreate: the status-bar theme that goes into the saved state
 * (read back by EdgeToEdgeCallbacks), texts from string resources, the toolbar, the back-press
 * callback and the top message. The callers name these under several names; each name is kept.
 */
object ActivityUtils {
    /** The key PlatformCompat.getStatusBarTheme reads. */
    private const val KEY_STATUS_BAR_THEME = "keyActivityStatusBarTheme"

    /** Puts [theme] into the saved state handed to super.onCreate, so the activity callbacks see it. */
    @JvmStatic
    fun prepareSavedState(activity: Activity, savedInstanceState: Bundle?, theme: StatusBarTheme): Bundle {
        val bundle = savedInstanceState ?: Bundle()
        bundle.putSerializable(KEY_STATUS_BAR_THEME, theme)
        return bundle
    }

    @JvmStatic
    fun applyTheme(activity: Activity, savedInstanceState: Bundle?, theme: StatusBarTheme) =
        prepareSavedState(activity, savedInstanceState, theme)

    @JvmStatic
    fun prepareOnCreate(activity: Activity, savedInstanceState: Bundle?, theme: StatusBarTheme) =
        prepareSavedState(activity, savedInstanceState, theme)

    @JvmStatic
    fun prepareBundle(activity: Activity, savedInstanceState: Bundle?, theme: StatusBarTheme) =
        prepareSavedState(activity, savedInstanceState, theme)

    @JvmStatic
    fun prepare(activity: Activity, savedInstanceState: Bundle?, theme: StatusBarTheme) =
        prepareSavedState(activity, savedInstanceState, theme)

    @JvmStatic
    fun prepareState(activity: Activity, savedInstanceState: Bundle?, theme: StatusBarTheme) =
        prepareSavedState(activity, savedInstanceState, theme)

    @JvmStatic
    fun prepareSavedInstanceState(activity: Activity, savedInstanceState: Bundle?, theme: StatusBarTheme) =
        prepareSavedState(activity, savedInstanceState, theme)

    /** The text of a string resource, looked up when it is shown. */
    @JvmStatic
    fun stringConfig(@StringRes resId: Int) = StringConfig(resId)

    @JvmStatic
    fun stringConfigOf(@StringRes resId: Int) = StringConfig(resId)

    @JvmStatic
    fun toStringConfig(@StringRes resId: Int) = StringConfig(resId)

    @JvmStatic
    fun textOf(@StringRes resId: Int) = StringConfig(resId)

    @JvmStatic
    fun textResource(@StringRes resId: Int) = StringConfig(resId)

    @JvmStatic
    fun titleText(@StringRes resId: Int) = StringConfig(resId)

    @JvmStatic
    fun fromResource(@StringRes resId: Int) = StringConfig(resId)

    @JvmStatic
    fun stringOf(@StringRes resId: Int) = StringConfig(resId)

    @JvmStatic
    fun getString(@StringRes resId: Int) = StringConfig(resId)

    /** The resolved text, read through value. */
    @JvmStatic
    fun getText(@StringRes resId: Int): Lazy<String> = lazy { StringConfig(resId).getText() }

    /** Title, navigation icon, its tint and description, and its click action. */
    @JvmStatic
    fun setupToolbar(activity: Activity, toolbar: Toolbar, navigation: EnabledNavigationState?, title: StringConfig?) {
        toolbar.title = title?.getText()
        if (navigation != null) {
            toolbar.setNavigationIcon(navigation.icon)
            navigation.iconTint?.let { toolbar.navigationIcon?.setTint(it) }
            toolbar.navigationContentDescription = navigation.navigationContentDescription.getText()
            toolbar.setNavigationOnClickListener { navigation.onNavigationInvoked.invoke() }
        }
    }

    @JvmStatic
    fun installNavigationControls(activity: Activity, toolbar: Toolbar, navigation: EnabledNavigationState?, title: StringConfig?) =
        setupToolbar(activity, toolbar, navigation, title)

    /** Runs [onBack] on back presses while the activity is alive. */
    @JvmStatic
    fun setOnBackPressedAction(activity: ComponentActivity, onBack: (OnBackPressedCallback) -> Any?) {
        activity.onBackPressedDispatcher.addCallback(activity) { onBack(this) }
    }

    @JvmStatic
    fun registerBackHandler(activity: ComponentActivity, onBack: (OnBackPressedCallback) -> Any?) =
        setOnBackPressedAction(activity, onBack)

    @JvmStatic
    fun observe(activity: ComponentActivity, onBack: (OnBackPressedCallback) -> Any?) =
        setOnBackPressedAction(activity, onBack)

    @JvmStatic
    fun observeLifecycle(activity: ComponentActivity, onBack: (OnBackPressedCallback) -> Any?) =
        setOnBackPressedAction(activity, onBack)

    @JvmStatic
    fun register(activity: ComponentActivity, onBack: (OnBackPressedCallback) -> Any?) =
        setOnBackPressedAction(activity, onBack)

    /**
     * Shows a message with an optional button at the top of the activity: in its
     * TopMessageViewContainer, else over its content.
     */
    @JvmStatic
    @JvmOverloads
    fun showTopMessage(
        activity: Context,
        titleText: StringConfig,
        subtitleText: StringConfig? = null,
        buttonDetails: TopMessageButton? = null,
    ) {
        val root = (activity as? Activity)?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val host = findContainer(root) ?: root
        val message = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        message.addView(TextView(activity).apply { text = titleText.getText() })
        subtitleText?.let { message.addView(TextView(activity).apply { text = it.getText() }) }
        buttonDetails?.let { button ->
            message.addView(Button(activity).apply {
                text = button.title.getText()
                setOnClickListener { host.removeView(message); button.action.invoke() }
            })
        }
        host.addView(message, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** The form Java callers use: the last argument is the defaults mask, unused here. */
    @JvmStatic
    fun showTopMessage(activity: Context, titleText: StringConfig, subtitleText: StringConfig?, buttonDetails: TopMessageButton?, mask: Int) =
        showTopMessage(activity, titleText, subtitleText, buttonDetails)

    private fun findContainer(view: View): ViewGroup? {
        if (view is TopMessageViewContainer) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findContainer(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
