/*
 * Shows one message passed in the launching intent: its formatted date, its title and an optional
 * subtitle, under a toolbar whose navigation button closes the activity. If the message is marked
 * unread, onCreate asks the view model to mark it read by its id.
 */
package com.albedor.sxb.app.features.messages.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.albedor.sxb.app.R
import com.albedor.tpmw.messages.presentation.MessageItem
import ga.ActivityMessageDetailsBinding
import hq.MessageDetailRequest
import hq.MessageDetailsViewModel
import ln.DateFormatter
import ln.ToolbarStyler
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Activity showing a single message.
 */
class SxbMessageDetailsActivity : AppCompatActivity() {

    /**
     * Message details view model.
     */
    private val viewModel: MessageDetailsViewModel by inject()
    /**
     * Read once, on first use. The activity must be started with extras holding a MessageItem
     * under MessageDetailsHost.ARG, or the non-null assertions throw.
     */
    private val messageItem by lazy { intent.extras!!.getParcelable<MessageItem>(MessageDetailsHost.ARG)!! }
    private val binding by lazy { ActivityMessageDetailsBinding.inflate(layoutInflater) }

    // Injections
    private val dateFormatter by lazy { get<DateFormatter>() }

    // Accessors
    fun requireMessageItem(): MessageItem = messageItem
    /**
     * Both accessors return the same lazily created instance on every call, so the content view
     * and the text set later belong to one layout.
     */
    fun requireBinding(): ActivityMessageDetailsBinding = binding

    /**
     * @param wax Saved instance state.
     */
    override fun onCreate(wax: Bundle?) {
        super.onCreate(wax)
        setContentView(requireBinding().root)

        setSupportActionBar(requireBinding().toolbar)
        requireBinding().toolbar.setNavigationOnClickListener { finish() }
        supportActionBar?.apply {
            J0(false)
            I0(true)
            L0(ContextCompat.getDrawable(this@SxbMessageDetailsActivity, R.drawable.tpmw_ic_close))
        }
        ToolbarStyler.style(requireBinding().toolbar)

        requireBinding().dateText.text = dateFormatter.format(requireMessageItem().date.time)

        val title = requireMessageItem().title
        requireBinding()
            .titleText
            .text = title

        val subtitle: String? = requireMessageItem().subtitle
        requireBinding().subtitleText.apply {
            // A missing subtitle hides its view with GONE, so it takes no space instead of leaving
            // an empty line.
            if (subtitle != null) {
                visibility = View.VISIBLE
                text = subtitle
            } else {
                visibility = View.GONE
            }
        }

        // Only for messages that are not read yet
        if (requireMessageItem().read == false) {
            val messageId: String = requireMessageItem().id
            // The request is built from the message id alone.
            val request = MessageDetailRequest(messageId)
            viewModel.markAsRead(request)
        }
    }
}
