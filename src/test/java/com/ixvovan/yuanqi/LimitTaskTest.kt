/*
 * Drives LimitConfigActivity through the shared helpers openTask, save, tap, pickTime, settle,
 * installApp and checkTaskList, and checks what reaches the limit table. It covers default times
 * on a new task, weekday tile toggling, the order of save checks, loading a saved row, and
 * refusing edits outside the stored update window. Binding names do not match their roles.
 * subtitleText holds the start, titleText the end, limitText the use time, endTimeText the update
 * start and startTimeText the update end, as the saved columns show.
 */
package com.ixvovan.yuanqi

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.drake.brv.utils.models
import com.ixvovan.yuanqi.bean.AddItemBean
import com.ixvovan.yuanqi.bean.AppItemBean
import com.ixvovan.yuanqi.bean.WeekBean
import com.ixvovan.yuanqi.database.base.MyDataBase
import com.ixvovan.yuanqi.database.table.LimitEntity
import com.ixvovan.yuanqi.ui.limit.LimitConfigActivity
import com.ixvovan.yuanqi.ui.select_app.SelectAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LimitTaskTest {

    private val dao = MyDataBase.getInstance().getLimitDao()
    private val hour = 3_600_000L

    /** Answers the app picker that the add tile starts, as SelectAppActivity would. */
    private fun pickApps(activity: LimitConfigActivity, apps: String) {
        // The add tile is always the last item in the app list. Clicking it must start
        // SelectAppActivity for a result, and the reply comes back under the same "data" extra the
        // picker sets.
        activity.mBinding.recyclerViewApps.item(activity.mBinding.recyclerViewApps.adapter!!.itemCount - 1).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SelectAppActivity::class.java.name, picker.component!!.className)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("data", apps))
        // Waits for one model per app plus the add tile. "com.a,com.b," has 2 commas, so 3 models.
        // This only holds when every listed app is installed.
        settle { activity.mBinding.recyclerViewApps.models!!.size == apps.count { it == ',' } + 1 }
    }

    private fun weekTile(activity: LimitConfigActivity, index: Int) = activity.mBinding.recyclerViewWeeks.item(index)

    @Test
    fun listShowsTasksOpensThemAndDeletesOnConfirm() =
        checkTaskList(R.id.navigation_limit, LimitConfigActivity::class.java, { dao.insert(LimitEntity(name = it)) }) { dao.getAll().map { it.id to it.name } }

    @Test
    fun newTaskShowsDefaultTimesAndKeepsPickedTimes() {
        val activity = openTask<LimitConfigActivity>("")
        val b = activity.mBinding
        val fields = listOf(b.subtitleText, b.titleText, b.limitText, b.endTimeText, b.startTimeText)
        assertEquals(listOf("08:00", "21:00", "02:00", "08:00", "09:00"), fields.map { it.text.toString() })

        pickTime(b.subtitleText, 6, 30)
        assertEquals("06:30", b.subtitleText.text.toString())

        installApp("com.a", "A")
        b.editText.setText("游戏")
        pickApps(activity, "com.a,")
        // A weekday must be picked, or save stops at the weeks check.
        tap(weekTile(activity, 0))
        save(activity)
        val row = dao.getAll().single()
        // 6 h 30 min is 21,600,000 + 1,800,000 = 23,400,000. The untouched fields keep their
        // defaults, turned into milliseconds.
        assertEquals(listOf(6 * hour + 30 * 60_000, 21 * hour, 2 * hour, 8 * hour, 9 * hour),
            listOf(row.startTimeStamp, row.endTimeStamp, row.useTimeStamp, row.updateStartTimeStamp, row.updateEndTimeStamp))
    }

    @Test
    fun weekdayTilesToggleAndShowIt() {
        val activity = openTask<LimitConfigActivity>("")
        // Each week tile is a group whose first child is the label. Index 2 reads 三, so the tiles
        // start at 一.
        fun text() = (weekTile(activity, 2) as ViewGroup).getChildAt(0) as TextView
        fun look() = text().currentTextColor to (text().background as GradientDrawable).color!!.defaultColor
        assertEquals("三", text().text.toString())
        val unselected = look()
        tap(weekTile(activity, 2))
        val selected = look()
        // Selected text turns white and unselected text is black, and the background fill changes
        // too. A second tap restores both.
        assertEquals(0xFFFFFFFF.toInt(), selected.first)
        assertEquals(0xFF000000.toInt(), unselected.first)
        assertTrue(selected.second != unselected.second)
        tap(weekTile(activity, 2))
        assertEquals(unselected, look())
    }

    @Test
    fun saveChecksNameThenAppsThenWeeksThenInsertsAndCloses() {
        installApp("com.a", "A")
        installApp("com.b", "B")
        val activity = openTask<LimitConfigActivity>("")
        save(activity)
        assertEquals("请输入任务名称", ShadowToast.getTextOfLatestToast())
        activity.mBinding.editText.setText("游戏")
        save(activity)
        assertEquals("请选择限制的APP", ShadowToast.getTextOfLatestToast())
        pickApps(activity, "com.a,com.b,")
        save(activity)
        assertEquals("请设置星期", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Each failed check leaves the screen open and the table empty.
        assertTrue(dao.getAll().isEmpty())

        tap(weekTile(activity, 0))
        tap(weekTile(activity, 2))
        save(activity)
        assertTrue(activity.isFinishing)
        val row = dao.getAll().single()
        // Apps and weeks are saved comma-terminated, with weeks in tile order.
        assertEquals(listOf("游戏", "com.a,com.b,", "一,三,"), listOf(row.name, row.apps, row.weeks))
    }

    @Test
    fun savedTaskShowsItselfAndUpdatesInsideItsEditWindow() {
        installApp("com.a", "微信")
        // com.gone is not installed, so the screen drops it and shows only com.a plus the add
        // tile. A window from 0 to 24 hours covers the whole day, so this edit is allowed.
        dao.insert(LimitEntity(name = "游戏", startTimeStamp = 7 * hour, endTimeStamp = 22 * hour, useTimeStamp = hour,
            updateStartTimeStamp = 0, updateEndTimeStamp = 24 * hour, weeks = "一,三,", apps = "com.gone,com.a,"))
        val id = dao.getAll().single().id
        val activity = openTask<LimitConfigActivity>(id.toString())
        val b = activity.mBinding
        settle { b.recyclerViewApps.models!!.size == 2 }
        assertEquals("游戏", b.editText.text.toString())
        // 24 hours shows as 24:00, not wrapped to 00:00.
        assertEquals(listOf("07:00", "22:00", "01:00", "00:00", "24:00"),
            listOf(b.subtitleText, b.titleText, b.limitText, b.endTimeText, b.startTimeText).map { it.text.toString() })
        assertTrue(b.recyclerViewApps.models!![1] is AddItemBean)
        assertEquals("com.a", (b.recyclerViewApps.models!![0] as AppItemBean).packageName)
        assertEquals(listOf("微信", "添加"), shownTexts(b.recyclerViewApps))
        // "一,三," checks tiles 0 and 2 of the seven.
        assertEquals(listOf(true, false, true, false, false, false, false),
            b.recyclerViewWeeks.models!!.map { (it as WeekBean).checked })

        b.editText.setText("游戏2")
        save(activity)
        assertTrue(activity.isFinishing)
        // The same id now carries the new name, so save updated the row rather than inserting one.
        assertEquals(listOf(id to "游戏2"), dao.getAll().map { it.id to it.name })
    }

    @Test
    fun savedTaskOutsideItsEditWindowStaysAsItWas() {
        installApp("com.a", "A")
        // An update window from 24:00 to 24:00 contains no time of day, so saving must be refused.
        dao.insert(LimitEntity(name = "游戏", updateStartTimeStamp = 24 * hour, updateEndTimeStamp = 24 * hour,
            weeks = "一,", apps = "com.a,"))
        val activity = openTask<LimitConfigActivity>(dao.getAll().single().id.toString())
        settle { activity.mBinding.recyclerViewApps.models!!.size == 2 }
        activity.mBinding.editText.setText("游戏2")
        save(activity)
        assertEquals("不在修改时间段内", ShadowToast.getTextOfLatestToast())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The refusal shows both as a toast and as a dialog message.
        assertEquals("不在修改时间段内", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(activity.isFinishing)
        assertEquals("游戏", dao.getAll().single().name)

        // Widening the on-screen window to 00:00–23:59 does not help. The stored window decides,
        // and the row keeps updateStartTimeStamp at 24 hours.
        pickTime(activity.mBinding.endTimeText, 0, 0)
        pickTime(activity.mBinding.startTimeText, 23, 59)
        save(activity)
        assertFalse(activity.isFinishing)
        assertEquals(24 * hour, dao.getAll().single().updateStartTimeStamp)
    }
}
