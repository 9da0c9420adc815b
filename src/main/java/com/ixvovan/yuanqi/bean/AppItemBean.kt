/*
 * An installed app's package name, icon and label, with a selection flag that starts false.
 */
package com.ixvovan.yuanqi.bean

import android.graphics.drawable.Drawable

/** An installed app; isSelected is its check box in the app picker. */
class AppItemBean(val packageName: String, val icon: Drawable, val name: String) {
    var isSelected = false
}
