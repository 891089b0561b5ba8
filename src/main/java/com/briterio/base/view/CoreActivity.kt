package com.briterio.base.view

import androidx.fragment.app.FragmentActivity

/** The base of the app's activities. */
open class CoreActivity : FragmentActivity()
