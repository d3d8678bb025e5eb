package com.albedor.sxb.common.util.customtab

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.albedor.sxb.common.R

/**
 * Shows a [Toast] when a browser for custom tabs is not available and closes itself.
 */
internal class BrowserNotFoundActivity : AppCompatActivity() {

    override fun onResume() {
        super.onResume()
        // The application context keeps the toast visible after the activity finishes.
        Toast.makeText(applicationContext, R.string.core_customTab_noBrowserFound, Toast.LENGTH_SHORT).show()
        // Finishing in onResume means the activity never stays on screen.
        finish()
    }
}
