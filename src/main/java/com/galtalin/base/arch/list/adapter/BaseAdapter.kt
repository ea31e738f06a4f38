/*
 * Binds items to data-binding rows through a diffing ListAdapter and, while the load-more state is
 * anything but STATE_NONE, shows one extra footer row after the items. Submitted lists are diffed
 * by itemCallback, which is also told through onListChanged each time the shown list changes.
 * getItemCount, getItemViewType and onCreateViewHolder all treat the footer as the last position
 * with view type LOAD_MORE, so footer visibility has to change through setLoadMoreState, which
 * sends the matching notification. Click handlers keep the item captured at bind time but read the
 * holder's position only when fired.
 */
package com.galtalin.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.base.R
import com.galtalin.base.arch.list.ItemCallbackWithData
import com.galtalin.base.arch.list.loadmore.LoadMoreState
import com.sollalia.drivingtest.app.BR
import event.ItemListener
import log.Logger

/**
 * 抽象 列表数据适配器
 *
 * @property itemCallback  diff处理回调
 * @property bindingVariableId xml资源中变量名代表的 R类id
 * @property extraVariables 其他变量 R类id to 值
 * @property itemClickListener  item 点击回调
 * @property itemLongClickListener item 长按回调
 * @property eventHandler 事件处理回调
 */
