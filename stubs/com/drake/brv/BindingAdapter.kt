/*
 * Stand-in for BRV (com.drake.brv), the RecyclerView adapter library, which no registry here
 * serves: only the members this app calls. Each model class maps to a layout; a data-binding
 * layout gets its model as variable 1.
 */
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to layout id. */
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private val interfacePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()

    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    fun addInterfaceType(type: Class<*>, block: Any.(Int) -> Int) {
        interfacePool[type] = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { longClickListeners[it] = block }
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val type = typePool[model.javaClass] ?: interfacePool.entries.first { it.key.isInstance(model) }.value
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return BindingViewHolder(binding?.root ?: inflater.inflate(viewType, parent, false), binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    inner class BindingViewHolder(itemView: View, private val binding: ViewDataBinding?) :
        RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context
        private var model: Any? = null

        init {
            clickListeners.forEach { (id, block) ->
                itemView.findViewById<View>(id)?.setOnClickListener { block(id) }
            }
            longClickListeners.forEach { (id, block) ->
                itemView.findViewById<View>(id)?.setOnLongClickListener { block(id); true }
            }
        }

        fun bind(model: Any?) {
            this.model = model
            // The model always goes into binding variable 1 here, while BRV itself takes that id
            // from its configurable BRV.modelId.
            binding?.setVariable(1, model)
            binding?.executePendingBindings()
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M
    }
}
