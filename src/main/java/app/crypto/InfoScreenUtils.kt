package app.crypto

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.CoroutineScope
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import infoscreen.InfoScreenBinding

/**
 * Helpers of the info screens and of the values they show.
 */
object InfoScreenUtils {

    /** Text of an auth code, as its value class prints it. */
    @JvmStatic
    fun authCodeToString(authCode: String): String = "AuthCode(it=$authCode)"

    /** [urls.UrlParser.parseTpmwUrl], under the name the merchant converter calls. */
    @JvmStatic
    fun parseTpmwUrl(value: String): com.albedor.tpmw.core.common.TpmwUrlV2? = urls.UrlParser.parseTpmwUrl(value)

    /** Inflates a full-screen info page showing [config]; the caller places its root. */
    @JvmStatic
    fun InfoScreen(context: Context, config: FullscreenInfoConfig): InfoScreenBinding {
        val binding = InfoScreenBinding.inflate(LayoutInflater.from(context))
        binding.logo.setImageResource(config.icon)
        binding.title.text = config.title
        binding.description.text = config.description
        config.errorIdentifier?.let {
            binding.errorIdentifier.text = it
            binding.errorIdentifier.visibility = View.VISIBLE
        }
        bindButton(binding.primaryButton, config.primaryButton)
        bindButton(binding.secondaryButton, config.secondaryButton)
        config.closeAction?.let { action ->
            binding.closeIcon.setImageResource(action.icon)
            binding.closeIcon.setOnClickListener(action.onClick)
            binding.closeIcon.visibility = View.VISIBLE
        }
        return binding
    }

    /** Inflates a full-screen info page showing [config] with [inflater]; the caller places its root. */
    @JvmStatic
    fun bindView(inflater: LayoutInflater, config: FullscreenInfoConfig): InfoScreenBinding =
        InfoScreen(inflater.context, config)

    /** [bindView] under the name the email-verification and delete-card screens call. */
    @JvmStatic
    fun bindInfoView(inflater: LayoutInflater, config: FullscreenInfoConfig): InfoScreenBinding =
        bindView(inflater, config)

    /** Makes a full-screen info page showing [config] the content of [activity]. */
    @JvmStatic
    fun setInfoContentView(activity: Activity, config: FullscreenInfoConfig): InfoScreenBinding {
        val binding = InfoScreen(activity, config)
        activity.setContentView(binding.root)
        return binding
    }

    /**
     * Lifts [toolbarGroup] by [toolbarElevationDp] (pixels) while [scrollView] is scrolled away from
     * its top, and lays it flat again at the top; [group] false leaves the elevation alone.
     */
    @JvmStatic
    fun attachScrollSyncToGroup(toolbarGroup: View?, scrollView: NestedScrollView, toolbarElevationDp: Int, group: Boolean) {
        if (!group || toolbarGroup == null) return
        val sync = { toolbarGroup.elevation = if (scrollView.canScrollVertically(-1)) toolbarElevationDp.toFloat() else 0f }
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> sync() })
        sync()
    }

    /** As above; the last argument is the callers' defaults mask, so the elevation is always synced. */
    @JvmStatic
    fun attachScrollSyncToGroup(toolbarGroup: View?, scrollView: NestedScrollView, toolbarElevationDp: Int, defaults: Int) =
        attachScrollSyncToGroup(toolbarGroup, scrollView, toolbarElevationDp, true)

    /**
     * Lifts the bottom [contentLayout] (the buttons under a scrolling page) by [toolbarElevationPx]
     * while [scrollView] holds more content below, and lays it flat at the end. Java screens pass
     * their app bar in the second place (the Kotlin ones a null scope): that bar is lifted while
     * the page is scrolled away from its top.
     */
    @JvmStatic
    fun attachScrollSync(toolbarElevationPx: Int, lifecycleScope: Any?, contentLayout: View, scrollView: NestedScrollView) {
        val appBar = lifecycleScope as? View
        val sync = {
            contentLayout.elevation = if (scrollView.canScrollVertically(1)) toolbarElevationPx.toFloat() else 0f
            appBar?.elevation = if (scrollView.canScrollVertically(-1)) toolbarElevationPx.toFloat() else 0f
        }
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> sync() })
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { sync() }
        if (scrollView.isAttachedToWindow) scrollView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
        sync()
    }

    /** Lifts [view] (the buttons under a scrolling page) by [elevation] while [scrollView] holds more content below; the last argument is the callers' defaults mask. */
    @JvmStatic
    fun setupScrollElevation(view: View, scrollView: NestedScrollView, elevation: Float, defaults: Int) =
        attachScrollSync(elevation.toInt(), null, view, scrollView)

    private fun bindButton(button: Button, config: ButtonConfig?) {
        if (config == null) {
            button.visibility = View.GONE
            return
        }
        button.text = config.text
        button.setOnClickListener(config.onClick)
        button.visibility = View.VISIBLE
    }
}

/** Makes a full-screen info page showing [config] the content of this activity. */
fun Activity.setInfoContentView(config: FullscreenInfoConfig): InfoScreenBinding =
    InfoScreenUtils.setInfoContentView(this, config)

/** Lifts this toolbar group while [scrollView] is scrolled away from its top (InfoScreenUtils.attachScrollSyncToGroup). */
fun View.attachScrollSyncToGroup(scrollView: NestedScrollView, toolbarElevationPx: Int, defaults: Int) =
    InfoScreenUtils.attachScrollSyncToGroup(this, scrollView, toolbarElevationPx, defaults)
