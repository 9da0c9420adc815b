/*
 * Starts MainActivity with the package manager's launch intent after storing one lock task and one
 * limit task. It checks the texts shown on the first tab, then on the limit tab after switching
 * the bottom navigation. With native graphics it also lays the window out at 720x1280, draws it
 * into a bitmap and writes a PNG under target/screenshots, printing the texts and the file's
 * absolute path.
 */
package com.ixvovan.yuanqi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.ixvovan.yuanqi.database.base.MyDataBase
import com.ixvovan.yuanqi.database.table.LimitEntity
import com.ixvovan.yuanqi.database.table.LockEntity
import com.ixvovan.yuanqi.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as the launcher does; prints what the main screen shows and saves it as a PNG. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun launcherStartsMainActivityWithLockListThenLimitList() {
        MyDataBase.getInstance().getLockDao().add(LockEntity(name = "午休"))
        MyDataBase.getInstance().getLimitDao().insert(LimitEntity(name = "游戏"))
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Idling the main looper runs the work posted during setup, so the list is filled before
        // the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        // Only the lock name 午休 appears and the limit name 游戏 does not, so the first tab shows the
        // lock list.
        assertEquals(listOf("午休", "锁机", "限制", "Yuanqi"), shownTexts(decor))

        // Measuring and laying out with EXACTLY specs gives the view tree the bitmap's 720x1280
        // size before drawing.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        // Real pixels come out of this draw only because of the NATIVE graphics mode set on the
        // test.
        decor.draw(Canvas(bitmap))
        // The path is relative, so the file lands under the working directory of the test run.
        val png = File("target/screenshots/main-activity.png")
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen shows ${shownTexts(decor)}; picture in ${png.absolutePath}")

        // After the tab switch, 游戏 takes the place of 午休 while the navigation labels and the title
        // stay.
        activity.binding.bottomNavigation.selectedItemId = R.id.navigation_limit
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("游戏", "锁机", "限制", "Yuanqi"), shownTexts(decor))
    }
}
