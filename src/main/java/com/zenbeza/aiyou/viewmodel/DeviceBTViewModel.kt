/*
 * One observable weight value that every screen obtaining this ViewModel from the same activity
 * reads and updates together.
 */
package com.zenbeza.aiyou.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Scale state shared by the screens of one activity: the last weight read (kg). */
class DeviceBTViewModel : ViewModel() {
    val weight = MutableLiveData<Double>()
}
