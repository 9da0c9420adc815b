/*
 * Opens the Room database when the process starts, before any screen queries it.
 */
package com.ixvovan.yuanqi

import android.app.Application
import com.ixvovan.yuanqi.database.base.MyDataBase

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        MyDataBase.init(this)
    }
}
