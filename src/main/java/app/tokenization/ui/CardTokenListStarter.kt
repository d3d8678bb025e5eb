package app.tokenization.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.tokenization.presentation.list.SxbCardTokenListFragment

// Collects the card token list while the fragment is resumed.
internal suspend fun SxbCardTokenListFragment.startCardTokenList() {
    // repeatOnLifecycle starts collecting on each resume and cancels it when the fragment leaves
    // RESUMED.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        (lazyState.value as TokenListViewModel).lazyItems.value.collect(KeyManager(fragment = this@startCardTokenList))
    }
}
