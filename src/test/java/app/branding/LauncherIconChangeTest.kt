/*
 * Robolectric test of the launcher icon flow. BrandingIntentFactory.createIntent returns null
 * while the default alias is the stored enabled one, gives an intent to
 * SxbLauncherIconChangeInfoActivity once a brand's alias is stored instead, and returns null again
 * when asked for that same brand. The activity built from that intent shows the brand's icon as
 * current and the default brand's icon as new. Koin is stopped after each test so the next one can
 * start it again.
 */
package app.branding

import android.widget.ImageView
import app.session.EmailCodeStore
import app.session.SsoRepository
import com.albedor.sxb.branding.R
import com.albedor.sxb.branding.presentation.SxbLauncherIconChangeInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A brand's launcher alias is enabled; the app offers to go back to the default icon and shows both. */
@RunWith(RobolectricTestRunner::class)
class LauncherIconChangeTest {
    private val brands = BrandRegistry()

    @After
    fun stop() = stopKoin()

    @Test
    fun enabledBrandAliasLeadsToTheIconChangeScreen() {
        val context = RuntimeEnvironment.getApplication()
        val toggler = ComponentToggler(context)
        val intents = BrandingIntentFactory(context, brands, toggler)
        // A key of brands.values; its entry gives the alias stored below and the launcher icon
        // checked at the end.
        val brand = "06be0ee0-4cc3-448a-8423-9586e7aae0b4"
        val aliases = brands.values.values.map { it.packageName }
        // Only the default alias is enabled: there is nothing to change.
        toggler.store(brands.defaultBrand.packageName, LinkedHashSet(aliases))
        assertNull(intents.createIntent(null))

        // Stores the brand's alias as the enabled one; the second set is every alias but the
        // brand's, plus the default's, which the LinkedHashSet keeps once even if the list already
        // held it.
        toggler.store(brands.values[brand]!!.packageName, LinkedHashSet(aliases - brands.values[brand]!!.packageName + brands.defaultBrand.packageName))
        val intent = intents.createIntent(null)!!
        assertEquals(SxbLauncherIconChangeInfoActivity::class.java.name, intent.component!!.className)
        // The brand that is already shown asks for no change.
        assertNull(intents.createIntent(brand))

        val repository = module { single<SsoRepository> { EmailCodeStore(brands, null) } }
        // Starts Koin when no context runs, else loads the module into the running one, since
        // starting Koin twice throws; the binding must exist before the activity is built.
        if (GlobalContext.getOrNull() == null) startKoin { modules(repository) } else loadKoinModules(repository)
        val activity = Robolectric.buildActivity(SxbLauncherIconChangeInfoActivity::class.java, intent).setup().get()
        // Compares icons by the resource id that Robolectric's shadow records for an ImageView's
        // drawable, not by bitmap.
        fun icon(id: Int) = shadowOf((activity.findViewById<ImageView>(id)).drawable).createdFromResId
        assertEquals(brands.values[brand]!!.launcherIcon, icon(R.id.currentLauncherIcon))
        assertEquals(brands.defaultBrand.launcherIcon, icon(R.id.newLauncherIcon))
    }
}
