package com.ixvovan.yuanqi

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (frames included) until cond holds, letting IO work finish meanwhile. */
fun settle(cond: () -> Boolean = { true }) {
    val end = System.currentTimeMillis() + 10_000
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (cond()) return
        Thread.sleep(10)
    } while (System.currentTimeMillis() < end)
    throw AssertionError("condition not reached")
}

/** Installs an app; with a launcher entry unless told otherwise. */
fun installApp(pkg: String, label: String, launcher: Boolean = true) {
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
    if (launcher) {
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}

/** The non-empty texts of the shown TextViews under view, in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun RecyclerView.item(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView
