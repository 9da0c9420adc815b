/*
 * Shared Robolectric helpers for the UI tests. settle pumps the main looper until a condition
 * holds. installApp registers fake packages with the shadow package manager. shownTexts and item
 * read what a screen or list displays. tap, save and pickTime drive input and then settle.
 * openTask builds a task screen for an id. checkTaskList is a whole scenario that serves both task
 * tabs, given callbacks that add a task and read back the stored ones.
 */
package com.ixvovan.yuanqi

import android.app.Activity
import android.app.TimePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixvovan.yuanqi.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs the main looper (frames included) until cond holds, letting IO work finish meanwhile. */
fun settle(cond: () -> Boolean = { true }) {
    // The 10-second limit is measured in wall-clock time, not looper time.
    val end = System.currentTimeMillis() + 10_000
    do {
        // idleFor advances the paused looper's clock by 50 ms and runs what falls due, including
        // delayed posts and frames; the sleep below gives real background threads time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The condition is checked after each step, so the default { true } returns after a single
        // 50 ms step.
        if (cond()) return
        Thread.sleep(10)
    } while (System.currentTimeMillis() < end)
    // An AssertionError makes a timeout fail the test like any other assertion.
    throw AssertionError("condition not reached")
}

/** Installs an app; with a launcher entry unless told otherwise. */
fun installApp(pkg: String, label: String, launcher: Boolean = true) {
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    // nonLocalizedLabel gives the app its label without any resources.
    val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
    if (launcher) {
        // The activity name is derived from the package, for example com.a.Main for com.a; the
        // MAIN/LAUNCHER filter is what puts it in launcher queries.
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}

/** The non-empty texts of the shown TextViews under view, in layout order. */
fun shownTexts(view: View): List<String> = when {
    // isShown is false when the view or any ancestor is hidden or detached, so a hidden subtree
    // adds nothing.
    !view.isShown -> emptyList()
    // Subclasses such as Button count as TextViews; empty texts are dropped.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    // Depth-first by child index, so the result follows the order of the view tree.
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Only positions that currently have a view holder work; others, including -1, throw on the null.
 */
fun RecyclerView.item(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

fun tap(view: View) {
    view.performClick()
    settle()
}

/** Opens a task screen on a task id, "" for a new task. */
inline fun <reified A : Activity> openTask(id: String): A =
    Robolectric.buildActivity(A::class.java, Intent().putExtra("KEY_ID", id)).setup().get().also { settle() }

fun save(activity: Activity) {
    // Triggers the activity's action_save menu item, then lets the resulting work run.
    shadowOf(activity).clickMenuItem(R.id.action_save)
    settle()
}

/** Picks a time in the 24-hour dialog that the label opens. */
fun pickTime(label: TextView, hourOfDay: Int, minute: Int) {
    label.performClick()
    // The cast assumes the click opened a TimePickerDialog and that it is the latest dialog.
    val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
    assertTrue(shadowOf(picker).is24HourView)
    // The values are set on the dialog and then confirmed with its positive button, so the
    // screen's listener receives them; pickTime(label, 13, 5) sets 13:05.
    picker.updateTime(hourOfDay, minute)
    tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
}

/**
 * A task tab of MainActivity: it lists the stored names, its add button and a tap open the task
 * screen (empty id, the task's id), a long press deletes on 删除 only, and a resume reads again.
 */
fun checkTaskList(tab: Int, screen: Class<out Activity>, add: (String) -> Unit, stored: () -> List<Pair<Int, String>>) {
    // Both tasks are added before MainActivity is built, so its first read sees them.
    add("一")
    add("二")
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val main = controller.get()
    main.binding.bottomNavigation.selectedItemId = tab
    settle()
    // The list is looked up on every call instead of held, so each check reads whatever view
    // currently has that id.
    fun list() = main.findViewById<RecyclerView>(R.id.recyclerView)!!
    assertEquals(listOf("一", "二"), shownTexts(list()))

    main.findViewById<View>(R.id.fb_add)!!.performClick()
    // nextStartedActivity removes the intent it returns, so the later call sees the intent from
    // the row tap.
    val started = shadowOf(main).nextStartedActivity
    assertEquals(screen.name, started.component!!.className)
    assertEquals("", started.getStringExtra("KEY_ID"))
    list().item(1).performClick()
    // This relies on the stored list and the shown list being in the same order: row 1 must open
    // the id of stored task 1.
    assertEquals(stored()[1].first.toString(), shadowOf(main).nextStartedActivity.getStringExtra("KEY_ID"))

    // Cancel comes first and must delete nothing, which the second pass checks with size 2;
    // confirm then deletes row 0, 一.
    for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
        assertEquals(2, stored().size)
        list().item(0).performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("确定删除该任务吗", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(button).performClick()
        settle()
    }
    assertEquals(listOf("二"), stored().map { it.second })
    assertEquals(listOf("二"), shownTexts(list()))

    add("三")
    // 三 is added while the screen exists, and it appears only once pause and resume make the list
    // read again.
    controller.pause().resume()
    settle()
    assertEquals(listOf("二", "三"), shownTexts(list()))
}
