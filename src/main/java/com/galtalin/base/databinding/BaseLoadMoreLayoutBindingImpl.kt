/*
 * Drives a load-more footer: a progress bar and a text are bound to an observable LoadMoreState.
 * Setting the field, or a change reported through onFieldChange, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and updates
 * both views. mDirtyFlags is the shared state, and every access to it is guarded by
 * synchronized(this).
 */
package com.galtalin.base.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.galtalin.base.R
import com.galtalin.base.arch.list.loadmore.LoadMoreState

class BaseLoadMoreLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BaseLoadMoreLayoutBinding(
    bindingComponent,
    root,
    1,
    bindings[3] as LinearLayout,
    bindings[0] as FrameLayout,
    bindings[1] as ProgressBar,
    bindings[2] as TextView
) {
    /**
     * Starts at -1 so every bit is set. Bit 1 marks the state field as changed, and bit 2 marks a
     * full invalidation.
     */
    private var mDirtyFlags: Long = -1

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    private fun _init(root: View) {
        loadMoreRoot.tag = null
        pbLoadMore.tag = null
        tvLoadMore.tag = null

        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only bit 2, which still passes the "and 3L" test,
            // so the next pass rebinds everything.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            // Only variable id 11 is accepted; any other id returns false to report it was not
            // handled.
            11 -> {
                setLoadMoreState(variable as ObservableField<LoadMoreState>?)
                true
            }
            else -> {
                false
            }
        }
    }

    override fun setLoadMoreState(loadMoreState: ObservableField<LoadMoreState>?) {
        // Registering at local id 0 routes later changes of this field to onFieldChange case 0.
        updateRegistration(0, loadMoreState)
        mLoadMoreState = loadMoreState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: IncludedLayouts? = null

        // Maps view ids to their index in the bindings array.
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.load_more_content, 3)
        }
    }

    init {
        _init(
            root
        )
    }

    public override fun executeBindings() {
        // Reading and zeroing in one locked step means a change during the bind sets fresh bits
        // for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val temp = mDirtyFlags
            mDirtyFlags = 0
            temp
        }
        val mLoadMoreState: ObservableField<LoadMoreState>? = this.mLoadMoreState

        var loadMoreStateGet: LoadMoreState? = null
        // For example, flags 2 after invalidateAll or 1 after setLoadMoreState both give a nonzero
        // result and rebind.
        val changedFlags: Long = dirtyFlags and 3L
        if (changedFlags != 0L && mLoadMoreState != null) {
            loadMoreStateGet = mLoadMoreState.get()
        }
        if (changedFlags != 0L) {
            // When both bits are cleared nothing is rebound; a null field or a null value in it
            // shows the empty footer, as STATE_NONE does.
            val state = loadMoreStateGet
            // Only STATE_LOADING shows the spinner; every other state, or null, hides it with
            // GONE.
            pbLoadMore.setVisibility(if (state == LoadMoreState.STATE_LOADING) View.VISIBLE else View.GONE)
            tvLoadMore.setText(
                when (state) {
                    LoadMoreState.STATE_LOADING -> tvLoadMore.resources.getString(R.string.list_loading)
                    LoadMoreState.STATE_FINISHED -> tvLoadMore.resources.getString(R.string.list_load_finish)
                    LoadMoreState.STATE_ERROR -> tvLoadMore.resources.getString(R.string.list_load_error)
                    LoadMoreState.STATE_NONE -> ""
                    LoadMoreState.STATE_END -> tvLoadMore.resources.getString(R.string.list_no_more)
                    else -> ""
                }
            )
        }
    }

    public override fun onFieldChange(mLocalFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (mLocalFieldId) {
            // A true result here makes the base class schedule a rebind.
            0 -> onChangeLoadMoreState(`object` as ObservableField<LoadMoreState>?, fieldId)
            else -> false
        }
    }

    private fun onChangeLoadMoreState(observableField: ObservableField<LoadMoreState>?, fieldId: Int): Boolean {
        return when (fieldId) {
            // Only fieldId 0 marks the state dirty; any other id returns false and changes
            // nothing.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                true
            }
            else -> false
        }
    }

}
