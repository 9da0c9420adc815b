/*
 * Inflates each generated binding from the Robolectric application. It checks that the binding's
 * named view fields carry the expected ids and that static bind or bindView on a plainly inflated
 * layout gives the same implementation. Field names often differ from their ids, so the ordered id
 * lists pin that mapping. The permission screen is checked row by row: each text view must sit
 * directly inside the row at the same position and must carry non-empty text.
 */
package com.ixvovan.yuanqi

import android.view.LayoutInflater
import android.view.View
import app.databinding.FragmentLockCountDownBinding
import app.databinding.FragmentLockCountDownBindingImpl
import app.databinding.FullWindowBinding
import app.databinding.FullWindowBindingImpl
import app.databinding.ItemAddBinding
import app.databinding.LimitTipsWindowBinding
import app.databinding.LimitWindowBinding
import app.databinding.PermissionBinding
import app.databinding.PermissionBindingImpl
import app.databinding.SplashBinding
import app.databinding.TipsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    /**
     * Inflating with a null parent returns the layout's own root view, which the bind and bindView
     * calls are then given.
     */
    private fun root(layout: Int): View = inflater.inflate(layout, null)

    @Test
    fun eachBindingInflatesItsLayoutAndBindsItsRoot() {
        val full = FullWindowBinding.inflate(inflater)
        assertTrue(full is FullWindowBindingImpl)
        // Fields and ids are compared in order, so emptyText must be the view with id tv_time and
        // button must be bn_stop_temp.
        assertEquals(listOf(R.id.bn_stop_temp, R.id.recyclerView, R.id.tv_time), listOf(full.button, full.list, full.emptyText).map { it.id })
        assertTrue(FullWindowBinding.bindView(root(R.layout.layout_full_window)) is FullWindowBindingImpl)

        val tips = LimitTipsWindowBinding.inflate(inflater)
        // The object LimitTipsWindowBinding.inflate returns must also be a TipsBinding instance.
        assertTrue(tips is TipsBinding)
        assertEquals(listOf(R.id.bn_back_home, R.id.tv_tips), listOf(tips.button, tips.messageText).map { it.id })
        assertTrue(LimitTipsWindowBinding.bindView(root(R.layout.layout_limit_tips_window)) is TipsBinding)

        val window = LimitWindowBinding.inflate(inflater)
        assertEquals(R.id.tv_time, window.timeText.id)
        // timeText must be a direct child of the root, not nested deeper.
        assertSame(window.root, window.timeText.parent)
        assertEquals(R.id.tv_time, LimitWindowBinding.bind(root(R.layout.layout_limit_window)).timeText.id)

        val permission = PermissionBinding.inflate(inflater)
        assertTrue(permission is PermissionBindingImpl)
        with(permission) {
            val rows = listOf(windowRow, usageManagerRow, noticeRow, batteryRow, selfStartingRow, preventRow, assistRow,
                closeFloatTipsRow, deviceRow, hideTaskRow)
            val texts = listOf(windowText, usageManagerText, noticeText, batteryText, selfStartingText, preventText,
                assistText, closeFloatTipsText, deviceText, hideTaskSwitch)
            assertEquals(listOf(R.id.rl_window, R.id.rl_usage_manager, R.id.rl_notice, R.id.rl_battery, R.id.rl_self_starting,
                R.id.rl_prevent, R.id.rl_assist, R.id.rl_close_float_tips, R.id.rl_device, R.id.rl_hide_task), rows.map { it.id })
            // Element by element, each text's parent must be the row at the same index in rows.
            assertEquals(rows, texts.map { it.parent })
            assertTrue(texts.all { it.text.isNotEmpty() })
        }
        assertTrue(PermissionBinding.bind(root(R.layout.activity_permission)) is PermissionBindingImpl)

        // The splash root must have no children once bound again from an inflated root.
        assertTrue(SplashBinding.bind(SplashBinding.inflate(inflater).root).root.childCount == 0)
        assertTrue(FragmentLockCountDownBinding.inflate(inflater) is FragmentLockCountDownBindingImpl)
        assertTrue(FragmentLockCountDownBinding.bind(root(R.layout.fragment_lock_count_down)) is FragmentLockCountDownBindingImpl)

        val add = ItemAddBinding.inflate(inflater)
        // For item_add, the layout field is the root view itself, and bind on a plain inflation
        // finds it by the id item_add.
        assertSame(add.root, add.layout)
        assertEquals(R.id.item_add, ItemAddBinding.bind(root(R.layout.item_add)).layout.id)
    }
}
