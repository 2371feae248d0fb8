package com.zenbeza.aiyou.ui.health.bean

/** A target offered in the rope mode dialog: a count or seconds (0: set your own), and whether it is picked. */
class SetSkipModeDialogBean @JvmOverloads constructor(var target: Int = 0, var isSelete: Boolean = false)
