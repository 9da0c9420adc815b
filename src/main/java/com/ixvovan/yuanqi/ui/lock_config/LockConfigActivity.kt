/*
 * Lets the user create or edit one lock schedule and save it as a LockEntity. onCreate builds the
 * weekday and app lists first. Given a non-empty id extra, it then loads the stored entity and
 * fills the lists, the two time labels and the data binding from it. The time pickers set the
 * start and end fields, and the app picker returns a package list through intentResult. The save
 * menu action checks all of these before adding a new row or updating the existing one. Weekdays
 * and apps are both kept as strings of names, each followed by a comma: getWeeks and getApps build
 * them, and setWeeks and initAppsSelect parse them back.
 */
package com.ixvovan.yuanqi.ui.lock_config

import android.annotation.SuppressLint
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LockConfigBinding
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
import com.ixvovan.yuanqi.database.table.LockEntity
import com.ixvovan.yuanqi.ui.select_app.SelectAppActivity
import com.ixvovan.yuanqi.utils.TimeUtils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LockConfigActivity : AppCompatActivity() {

    lateinit var mBinding: LockConfigBinding
    /**
     * Assigned only when a non-empty id is given; setWeeks checks isInitialized, and the save path
     * reads it only when mId is non-empty.
     */
    private lateinit var mDataBean: LockEntity
    private val TAG = "LockConfigActivity"

    /**
     * Empty means the screen creates a new lock; otherwise it is the id of the row being edited,
     * and on save it chooses between add and update.
     */
    private var mId = ""

    /**
     * Time of day built from TimeUtils.toTimeStamp values; -1 marks a time the user has not picked
     * yet, which save refuses.
     */
    private var mLockStartTimeStamp = -1L
    private var mLockEndTimeStamp = -1L

    companion object {
        val KEY_ID = "KEY_ID"

        @JvmStatic
        fun start(context: Context, id: String) {
            // onCreate reads the id back under KEY_ID.
            val starter = Intent(context, LockConfigActivity::class.java).putExtra(KEY_ID, id)
            context.startActivity(starter)
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. On RESULT_OK the "data" extra replaces the app grid. A missing extra becomes
     * the text "null", which has no comma, so the grid falls back to only the add tile.
     */
    private val intentResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        when (it.resultCode) {
            Activity.RESULT_OK -> {
                val data = it.data
                if (data != null) {
                    initAppsSelect(data.getStringExtra("data").toString())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<LockConfigBinding>(
            this, R.layout.activity_lock_config
        )
        supportActionBar?.apply {

            title = "锁机设置"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Both lists get adapters and default models before any stored values are applied, because
        // setWeeks and initAppsSelect work on these adapters.
        initWeeksRv()
        initAppsRv()
        val intent = getIntent()
        if (intent != null) {
            mId = intent.getStringExtra(KEY_ID).toString()
            if (mId.isNotEmpty()) {
                // Loaded synchronously from the DAO; the stored times are then shown through
                // TimeUtils.formatTime.
                mDataBean = MyDataBase.getInstance().getLockDao().get(mId)
                mBinding.viewModel = mDataBean
                initAppsSelect(mDataBean.apps)
                setWeeks()
                mLockStartTimeStamp = mDataBean.startTime
                mLockEndTimeStamp = mDataBean.endTime
                mBinding.label3.text = TimeUtils.formatTime(mLockStartTimeStamp.toInt())
                mBinding.label1.text = TimeUtils.formatTime(mLockEndTimeStamp.toInt())
            }
        }

        mBinding.label3.setOnClickListener(this::onStartTimeClick)
        mBinding.label1.setOnClickListener(this::onEndTimeClick)
        // The weekday row is shown only while toggle4 is checked; this line sets the starting
        // state, and the listener below keeps it in step.
        mBinding.recyclerViewWeeks.visibility = if (mBinding.toggle4.isChecked) View.VISIBLE else View.GONE
        mBinding.toggle4.setOnCheckedChangeListener(this::onRepeatToggled)

    }

    /**
     * Joins the names of checked weekdays, each followed by a comma, so checking the first and
     * third gives "一,三,". With nothing checked the result is an empty string.
     */
    private fun getWeeks(): String {
        val adapter = mBinding.recyclerViewWeeks.bindingAdapter
        var names = ""
        adapter.models?.forEach { week ->
            week as WeekBean
            if (week.checked) names += "${week.name},"
        }
        return names
    }

    /**
     * Collects package names in grid order, each followed by a comma, and skips the add tile, so
     * two apps give "pkgA,pkgB,".
     */
    private fun getApps(): String {
        val adapter = mBinding.recyclerViewApps.bindingAdapter
        var names = ""
        adapter.models?.forEach { app ->
            if (app !is AppItemBean) return@forEach
            names += "${app.packageName},"
        }
        return names
    }

    private fun initWeeksRv() {
        // Seven weekday items in a fixed order; tapping one flips its checked flag and redraws the
        // whole list.
        mBinding.recyclerViewWeeks.linear(RecyclerView.HORIZONTAL).setup {
            addType<WeekBean>(R.layout.item_weeks)
            onClick(R.id.item) {
                val model = getModel<WeekBean>()
                model.checked = !model.checked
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

    private fun initAppsRv() {
        // A six-column grid that starts with only the add tile. Tapping that tile opens
        // SelectAppActivity with the current selection, and the picked apps come back through
        // intentResult.
        mBinding.recyclerViewApps.grid(6).setup {
            addType<AppItemBean>(R.layout.item_apps)
            addType<AddItemBean>(R.layout.item_add)
            onClick(R.id.item_add) {
                val selectIntent = Intent(this@LockConfigActivity, SelectAppActivity::class.java)
                    .putExtra(SelectAppActivity.KEY_APPS, getApps())
                intentResult.launch(selectIntent)
            }
        }.models = arrayListOf(AddItemBean())
    }

    @SuppressLint("WrongConstant")
    private fun loadApplicationInfo(pkgName: String): ApplicationInfo {
        return packageManager.getApplicationInfo(pkgName, PackageManager.GET_ACTIVITIES)
    }

    private fun initAppsSelect(apps: String) {
        // A string with no comma, including an empty one, counts as no selection. Otherwise the
        // package lookups run on the IO dispatcher, and the isNotEmpty check skips the empty piece
        // after the last comma.
        if (apps.isNotEmpty() && apps.contains(",")) {
            lifecycleScope.launch(Dispatchers.IO) {
                val data = arrayListOf<AppItemBean>()
                Log.e(TAG, "Apps: $apps")
                val split = apps.split(",")
                split.forEach { s ->
                    if (s.isNotEmpty()) {
                        // A package uninstalled since it was stored is left out: getApplicationInfo
                        // throws NameNotFoundException for an unknown name.
                        try {
                            // Each package is looked up twice: once for the icon and once for the
                            // label.
                            data.add(
                                AppItemBean(
                                    s,
                                    loadApplicationInfo(s).loadIcon(packageManager),
                                    loadApplicationInfo(s).loadLabel(packageManager).toString()
                                )
                            )
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                    }
                }
                // The adapter is changed only on the main thread. The add tile is appended after
                // the apps so it stays last, and getApps skips it.
                withContext(Dispatchers.Main) {
                    mBinding.recyclerViewApps.models = data
                    mBinding.recyclerViewApps.addModels(listOf(AddItemBean()))
                }
            }
        } else {
            // Clearing the list and then adding the tile leaves the add tile as the only item.
            mBinding.recyclerViewApps.models = emptyList<AddItemBean>()
            mBinding.recyclerViewApps.addModels(listOf(AddItemBean()))
        }
    }

    /**
     * Hour and minute are converted separately and summed, so 08:30 becomes toTimeStamp(8, true) +
     * toTimeStamp(30, false); label3 then shows the sum through formatTime.
     */
    private fun onStartTimeClick(view: View) {
        selectTime { h, m ->
            mLockStartTimeStamp = TimeUtils.toTimeStamp(h.toLong(), true) + TimeUtils.toTimeStamp(m.toLong(), false)
            mBinding.label3.text = TimeUtils.formatTime(mLockStartTimeStamp.toInt())
        }
    }

    /**
     * Same conversion as the start time, stored in the end field and shown on label1.
     */
    private fun onEndTimeClick(view: View) {
        selectTime { h, m ->
            mLockEndTimeStamp = TimeUtils.toTimeStamp(h.toLong(), true) + TimeUtils.toTimeStamp(m.toLong(), false)
            mBinding.label1.text = TimeUtils.formatTime(mLockEndTimeStamp.toInt())
        }
    }

    private fun onRepeatToggled(view: CompoundButton, check: Boolean) {
        mBinding.recyclerViewWeeks.visibility = if (check) View.VISIBLE else View.GONE
    }

    /**
     * The block runs only when the user confirms a time in the dialog; it receives an hour from 0
     * to 23 and the minute.
     */
    private fun selectTime(block: (hour: Int, minute: Int) -> Unit) {
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)
        // Opens at the current hour and minute in 24-hour format.
        val timePickerDialog = TimePickerDialog(
            this, { _, hourOfDay, minute ->
                block(hourOfDay, minute)
            },
            currentHour,
            currentMinute,
            true
        )
        timePickerDialog.show()
    }

    /**
     * Checks each weekday whose name appears in the stored weeks string; the names are single
     * characters, so a plain contains test is enough. Nothing changes when no entity was loaded or
     * the string has no comma.
     */
    private fun setWeeks() {
        if (this::mDataBean.isInitialized) {
            if (mDataBean.weeks.isNotEmpty() && mDataBean.weeks.contains(",")) {
                val adapter = mBinding.recyclerViewWeeks.bindingAdapter
                adapter.models?.forEach { week ->
                    week as WeekBean
                    if (mDataBean.weeks.contains(week.name)) week.checked = true
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.bar_menu, menu)
        return true
    }

    /**
     * Home closes the screen without saving. Save checks, in order, the name, the start time, the
     * end time and, when toggle4 is on, at least one weekday. The first failure shows a toast and
     * returns true, leaving the screen open.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.action_save -> {
                if (mBinding.inputText.text.toString().isEmpty()) {
                    Toast.makeText(
                        this,
                        "请输入任务名称",
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                }
                // An unset time stays -1; 00:00 converts to 0 and is a valid time.
                if (mLockStartTimeStamp < 0) {
                    Toast.makeText(
                        this,
                        "请设置开始时间",
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                }
                if (mLockEndTimeStamp < 0) {
                    Toast.makeText(
                        this,
                        "请设置结束时间",
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                }
                if ((getWeeks().isEmpty() || getWeeks() == ",") && mBinding.toggle4.isChecked) {
                    Toast.makeText(
                        this,
                        "请设置星期",
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                }

                // With toggle4 off, the lock is stored for all seven days, and hideNotice follows
                // the same toggle. When editing, createTime is read again from the database; a new
                // lock gets zero. The time and count fields start at zero either way.
                val dataMode = LockEntity(
                    createTime = if (mId.isEmpty()) 0L else MyDataBase.getInstance().getLockDao().get(mId).createTime,
                    name = mBinding.inputText.text.toString(),
                    startTime = mLockStartTimeStamp,
                    endTime = mLockEndTimeStamp,
                    hideNotice = if (mBinding.toggle4.isChecked) 1 else 0,
                    weeks = if (mBinding.toggle4.isChecked) getWeeks() else "日,一,二,三,四,五,六,",
                    time = 0,
                    restart = if (mBinding.toggle1.isChecked) 1 else 0,
                    allowClean = if (mBinding.toggle3.isChecked) 1 else 0,
                    apps = getApps(),
                    count = 0,
                    openMobile = if (mBinding.toggle5.isChecked) 1 else 0,
                    repeat = if (mBinding.toggle2.isChecked) 1 else 0
                )

                if (mId.isEmpty()) {
                    MyDataBase.getInstance().getLockDao().add(dataMode)
                } else {
                    // Current time of day in the same units as startTime, so the two can be
                    // subtracted below.
                    val now = TimeUtils.toTimeStamp(TimeUtils.getCurrentHour(), true) +
                            TimeUtils.toTimeStamp(TimeUtils.getCurrentMinute(), false) +
                            TimeUtils.secondToTimeStamp(TimeUtils.getCurrentSecond())
                    Log.e(
                        TAG,
                        "onOptionsItemSelected: ${mDataBean.repeat}   ${now}   ${mDataBean.startTime}  ${TimeUtils.toTimeStamp(1, true)}"
                    )
                    // A repeating lock may not be edited within the hour before it starts
                    if (mDataBean.repeat == 1) {
                        // The edit is refused only when the lock repeats and its start is after
                        // now but no more than one hour ahead. For example, a start of 10:00 at
                        // 09:30 leaves half an hour, so the edit is refused; at 10:15 the
                        // difference is negative, so the edit goes through.
                        if (((mDataBean.startTime) - now) <= TimeUtils.toTimeStamp(1, true)) {
                            if (((mDataBean.startTime) - now > 0)) {
                                Toast.makeText(
                                    this,
                                    "开始前一小时不允许修改",
                                    Toast.LENGTH_LONG
                                ).show()
                                return true
                            }
                        }
                    }
                    // The new entity takes the stored id, so update replaces that row rather than
                    // adding one.
                    MyDataBase.getInstance().getLockDao().update(dataMode.also { it.id = mDataBean.id })
                }
                // Finishing after a successful add or update returns to the previous screen; the
                // method still falls through to the superclass call afterwards.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