abstract class BaseAdapter<T, V : ViewDataBinding> @JvmOverloads constructor(
    open val itemCallback: ItemCallbackWithData<T>,
    open val bindingVariableId: Int,
    open val clickVariableId: Int = 0,
    open val longClickVariableId: Int = 0,
    open val extraVariables: Map<Int, Any>? = null,
    open val itemClickListener: ItemClickListener<T>? = null,
    open val itemLongClickListener: ItemLongClickListener<T>? = null,
    open val eventHandler: ItemListener? = null
) : ListAdapter<T,RecyclerView.ViewHolder>(itemCallback){

    /**
     * Ids equal adapter positions, so an item's id changes when it moves: an item shifted from row
     * 3 to row 5 reports id 5.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * ListAdapter calls this once a submitted list has been diffed and committed; both the old and
     * the new list go on to itemCallback.onListChanged.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<T>,
        currentList: MutableList<T>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        itemCallback.onListChanged(previousList,currentList)
        Logger.log("onCurrentListChanged called")
    }
    /**
     * Layout for regular rows; the footer row uses base_load_more_layout instead.
     */
    abstract fun getItemLayoutId(): Int

    /** Set by the list's owner: loads the failed page again (see LoadMoreRetryListener). */
    var onLoadMoreRetry: (() -> Unit)? = null

    /**
     * getItemCount and getItemViewType read this field, so writing it directly changes the row
     * count without telling RecyclerView; updates go through setLoadMoreState.
     */
    @JvmField
    var loadMoreState: LoadMoreState = LoadMoreState.STATE_NONE
    /** 上拉加载更多组件状态监听*/
    val loadMoreStateField = ObservableField(loadMoreState)

    init {
        // Each callback only forwards to super and logs its arguments.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                super.onItemRangeChanged(positionStart, itemCount, payload)
                Logger.log("onItemRangeChanged() called with: positionStart = [$positionStart], itemCount = [$itemCount], payload = [$payload]")
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                Logger.log("onItemRangeMoved() called with: fromPosition = [$fromPosition], toPosition = [$toPosition], itemCount = [$itemCount]")
            }

            override fun onChanged() {
                super.onChanged()
                Logger.log("onChanged: ")
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                Logger.log("onItemRangeChanged() called with: positionStart = [$positionStart], itemCount = [$itemCount]")

            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                Logger.log("onItemRangeInserted() called with: positionStart = [$positionStart], itemCount = [$itemCount]")
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                Logger.log("onItemRangeRemoved() called with: positionStart = [$positionStart], itemCount = [$itemCount]")
            }
        })
    }
    /** 设置 上拉加载更多组件状态*/
    fun setLoadMoreState(loadMoreState: LoadMoreState) {
        // Example with 10 items: going from STATE_NONE to another state inserts position 10, the
        // reverse removes position 10, and a change between two non-NONE states redraws the footer
        // in place.
        val oldState = this.loadMoreState
        //如果之前的状态和新状态都不是STATE_NONE，则改变的仅仅是状态，除此之外没什么可改变的
        val hadLoadMoreView = oldState != LoadMoreState.STATE_NONE

        this.loadMoreState = loadMoreState
        // Updating the observable lets a footer that is already bound to loadMoreStateField redraw
        // without a rebind.
        loadMoreStateField.set(loadMoreState)
        val hasLoadMoreView = this.loadMoreState != LoadMoreState.STATE_NONE

        if (hadLoadMoreView != hasLoadMoreView) {
            //状态发生了切换，之前是有“正在加载”条目的，现在正好相反，做去除条目操作，之前是没有“正在加载”条目的，现在正好相反，做增加条目操作
            val itemCount = super.getItemCount()

            if (hadLoadMoreView) {
                //移除“正在加载”条目
                notifyItemRemoved(itemCount)
            } else {
                //增加“正在加载”条目
                notifyItemInserted(itemCount)
            }
        } else if (hasLoadMoreView) { //如果之前已经显示“正在加载”条目，后面收到的数据是不正常的，不做notifyItemChanged不会改变任何条目
            // Here itemCount is the adapter property, which counts the footer, so itemCount - 1 is
            // the footer's position; the new state goes along as the payload, and an unchanged
            // state sends no notification.
            if (oldState != loadMoreState) { //状态前后不一样才进行更新
                //仅刷新状态变化的条目
                notifyItemChanged(itemCount - 1, this.loadMoreState)
            }
        }
    }

    /**
     * One extra row is counted while the footer shows, so an empty list with the footer showing
     * has a count of 1.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() +
                if (loadMoreState != LoadMoreState.STATE_NONE) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The footer takes the last position; every other row gets the inherited view type.
        return if (loadMoreState != LoadMoreState.STATE_NONE && position == itemCount - 1)
            LOAD_MORE//如果“正在加载”条目正在显示，那么其viewType需要用特殊的
        else
            super.getItemViewType(position)    }

    @Override
    override  fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast that holds for holders built by onCreateViewHolder, since it returns a
        // BaseViewHolder for every view type.
        holder as BaseViewHolder<V>

        val viewType = getItemViewType(position)
        val binding = holder.binding

        // Stores the holder on the root view so findItemPosition can read its current position
        // from any child view, also after rows above it moved without a rebind.
        binding.root.setTag(R.id.item_data_tag, holder)

        //“加载更多”条目，仅在出错状态下设置点击事件
        if (viewType == LOAD_MORE) {
            //加载更多
            binding.setVariable(BR.loadMoreState, loadMoreStateField)
            // The retry click listener is attached only in STATE_ERROR; in other states the footer
            // is bound without one being set here.
            if (loadMoreState == LoadMoreState.STATE_ERROR) {
                binding.root.setOnClickListener(LoadMoreRetryListener(this))
            }
        } else {
            // Only regular rows reach this branch, so position is within the submitted list.
            val itemData = getItem(position)
            // A zero id skips binding the item, while the click and long-click variables below
            // need ids above zero.
            if (bindingVariableId != 0) {
                binding.setVariable(bindingVariableId, itemData)
            }
            itemClickListener?.let {
                // The root click handler and the optional click variable are set only when
                // itemClickListener is non-null.
                holder.binding.root.setOnClickListener(ItemClickHandler(this,itemData,holder))
                if(clickVariableId > 0){
                    binding.setVariable(clickVariableId,LookAdClickListener(0, this, itemData, holder))
                }
            }
            //长按事件
            itemLongClickListener?.let {
                // A long press goes to the root handler, and a longClickVariableId above zero also
                // hands a LongClickVariableListener to the layout.
                holder.binding.root.setOnLongClickListener(ItemLongClickHandler(this,itemData,holder))
                if(longClickVariableId > 0){
                    binding.setVariable(longClickVariableId,LongClickVariableListener(data = itemData, adapter = this,holder = holder))
                }
            }
            //其他变量
            extraVariables?.let {
                // map is used only for its side effect: every extra variable is set again on each
                // bind of an item row.
                it.map { entry ->
                    binding.setVariable(entry.key,entry.value)
                }
            }

        }
        //保证执行绑定操作
        binding.executePendingBindings()
        //设置 Lifecycle State 允许部分LiveData有效
        holder.lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }
    @Override
    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The LOAD_MORE view type inflates the footer layout and any other type inflates
        // getItemLayoutId; the view is not attached to parent yet.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            if (viewType == LOAD_MORE) R.layout.base_load_more_layout else getItemLayoutId(),
            parent,
            false
        )
        // With the holder as lifecycle owner, LiveData in the layout becomes active once
        // onBindViewHolder moves the holder to STARTED.
        return BaseViewHolder(binding).also {
            //将 holder 作为 binding 的 lifecycleOwner
            binding.lifecycleOwner = it
        }

    }

    @Override
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as BaseViewHolder<V>
        super.onViewRecycled(holder)
    }


    /**
     * A subclass view type equal to 999 would be inflated with the footer layout, because
     * onCreateViewHolder picks that layout by this value alone.
     */
    companion object {
        /**
         * “加载更多”条目的 viewType
         */
        const val LOAD_MORE = 999

        /**
         * 查找item的position
         * @param view View
         * @return Int
         */
        fun findItemPosition(view: View): Int {
            // Example: a tap on a button inside row 4 finds no tag on the button, moves to its
            // parent, reaches the tagged root and returns 4.
            val tag = view.getTag(R.id.item_data_tag)
            // Climbs the parent chain until a view tagged with a holder at a non-negative position is
            // found; a view with no tagged ancestor ends in a cast failure.
            if(tag != null && (tag as RecyclerView.ViewHolder).bindingAdapterPosition >=0){
                return tag.bindingAdapterPosition
            }
            // Reached when the tag is missing or the holder reports -1 (NO_POSITION), as for a row
            // being removed, so the search goes on at the parent.
            return findItemPosition((view.parent as View))
        }
    }

    /**
     * Handed to the layout as a data-binding variable; it returns false when no long-click
     * listener is set, which leaves the press unconsumed.
     */
    private class LongClickVariableListener<T, V : ViewDataBinding>(
        private val data: T,
        private val adapter: BaseAdapter<T, V>,
        private val holder: BaseViewHolder<V>
    ){

        operator fun invoke(view:View):Boolean{
            return adapter.itemLongClickListener?.onItemLongClick(view, data, holder.bindingAdapterPosition) ?:false
        }
    }

    /**
    * item 点击 handler
    */
   private class ItemClickHandler<T, V : ViewDataBinding>(
       private val adapter: BaseAdapter<T, V>,
       private val data: T,
       private val holder: BaseViewHolder<V>
   ) : View.OnClickListener{

       override   fun onClick(view:View?) {
           // The item is the one captured at bind time, but the position is read at click time, so
           // it reflects rows that moved since the bind.
           adapter.itemClickListener?.onItemClick(view!!, data, holder.bindingAdapterPosition)
       }

   }
   /**
    * 给item绑定长按事件
    */
   private class ItemLongClickHandler<T, V : ViewDataBinding>(
       private val adapter: BaseAdapter<T, V>,
       private val data: T,
       private val holder: BaseViewHolder<V>
   ) : View.OnLongClickListener {

       override fun onLongClick(view: View?): Boolean {
           // Returns the listener's answer on whether the long press is consumed, or false when
           // itemLongClickListener is null.
           return adapter.itemLongClickListener?.onItemLongClick(view!!, data, holder.bindingAdapterPosition) ?: false   }

   }

}
