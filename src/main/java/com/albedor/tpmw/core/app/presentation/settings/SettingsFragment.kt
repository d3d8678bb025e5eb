/*
 * Builds a settings screen inside a scroll view from a list of setting elements. If the host
 * implements SettingsCallbacks, it is kept on attach and told once the view is created. The host
 * then calls renderItems, which needs the container found in onCreateView. Each render clears
 * earlier child fragments and views, then adds, in order, dividers, section rows with an optional
 * styled title, and items that become either child fragments or plain views.
 */
package com.albedor.tpmw.core.app.presentation.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.google.common.collect.ImmutableList
import com.albedor.tpmw.branding.R.attr
import com.albedor.tpmw.branding.R.dimen
import com.albedor.tpmw.core.app.presentation.R
import com.albedor.tpmw.core.app.presentation.settings.SettingsViews as HeaderHolder
import app.core3.AppHelpers.getLocalizedString
import app.utils.AppUtils.resolveThemeValue

/**
 * Settings implemented as Fragment.
 */
open class SettingsFragment : Fragment() {

    /**
     * Set in onCreateView; calling renderItems before that throws because the lateinit property is
     * read while unset.
     */
    private lateinit var views: HeaderHolder
    private var listener: SettingsCallbacks? = null

    /**
     * A context that does not implement SettingsCallbacks leaves listener null, so no ready call
     * is made.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SettingsCallbacks)
            listener = context
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.tpmw_fragment_settings, container, false)
            .also {
                val view = it
                // The layout root must be a NestedScrollView, otherwise the cast below throws. It
                // must also contain settingItems, otherwise a NullPointerException names the
                // missing id.
                val settingItems: LinearLayout = view.findViewById<LinearLayout>(R.id.settingItems)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                        R.id.settingItems)}")

                views = HeaderHolder(
                    scrollView = view as NestedScrollView,
                    container = settingItems)
            }

    final override fun onDestroyView() {
        super.onDestroyView()
    }

    final override fun onDetach() {
        super.onDetach()
        // Cleared on detach. It is set again only on the next attach.
        listener = null
    }

    /**
     * Runs after onCreateView, so views is already set when the listener reacts and calls
     * renderItems.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listener?.onSettingsReady()
    }

    /**
     * Rebuilds the whole list on each call in the given order. An element that is not a divider,
     * section or item spec throws, and any elements added before it stay on screen.
     */
    fun renderItems(items: ImmutableList<SettingElement>) {
        /**
         * Removes all nested fragments.
         */
        fun cleanupNestedFragments() {
            // commit() only schedules the removal. Fragments added later in this call are
            // committed after it, so they are added after the old ones are removed. commit()
            // throws if the host's state is already saved.
            val transaction = childFragmentManager.beginTransaction()
            for (fragment in childFragmentManager.fragments) {
                transaction.remove(fragment)
            }
            transaction.commit()
        }

        /**
         * Removes all item views.
         */
        fun cleanupViews() {
            // Views are removed right away, including the frames that held the old child
            // fragments.
            views.container.removeAllViews()
        }

        cleanupNestedFragments()
        cleanupViews()

        // Counts every element, not only items, so a tag reflects the full list position. For a
        // divider, a section and an item, the item is tagged "SettingItemFragment 2".
        var index = 0
        for (element in items) {
            val itemIndex = index++

            when (element) {
                is SettingDivider -> {
                    views.container.addView(
                        element.viewCreator.createView(views.container)
                    )
                }

                is SettingSection -> {
                    val container = views.container
                    val context = container.context
                    // Top, right and bottom margins are the pixel size of tpmw_spacing_16; the
                    // left margin comes from a separate call with the same dimension.
                    val marginLeft: Int = androidx.work.impl.w_2.Z(context, dimen.tpmw_spacing_16)
                    val marginTop: Int =
                        context.resources.getDimensionPixelSize(dimen.tpmw_spacing_16)
                    val marginRight: Int =
                        context.resources.getDimensionPixelSize(dimen.tpmw_spacing_16)
                    val marginBottom: Int =
                        context.resources.getDimensionPixelSize(dimen.tpmw_spacing_16)
                    // Each section is a full-width, non-focusable horizontal row. Without a title,
                    // the row is empty but keeps its margins.
                    LinearLayout(context)
                        .apply {
                            orientation = LinearLayout.HORIZONTAL
                            layoutParams =
                                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT)
                                    .apply {
                                        setMargins(marginLeft, marginTop, marginRight,
                                            marginBottom)
                                    }
                            isFocusable = false
                        }
                        .apply {
                            val sectionTitle = element.viewModel.title
                            if (sectionTitle.isPresent) {
                                sectionTitle.get().also { title: Title ->
                                    val textStyleAttr = when (title.textStyle) {
                                        TextStyle.HEADLINE_1 -> R.attr.tpmwTextStyleHeadline1
                                        TextStyle.HEADLINE_2 -> R.attr.tpmwTextStyleHeadline2
                                        TextStyle.HEADLINE_3 -> R.attr.tpmwTextStyleHeadline3
                                        TextStyle.HEADLINE_4 -> R.attr.tpmwTextStyleHeadline4
                                        TextStyle.HEADLINE_5 -> R.attr.tpmwTextStyleHeadline5
                                        TextStyle.HEADLINE_6 -> R.attr.tpmwTextStyleHeadline6
                                        TextStyle.SUBTITLE_1 -> R.attr.tpmwTextStyleSubtitle1
                                        TextStyle.SUBTITLE_2 -> R.attr.tpmwTextStyleSubtitle2
                                        TextStyle.BODY_1 -> R.attr.tpmwTextStyleBody1
                                        TextStyle.BODY_2 -> R.attr.tpmwTextStyleBody2
                                        TextStyle.OVERLINE -> R.attr.tpmwTextStyleOverline
                                        else -> R.attr.tpmwTextStyleCaption
                                    }
                                    // The attribute is passed as the default style, so the style
                                    // the theme assigns to it applies to the title.
                                    TextView(context, null, textStyleAttr)
                                        .apply {
                                            layoutParams = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            text = getLocalizedString(
                                                title.value
                                            )
                                            // Uses the title's own color when present, otherwise
                                            // the theme's tpmwColorSection.
                                            setTextColor(
                                                title.color.or(
                                                    resolveThemeValue(context,
                                                        attr.tpmwColorSection)
                                                ))
                                        }
                                        .also { addView(it) }
                                }
                            }
                        }
                        .also { container.addView(it) }
                }

                is SettingItemSpec -> {
                    val itemSpec = element as SettingItem
                    val factory = itemSpec.factory
                    val viewModel = itemSpec.viewModel

                    if (factory is SettingItemFragmentFactory) {
                        val itemFragment = factory.createFragment(viewModel)
                        // Each fragment gets its own frame with a fresh id. The frame is added to
                        // the container before the transaction, so that id is in the view
                        // hierarchy when the fragment's view is placed.
                        val fragmentContainer = FrameLayout(views.scrollView.context)
                                .apply {
                                    id = View.generateViewId()
                                }
                                .also { views.container.addView(it) }

                        childFragmentManager.beginTransaction()
                            .apply {
                                add(fragmentContainer.id, itemFragment,
                                    "SettingItemFragment %s".format(itemIndex))

                                commit()
                            }
                        continue
                    }

                    // A factory that is neither kind throws, naming both the factory class and the
                    // item class.
                    if (factory !is SettingViewFactory) {
                        val factoryName: String =
                            itemSpec.factory::class.java.toString()
                        val elementName: String = itemSpec::class.java.toString()
                        throw IllegalArgumentException("Provided invalid Factory type: $factoryName. For Item of type $elementName.")
                    }
                    views.container.addView(
                        factory.createView(views.container, viewModel)
                    )
                }
                else -> throw IllegalArgumentException("Unknown Item type: " + element.javaClass)
            }
        }
    }
}
