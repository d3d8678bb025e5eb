/*
 * Hosts the messages list. It sets the layout and, on first creation only, adds a MessagesFragment
 * into the messagesFragment container.
 */
package com.albedor.sxb.app.features.messages.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.albedor.sxb.app.R
import ga.ActivityMessagesBinding
import gq.MessagesHost
import nc.MessagesFragment

/**
 * Activity hosting the messages list.
 */
class SxbMessagesActivity : AppCompatActivity(), MessagesHost {

    /**
     * View binding.
     */
    private val binding by lazy { ActivityMessagesBinding.inflate(layoutInflater) }

    /**
     * @param wax Saved instance state.
     */
    override fun onCreate(wax: Bundle?) {
        super.onCreate(wax)

        setContentView(binding.root)

        // Add the messages list fragment
        if (wax != null) return
        // Reached only when there is no saved state. After recreation the fragment manager
        // restores the earlier fragment, and adding another would show two lists.
        val fragment: Fragment = MessagesFragment()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.messagesFragment, fragment, null)
            commit()
        }
    }
}
