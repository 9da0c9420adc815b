/*
 * Lets the user tick launcher apps and returns their package names. The incoming KEY_APPS string
 * is split on commas to pre-tick matching packages. The app list is built on the IO dispatcher and
 * handed to the RecyclerView on the main thread. The save action walks the models and joins the
 * ticked package names, each followed by a comma, into the result extra "data". A click on a row
 * or its checkbox flips isSelected and redraws the list.
 */
package com.ixvovan.yuanqi.ui.select_app

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.SelectAppBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.ixvovan.yuanqi.R
import com.ixvovan.yuanqi.bean.AppItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Picks launcher apps; KEY_APPS brings the checked ones in, the extra "data" takes them back. */
class SelectAppActivity : AppCompatActivity() {

    companion object {
        const val KEY_APPS = "KEY_APPS"
    }

    private lateinit var mBinding: SelectAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_app)
        supportActionBar?.apply {
            title = "选择应用"
            setDisplayHomeAsUpEnabled(true)
        }
        mBinding.appList.linear().setup {
            addType<AppItemBean>(R.layout.item_apps_select)
            onClick(R.id.container, R.id.checkBox) {
                val model = getModel<AppItemBean>()
                model.isSelected = !model.isSelected
                // Redraws every row for a single toggle, so the checkbox always matches
                // isSelected.
                notifyDataSetChanged()
            }
        }
        // A missing extra becomes an empty string, and split then yields a single empty element.
        // The trailing comma of "a,b," also yields an empty last element. Neither matches a real
        // package name, so only listed apps start ticked.
        val selected = intent.getStringExtra(KEY_APPS).orEmpty().split(",")
        // Icons and labels come from PackageManager off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            // Several launcher activities can belong to one app. distinctBy keeps the first
            // activity per package, so each app appears once.
            val apps = packageManager.queryIntentActivities(launcher, 0)
                .map { it.activityInfo.applicationInfo }
                .distinctBy { it.packageName }
                .map {
                    AppItemBean(it.packageName, it.loadIcon(packageManager), it.loadLabel(packageManager).toString())
                        .apply { isSelected = packageName in selected }
                }
            // Views are touched only after switching back to Main. The progress bar hides at the
            // moment the list arrives.
            withContext(Dispatchers.Main) {
                mBinding.progressBar.visibility = View.GONE
                mBinding.appList.models = apps
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.bar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_save -> {
                // Comma-terminated, as the task screens store them: "a,b,".
                var apps = ""
                // models is null until the load finishes. Saving before then returns an empty
                // string, so the caller sees no apps picked.
                mBinding.appList.models?.forEach {
                    if ((it as AppItemBean).isSelected) apps += it.packageName + ","
                }
                setResult(RESULT_OK, Intent().putExtra("data", apps))
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
