package com.galtalin.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import com.galtalin.base.arch.list.ItemCallbackWithData
import event.ItemListener

/**
 * 列表数据适配器
 *
 * @property itemCallback diff数据
 * @property bindingVariableId item 变量 id
 * @property clickVariableId item 点击事件绑定id
 * @property extraVariables 其他变量绑定 value
 * @property itemClickListener item 点击回调
 * @property itemLongClickListener item 长按回调
 * @property eventHandler 事件处理回调
 */
abstract class CommonAdapter<T>(
    override val itemCallback: ItemCallbackWithData<T>,
    override val bindingVariableId: Int,
    override val clickVariableId: Int = 0,
    override val longClickVariableId: Int = 0,
    override val extraVariables: Map<Int, Any>? = null,
    override val itemClickListener: ItemClickListener<T>? = null,
    override val itemLongClickListener: ItemLongClickListener<T>? = null,
    override val eventHandler: ItemListener? = null
) : BaseAdapter<T,ViewDataBinding>(itemCallback, bindingVariableId, clickVariableId,longClickVariableId, extraVariables ,itemClickListener,itemLongClickListener,eventHandler)
