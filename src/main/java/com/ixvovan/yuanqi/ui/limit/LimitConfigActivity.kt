/*
 * Creates or edits one app-limit task that is stored through the limit DAO. onCreate either loads
 * the task for the id in the launching intent or builds one with default times, then binds it to
 * the layout and fills two lists: a grid of chosen apps that ends in an add tile, and seven
 * weekday toggles. Each time field is edited through one shared time picker, which writes into the
 * bound entity and updates its label. Saving from the menu checks the name, apps and weekdays,
 * then inserts a new task, or updates an existing one only inside the edit window loaded at start.
 */
package com.ixvovan.yuanqi.ui.limit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LimitConfigBinding
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.ixvovan.yuanqi.R
import com.ixvovan.yuanqi.bean.AddItemBean
import com.ixvovan.yuanqi.bean.AppItemBean
import com.ixvovan.yuanqi.bean.WeekBean
import com.ixvovan.yuanqi.database.base.MyDataBase
import com.ixvovan.yuanqi.database.table.LimitEntity
import com.ixvovan.yuanqi.ui.select_app.SelectAppActivity
import com.ixvovan.yuanqi.utils.TimeUtils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LimitConfigActivity : AppCompatActivity() {

    companion object {
        val KEY_ID = "KEY_ID"

        @JvmStatic
        fun start(context: Context, id: String) {
            val starter = Intent(context, LimitConfigActivity::class.java)
                .putExtra(KEY_ID, id)
            context.startActivity(starter)
        }
    }

    private val tag = "LimitConfigActivity"

    /**
     * Set in onCreate before any listener is attached; every other method reads the lists and
     * labels through it.
     */
    lateinit var mBinding: LimitConfigBinding
    /**
     * The task being edited, set on both onCreate paths and then changed in place by the time
     * pickers and by save.
     */
    private lateinit var dataBean: LimitEntity

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; each result goes to handleActivityResult.
     */
    private val intentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(it)
        }

    /**
     * Empty means a new task; save uses this to choose between insert and update.
     */
    private var entityId = ""
    /**
     * Defaults for a new task, each built as an hour stamp plus a minute stamp: start 08:00, end
     * 21:00, use time 2:00, and an edit window from 08:00 to 09:00.
     */
    private var limitStartTimeStamp = TimeUtils.toTimeStamp(8, true) + TimeUtils.toTimeStamp(0, false)
    private var limitEndTimeStamp = TimeUtils.toTimeStamp(21, true) + TimeUtils.toTimeStamp(0, false)
    private var limitUseTimeStamp = TimeUtils.toTimeStamp(2, true) + TimeUtils.toTimeStamp(0, false)
    /**
     * For an existing task these are overwritten with the stored window. The pickers change only
     * the entity's copies, so the save check in this session uses the values held here.
     */
    private var updateStartTimeStamp = TimeUtils.toTimeStamp(8, true) + TimeUtils.toTimeStamp(0, false)
    private var updateEndTimeStamp = TimeUtils.toTimeStamp(9, true) + TimeUtils.toTimeStamp(0, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_limit_config)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = "限制应用"
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }

        // Both lists get their adapters first, because initAppsSelect and restoreWeekChecks
        // replace or read those models.
        initAppsRv()
        initWeeksRv()

        val intent = intent
        if (intent != null) {
            entityId = intent.getStringExtra(KEY_ID).toString()
            if (entityId.isNotEmpty()) {
                Log.e(tag, "onCreate: 有ID")
                val limitDao = MyDataBase.getInstance().getLimitDao()
                dataBean = limitDao.queryById(entityId)
                mBinding.setViewModel(dataBean)
                // The stored comma-separated packages and weekdays fill the two lists.
                initAppsSelect(dataBean.apps)
                restoreWeekChecks()
                updateStartTimeStamp = dataBean.updateStartTimeStamp
                updateEndTimeStamp = dataBean.updateEndTimeStamp
            } else {
                dataBean = LimitEntity(
                    startTimeStamp = limitStartTimeStamp,
                    endTimeStamp = limitEndTimeStamp,
                    useTimeStamp = limitUseTimeStamp,
                    updateStartTimeStamp = updateStartTimeStamp,
                    updateEndTimeStamp = updateEndTimeStamp
                )
                mBinding.setViewModel(dataBean)
            }
        }

        // Each label opens the picker for the field it shows: subtitleText sets start, titleText
        // end, limitText use time, endTimeText the edit window start and startTimeText its end.
        mBinding.subtitleText.setOnClickListener {
            onStartTimeClick(it)
        }

        mBinding.titleText.setOnClickListener {
            onEndTimeClick(it)
        }

        mBinding.limitText.setOnClickListener {
            onUseTimeClick(it)
        }

        mBinding.endTimeText.setOnClickListener {
            onUpdateStartClick(it)
        }

        mBinding.startTimeText.setOnClickListener {
            onUpdateEndClick(it)
        }
    }

    private fun initAppsRv() {
        // Six-column grid with two row types; tapping the add tile opens SelectAppActivity and
        // passes the current selection as a comma string.
        mBinding.recyclerViewApps.grid(6)
            .setup {
                addType<AppItemBean>(R.layout.item_apps)
                addType<AddItemBean>(R.layout.item_add)

                onClick(R.id.item_add) {
                    intentResult.launch(
                        Intent(
                            this@LimitConfigActivity,
                            SelectAppActivity::class.java
                        ).putExtra(SelectAppActivity.KEY_APPS, buildSelectedApps())
                    )
                }
            }.models = mutableListOf<AddItemBean>().apply {
            // The grid starts with only the add tile.
            repeat(1) {
                add(AddItemBean())
            }
        }
    }

    /**
     * A non-empty list needs a comma, which buildSelectedApps always adds. For example,
     * "com.a,com.b," splits into "com.a", "com.b" and a trailing empty entry, which is skipped.
     * Package lookups run on the IO dispatcher. Any other input clears the apps and leaves only
     * the add tile.
     */
    private fun initAppsSelect(apps: String) {
        if (apps.isNotEmpty() && apps.contains(",")) {
            lifecycleScope.launch(Dispatchers.IO) {
                val models = mutableListOf<AppItemBean>()
                Log.e(tag, "Apps: $apps")
                for (item in apps.split(",")) {
                    if (item.isNotEmpty()) {
                        try {
                            models.add(
                                AppItemBean(
                                    item,
                                    loadApplicationInfo(item).loadIcon(packageManager),
                                    loadApplicationInfo(item).loadLabel(packageManager).toString()
                                )
                            )
                        } catch (e: PackageManager.NameNotFoundException) {
                            // An app uninstalled since it was stored is left out.
                        }
                    }
                }
                // Views may only be touched on the main thread. The add tile is appended after the
                // apps so that it stays last.
                withContext(Dispatchers.Main) {
                    mBinding.recyclerViewApps.models = models
                    mBinding.recyclerViewApps.addModels(listOf(AddItemBean()))
                }
            }
        } else {
            mBinding.recyclerViewApps.models = emptyList<AppItemBean>()
            mBinding.recyclerViewApps.addModels(listOf(AddItemBean()))
        }
    }

    /**
     * Throws NameNotFoundException for a package that is not installed; initAppsSelect catches it.
     */
    @SuppressLint("WrongConstant")
    private fun loadApplicationInfo(pkgName: String) =
        packageManager.getApplicationInfo(pkgName, PackageManager.GET_ACTIVITIES)

    private fun initWeeksRv() {
        // Horizontal row of weekdays from Monday to Sunday. A tap flips that day's checked flag
        // and redraws the whole list.
        mBinding.recyclerViewWeeks.linear(RecyclerView.HORIZONTAL)
            .setup {
                addType<WeekBean>(R.layout.item_weeks)
                onClick(R.id.item) {
                    val item = getModel<WeekBean>()
                    item.checked = !item.checked
                    notifyDataSetChanged()
                }
            }.models = listOf(
            WeekBean("一"),
            WeekBean("二"),
            WeekBean("三"),
            WeekBean("四"),
            WeekBean("五"),
            WeekBean("六"),
            WeekBean("日")
        )
    }

    /**
     * Only an OK result with data changes the selection. A missing "data" extra becomes the text
     * "null", which has no comma, so the app list is cleared.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                initAppsSelect(data.getStringExtra("data").toString())
            }
        }
    }

    /**
     * Each time handler follows the same pattern: it converts the picked hour and minute into a
     * stamp, stores it on the entity and shows it formatted in the label that was tapped.
     */
    private fun onStartTimeClick(view: View) {
        showTimePicker { hour, minute ->
            dataBean.startTimeStamp =
                TimeUtils.toTimeStamp(hour.toLong(), true) + TimeUtils.toTimeStamp(minute.toLong(), false)
            mBinding.subtitleText.text = TimeUtils.formatTime(dataBean.startTimeStamp.toInt())
        }
    }

    private fun onEndTimeClick(view: View) {
        showTimePicker { hour, minute ->
            dataBean.endTimeStamp =
                TimeUtils.toTimeStamp(hour.toLong(), true) + TimeUtils.toTimeStamp(minute.toLong(), false)
            mBinding.titleText.text = TimeUtils.formatTime(dataBean.endTimeStamp.toInt())
        }
    }

    private fun onUseTimeClick(view: View) {
        showTimePicker { hour, minute ->
            dataBean.useTimeStamp =
                TimeUtils.toTimeStamp(hour.toLong(), true) + TimeUtils.toTimeStamp(minute.toLong(), false)
            mBinding.limitText.text = TimeUtils.formatTime(dataBean.useTimeStamp.toInt())
        }
    }

    private fun onUpdateStartClick(view: View) {
        showTimePicker { hour, minute ->
            dataBean.updateStartTimeStamp =
                TimeUtils.toTimeStamp(hour.toLong(), true) + TimeUtils.toTimeStamp(minute.toLong(), false)
            mBinding.endTimeText.text = TimeUtils.formatTime(dataBean.updateStartTimeStamp.toInt())
        }
    }

    private fun onUpdateEndClick(view: View) {
        showTimePicker { hour, minute ->
            dataBean.updateEndTimeStamp =
                TimeUtils.toTimeStamp(hour.toLong(), true) + TimeUtils.toTimeStamp(minute.toLong(), false)
            mBinding.startTimeText.text = TimeUtils.formatTime(dataBean.updateEndTimeStamp.toInt())
        }
    }

    /**
     * Opens a 24-hour picker preset to the current time. The callback runs only when a time is
     * set; cancelling leaves the field unchanged.
     */
    private fun showTimePicker(block: (hour: Int, minute: Int) -> Unit) {
        val calendar: Calendar = Calendar.getInstance()

        // 获取当前时间的小时和分钟作为默认值
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(
            this,
            object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker?, hourOfDay: Int, selectedMinute: Int) {
                    block(hourOfDay, selectedMinute)
                }
            },
            hour,
            minute,
            true
        )
        // 显示对话框
        timePickerDialog.show()
    }

    /**
     * A day is checked when its name appears anywhere in the stored string. For example, "一,三,"
     * checks Monday and Wednesday. Strings without a comma leave every day unchecked.
     */
    private fun restoreWeekChecks() {
        if (this::dataBean.isInitialized) {
            if (dataBean.weeks.isNotEmpty() && dataBean.weeks.contains(",")) {
                mBinding.recyclerViewWeeks.bindingAdapter.models?.forEach {
                    if (dataBean.weeks.contains((it as WeekBean).name)) {
                        it.checked = true
                    }
                }
                mBinding.recyclerViewWeeks.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.bar_menu, menu)
        return true
    }

    /**
     * Save checks the name first, then the apps, then the weekdays, and stops at the first failure
     * with a toast. After a successful save, and after home, control falls through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_save -> {
                if (mBinding.editText.text.toString().isEmpty()) {
                    Toast.makeText(this, "请输入任务名称", Toast.LENGTH_LONG).show()
                    return true
                } else if (buildSelectedApps().isEmpty() || buildSelectedApps() == ",") {
                    Toast.makeText(this, "请选择限制的APP", Toast.LENGTH_LONG).show()
                    return true
                } else if (buildSelectedWeeks().isEmpty() || buildSelectedWeeks() == ",") {
                    Toast.makeText(this, "请设置星期", Toast.LENGTH_LONG).show()
                    return true
                }
                dataBean.name = mBinding.editText.text.toString()
                dataBean.weeks = buildSelectedWeeks()
                dataBean.apps = buildSelectedApps()
                // A new task is inserted with the values edited on screen.
                if (entityId.isEmpty()) {
                    val limitDao = MyDataBase.getInstance().getLimitDao()
                    limitDao.insert(dataBean)
                } else {
                    // Current time of day, with seconds, built the same way as the stored stamps.
                    // An existing task may be edited only when this falls within its stored edit
                    // window, as loaded in onCreate, both ends inclusive. A window whose start is
                    // later than its end never admits a save.
                    val now = TimeUtils.toTimeStamp(TimeUtils.getCurrentHour(), true) + TimeUtils.toTimeStamp(
                        TimeUtils.getCurrentMinute(), false
                    ) + TimeUtils.secondToTimeStamp(TimeUtils.getCurrentSecond())
                    if (now < updateStartTimeStamp || now > updateEndTimeStamp) {
                        Toast.makeText(this, "不在修改时间段内", Toast.LENGTH_LONG).show()
                        // Both a toast and a dialog are shown. The dialog's buttons only close it,
                        // and the screen stays open so the task can be saved later.
                        val dialog = AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("不在修改时间段内")
                            .setNegativeButton("取消") { di: DialogInterface, i: Int ->

                            }
                            .setPositiveButton("确定") { di: DialogInterface, i: Int ->

                            }
                            .create()
                        dialog.show()
                        return true
                    }
                    val limitDao = MyDataBase.getInstance().getLimitDao()
                    limitDao.update(dataBean)
                }
                // The screen closes only after the task has been stored.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only app rows are counted, so the add tile is skipped. Each package is followed by a comma,
     * so two apps give "com.a,com.b,", and no apps give an empty string.
     */
    private fun buildSelectedApps(): String {
        var apps = ""
        mBinding.recyclerViewApps.bindingAdapter.models?.forEach {
            if (it is AppItemBean) {
                apps += it.packageName + ","
            }
        }
        return apps
    }

    /**
     * Checked day names in list order, each followed by a comma. Monday and Wednesday give "一,三,".
     */
    private fun buildSelectedWeeks(): String {
        var weeks = ""
        mBinding.recyclerViewWeeks.bindingAdapter.models?.forEach {
            val week = it as WeekBean
            if (week.checked) {
                weeks += week.name + ","
            }
        }
        return weeks
    }
}
