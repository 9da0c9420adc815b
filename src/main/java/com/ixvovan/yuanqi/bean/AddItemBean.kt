package com.ixvovan.yuanqi.bean

/** The add tile that closes a task's app grid. */
class AddItemBean
