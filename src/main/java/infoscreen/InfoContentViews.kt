package infoscreen

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.crypto.InfoScreenUtils
import app.ui.binding4.FragmentBinding
import com.albedor.sxb.app.R
import com.albedor.tpmw.ui.components.button.TpmwProgressButton

/**
 * Makes a full-screen info page showing [config] the content of this activity, with its buttons
 * as progress buttons in a container under the scrolling text, and returns its binding.
 */
fun Activity.setInfoContentViewWithBinding(config: FullscreenInfoConfig): FragmentBinding {
    val binding = bindInfoContentView(layoutInflater, config)
    setContentView(binding.root)
    return binding
}

/**
 * Inflates a full-screen info page showing [config], with its buttons as progress buttons in a
 * container under the scrolling text; the caller places its root.
 */
fun bindInfoContentView(inflater: LayoutInflater, config: FullscreenInfoConfig): FragmentBinding {
    val binding = FragmentBinding.inflate(inflater)
    val root = binding.root
    root.findViewById<ImageView>(R.id.logo).setImageResource(config.icon)
    root.findViewById<TextView>(R.id.title).text = config.title
    root.findViewById<TextView>(R.id.description).text = config.description
    config.errorIdentifier?.let {
        root.findViewById<TextView>(R.id.errorIdentifier).apply { text = it; visibility = View.VISIBLE }
    }
    bindProgressButton(binding.primaryButton, config.primaryButton)
    bindProgressButton(binding.secondaryButton, config.secondaryButton)
    config.closeAction?.let { action ->
        root.findViewById<ImageButton>(R.id.closeIcon).apply {
            setImageResource(action.icon)
            setOnClickListener(action.onClick)
            visibility = View.VISIBLE
        }
    }
    config.descriptionDetails?.let {
        root.findViewById<TextView>(R.id.descriptionDetails).apply { text = it; visibility = View.VISIBLE }
    }
    config.helpLink?.let { link ->
        root.findViewById<TextView>(R.id.helpLink).apply {
            text = link.text
            setOnClickListener { link.listener() }
            visibility = View.VISIBLE
        }
    }
    return binding
}

private fun bindProgressButton(button: TpmwProgressButton, config: ButtonConfig?) {
    if (config == null) {
        button.visibility = View.GONE
        return
    }
    button.setText(config.text)
    button.setOnClickListener(config.onClick)
    button.visibility = View.VISIBLE
}

/** Lifts this group (the buttons under a scrolling page) by [elevationPx] while [scrollView] holds more content below. */
fun View.attachScrollSyncToGroup(scrollView: NestedScrollView, elevationPx: Float) =
    InfoScreenUtils.attachScrollSync(elevationPx.toInt(), null, this, scrollView)
