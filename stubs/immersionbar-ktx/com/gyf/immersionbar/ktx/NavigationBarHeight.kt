// Gap filler next to the real immersionbar-ktx 3.2.2 (Maven Central): that release has only the
// navigationBarHeight property, while the app also calls getNavigationBarHeight() as a function.
// KOTLIN source: this folder must be a kotlinc source dir, not a javac one.
@file:JvmName("NavigationBarHeightFunctions")
package com.gyf.immersionbar.ktx

import android.app.Activity
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

fun Activity.getNavigationBarHeight(): Int = ImmersionBar.getNavigationBarHeight(this)

fun Fragment.getNavigationBarHeight(): Int = ImmersionBar.getNavigationBarHeight(this)
