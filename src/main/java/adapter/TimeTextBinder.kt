/*
 * Lets layouts set a TextView's text from a time attribute, converted with toInt and formatted by
 * TimeUtils.formatTime.
 */
package adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ixvovan.yuanqi.utils.TimeUtils

/** Binding adapter that shows a stamp as a time of day. */
object TimeTextBinder {

    @JvmStatic
    @BindingAdapter("time")
    fun setTime(view: TextView, time: Long) {
        view.text = TimeUtils.formatTime(time.toInt())
    }
}
