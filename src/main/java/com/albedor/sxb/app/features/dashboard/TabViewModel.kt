package com.albedor.sxb.app.features.dashboard

import androidx.lifecycle.ViewModel

/** The view model of the dashboard's tabs, kept by the dashboard for as long as its task lives. */
class TabViewModel : ViewModel()
