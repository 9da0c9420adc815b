/*
 * Robolectric tests for the app picker, SelectAppActivity, used alone and from the limit task
 * screen, LimitConfigActivity. Apps are faked with installApp. pick starts the picker and waits
 * until its list has loaded. row and checked find rows by package name through the BRV model list.
 * The picker takes a package list ending in a comma under KEY_APPS and returns the checked
 * packages in the same form under "data". The second test hands that result back to the task
 * screen by hand, then saves the task and reopens it from the database.
 */
package com.ixvovan.yuanqi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.ixvovan.yuanqi.bean.AppItemBean
import com.ixvovan.yuanqi.database.base.MyDataBase
import com.ixvovan.yuanqi.ui.limit.LimitConfigActivity
import com.ixvovan.yuanqi.ui.select_app.SelectAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickAppsTest {

    private fun pick(intent: Intent): SelectAppActivity {
        val picker = Robolectric.buildActivity(SelectAppActivity::class.java, intent).setup().get()
        // Loading runs off the main thread, so the progress view going GONE is the signal that the
        // models are filled; reading rows before that would see an empty list.
        settle { picker.findViewById<View>(R.id.progress)!!.visibility == View.GONE }
        return picker
    }

    private fun list(picker: SelectAppActivity) = picker.findViewById<RecyclerView>(R.id.recyclerView)!!

    /**
     * A package missing from the list gives index -1, and item then throws because there is no
     * view holder at -1.
     */
    private fun row(picker: SelectAppActivity, pkg: String) =
        list(picker).item(list(picker).models!!.indexOfFirst { (it as AppItemBean).packageName == pkg })

    /**
     * Checkbox states come back in the same order as the packages passed in.
     */
    private fun checked(picker: SelectAppActivity, vararg pkg: String) =
        pkg.map { row(picker, it).findViewById<CheckBox>(R.id.checkBox)!!.isChecked }

    @Test
    fun pickerShowsLauncherAppsChecksTheGivenOnesAndReturnsTheChecked() {
        installApp("com.a", "A")
        installApp("com.b", "B")
        // com.c has no launcher entry, so the picker must leave it out.
        installApp("com.c", "C", launcher = false)
        val picker = pick(Intent().putExtra(SelectAppActivity.KEY_APPS, "com.a,"))
        // The app under test has a launcher entry of its own, so it is listed as well; sorting
        // makes the check independent of row order.
        assertEquals(listOf("com.a", "com.b", "com.ixvovan.yuanqi"),
            list(picker).models!!.map { (it as AppItemBean).packageName }.sorted())
        assertEquals(listOf(true, false), checked(picker, "com.a", "com.b"))

        // A tap on the row and a tap on the checkbox must both toggle: com.b goes from false to
        // true and com.a from true to false.
        tap(row(picker, "com.b"))
        tap(row(picker, "com.a").findViewById(R.id.checkBox)!!)
        assertEquals(listOf(false, true), checked(picker, "com.a", "com.b"))
        shadowOf(picker).clickMenuItem(R.id.action_save)
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Only com.b is still checked, so the result is "com.b,", in the same trailing-comma form
        // as the input.
        assertEquals("com.b,", shadowOf(picker).resultIntent.getStringExtra("data"))
    }

    @Test
    fun taskScreenShowsStoresAndReopensThePickedApps() {
        installApp("com.a", "微信")
        installApp("com.b", "QQ")
        val task = openTask<LimitConfigActivity>("")
        val apps = task.mBinding.recyclerViewApps
        // A new task's app list holds only the add entry, at position 0.
        apps.item(0).performClick()
        val started = shadowOf(task).nextStartedActivityForResult.intent
        // A new task sends an empty package list to the picker.
        assertEquals("", started.getStringExtra(SelectAppActivity.KEY_APPS))
        val picker = pick(started)
        listOf("com.a", "com.b").forEach { tap(row(picker, it)) }
        shadowOf(picker).clickMenuItem(R.id.action_save)
        // Robolectric does not deliver results between activities by itself, so the picker's
        // result code and intent are fed to the task screen here.
        shadowOf(task).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Three rows are expected: the two picked apps followed by the add entry.
        settle { apps.models!!.size == 3 }
        val shown = shownTexts(apps)
        // The order of the two apps is not fixed; only the add entry 添加 is required to be last.
        assertEquals(setOf("微信", "QQ"), shown.take(2).toSet())
        assertEquals("添加", shown[2])

        // back from the picker brings no result: the screen keeps its apps
        apps.item(2).performClick()
        val again = shadowOf(task).nextStartedActivityForResult.intent
        val back = pick(again)
        // Both picked apps come back checked and the app itself does not, so the task screen sends
        // its current picks to the picker.
        assertEquals(listOf(true, true, false), checked(back, "com.a", "com.b", "com.ixvovan.yuanqi"))
        shadowOf(back).clickMenuItem(android.R.id.home)
        assertTrue(back.isFinishing)
        shadowOf(task).receiveResult(again, shadowOf(back).resultCode, shadowOf(back).resultIntent)
        settle()
        assertEquals(shown, shownTexts(apps))

        // A name and the first weekday are set before saving, and single() then requires exactly
        // one stored task.
        task.mBinding.editText.setText("游戏")
        tap(task.mBinding.recyclerViewWeeks.item(0))
        save(task)
        val stored = MyDataBase.getInstance().getLimitDao().getAll().single()
        // The stored apps string equals what the screen last passed to the picker.
        assertEquals(again.getStringExtra(SelectAppActivity.KEY_APPS), stored.apps)
        // The task is reopened by its stored id, and it must show the same rows as before saving.
        val reopened = openTask<LimitConfigActivity>(stored.id.toString())
        settle { reopened.mBinding.recyclerViewApps.models!!.size == 3 }
        assertEquals(shown, shownTexts(reopened.mBinding.recyclerViewApps))
    }
}
