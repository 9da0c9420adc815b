/*
 * A weekday tile's label with a checked flag that starts false.
 */
package com.ixvovan.yuanqi.bean

/** A weekday tile: name is the day's one character, checked its selection. */
class WeekBean(val name: String) {
    var checked = false
}
