/*
 * Drives LockConfigActivity with the shared test helpers and checks the lock rows it writes. It
 * covers the order of save checks, and the week list that shows only while toggle4 is on. It also
 * covers loading a saved lock into the screen and refusing changes to a repeating lock that starts
 * within the hour. label3 holds the start time and label1 the end. As the saved rows show, toggle1
 * is saved as restart and toggle5 as both hideNotice and openMobile.
 */
package com.ixvovan.yuanqi

import android.view.View
import com.drake.brv.utils.models
import com.ixvovan.yuanqi.bean.WeekBean
import com.ixvovan.yuanqi.database.base.MyDataBase
import com.ixvovan.yuanqi.database.table.LockEntity
import com.ixvovan.yuanqi.ui.lock_config.LockConfigActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LockTaskTest {

    private val dao = MyDataBase.getInstance().getLockDao()
    private val hour = 3_600_000L

    /**
     * Current time of day as a stamp, so a lock's start can be placed relative to the clock.
     */
    private fun now(): Long {
        val c = Calendar.getInstance()
        return c.get(Calendar.HOUR_OF_DAY) * hour + c.get(Calendar.MINUTE) * 60_000L + c.get(Calendar.SECOND) * 1000L
    }

    @Test
    fun listShowsLocksOpensThemAndDeletesOnConfirm() =
        checkTaskList(R.id.navigation_lock, LockConfigActivity::class.java, { dao.add(LockEntity(name = it)) }) { dao.getAll().map { it.id to it.name } }

    @Test
    fun saveChecksInOrderThenInsertsWhatTheScreenShows() {
        val activity = openTask<LockConfigActivity>("")
        val b = activity.mBinding
        // The week list stays hidden until toggle4 is turned on.
        assertEquals(View.GONE, b.recyclerViewWeeks.visibility)
        save(activity)
        assertEquals("请输入任务名称", ShadowToast.getTextOfLatestToast())
        b.inputText.setText("午休")
        save(activity)
        assertEquals("请设置开始时间", ShadowToast.getTextOfLatestToast())
        // 00:00 counts as a set start time, since the next refusal is about the end time.
        pickTime(b.label3, 0, 0)
        assertEquals("00:00", b.label3.text.toString())
        save(activity)
        assertEquals("请设置结束时间", ShadowToast.getTextOfLatestToast())
        pickTime(b.label3, 12, 30)
        pickTime(b.label1, 14, 0)
        assertEquals("14:00", b.label1.text.toString())
        b.toggle4.isChecked = true
        assertEquals(View.VISIBLE, b.recyclerViewWeeks.visibility)
        save(activity)
        assertEquals("请设置星期", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertTrue(dao.getAll().isEmpty())

        tap(b.recyclerViewWeeks.item(0))
        tap(b.recyclerViewWeeks.item(2))
        b.toggle1.isChecked = true
        b.toggle5.isChecked = true
        save(activity)
        assertTrue(activity.isFinishing)
        val row = dao.getAll().single()
        // Everything not on the screen keeps its default: no apps, repeat 0, count and time 0, and
        // createTime 0.
        assertEquals(LockEntity(row.id, "午休", startTime = 12 * hour + 30 * 60_000, endTime = 14 * hour,
            weeks = "一,三,", restart = 1, hideNotice = 1, openMobile = 1), row)
    }

    @Test
    fun savedLockShowsItselfFromTheFirstFrameAndUpdatesThatRow() {
        installApp("com.a", "微信")
        // createTime 42 must survive the edit. com.gone is not installed and disappears from both
        // the list and the saved apps.
        dao.add(LockEntity(name = "午休", startTime = 7 * hour, endTime = 8 * hour + 5 * 60_000, weeks = "一,",
            apps = "com.gone,com.a,", restart = 1, hideNotice = 1, createTime = 42))
        val id = dao.getAll().single().id
        val activity = openTask<LockConfigActivity>(id.toString())
        val b = activity.mBinding
        settle { b.recyclerViewApps.models!!.size == 2 }
        // 8 h 5 min, 29,100,000, shows as 08:05.
        assertEquals(listOf("午休", "07:00", "08:05"), listOf(b.inputText, b.label3, b.label1).map { it.text.toString() })
        assertEquals(listOf(true, false, false, true, false),
            listOf(b.toggle1, b.toggle2, b.toggle3, b.toggle4, b.toggle5).map { it.isChecked })
        assertEquals(View.VISIBLE, b.recyclerViewWeeks.visibility)
        assertEquals(listOf(true, false, false, false, false, false, false), b.recyclerViewWeeks.models!!.map { (it as WeekBean).checked })
        assertEquals(listOf("微信", "添加"), shownTexts(b.recyclerViewApps))

        b.inputText.setText("午睡")
        b.toggle4.isChecked = false
        assertEquals(View.GONE, b.recyclerViewWeeks.visibility)
        save(activity)
        assertTrue(activity.isFinishing)
        // With toggle4 off, the row is saved with all seven weekdays starting at 日. hideNotice
        // drops to 0 with toggle5 off, while the id and createTime are kept.
        assertEquals(listOf(LockEntity(id, "午睡", 7 * hour, 8 * hour + 5 * 60_000, weeks = "日,一,二,三,四,五,六,",
            apps = "com.a,", restart = 1, createTime = 42)), dao.getAll())
    }

    @Test
    fun repeatingLockCannotChangeInTheHourBeforeItStarts() {
        // repeat = 1 with a start 30 minutes from now falls in the hour before start, so the save
        // must be refused.
        dao.add(LockEntity(name = "午休", startTime = now() + 30 * 60_000, endTime = now() + 2 * hour, repeat = 1))
        val soon = openTask<LockConfigActivity>(dao.getAll().single().id.toString())
        soon.mBinding.inputText.setText("午睡")
        save(soon)
        assertEquals("开始前一小时不允许修改", ShadowToast.getTextOfLatestToast())
        assertFalse(soon.isFinishing)
        assertEquals("午休", dao.getAll().single().name)

        // Moving the start two hours ahead puts it outside that hour, so a freshly opened screen
        // may save.
        dao.getAll().single().let { dao.update(it.copy(startTime = now() + 2 * hour, endTime = now() + 3 * hour)) }
        val later = openTask<LockConfigActivity>(dao.getAll().single().id.toString())
        later.mBinding.inputText.setText("午睡")
        save(later)
        assertTrue(later.isFinishing)
        assertEquals("午睡", dao.getAll().single().name)
    }
}
