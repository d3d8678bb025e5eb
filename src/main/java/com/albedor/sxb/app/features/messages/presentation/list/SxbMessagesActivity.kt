/*
 * Hosts the messages list screen. onCreate inflates the layout through an indexed provider and,
 * only on a fresh start, adds a fragment into the messages container.
 */
package com.albedor.sxb.app.features.messages.presentation.list

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dispatch3.IndexedProvider
import app.lazy.LazyBindingProvider
import app.messages.Refreshable
import com.albedor.sxb.app.R
import ui.binding.LayoutConstraintBinding

class SxbMessagesActivity: AppCompatActivity(), Refreshable {

    companion object {
        const val startFlag = 0
    }

    /**
     * Resolved on first access in onCreate; the cast throws ClassCastException if the provider
     * returns another type.
     */
    private val binding : LayoutConstraintBinding by lazy { IndexedProvider(this, 12).invoke() as LayoutConstraintBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A restored instance gets its fragment back from the fragment manager, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = LazyBindingProvider()
            supportFragmentManager.beginTransaction().add(R.id.messagesFragment, fragment).commit()
        }
    }
}
