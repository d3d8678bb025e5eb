/*
 * Exposes the shared replacement settings screen as an app-level activity that adds no behaviour
 * of its own.
 */
package com.albedor.sxb.app.features.oidc.common

import app.settings6.BaseReplacementSettingsActivity

class SxbOidcReplacementSettingsActivity : BaseReplacementSettingsActivity()
