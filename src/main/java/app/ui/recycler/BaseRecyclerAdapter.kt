/*
 * Generic RecyclerView adapter that shows rows of type T through a ViewBinding B, with an optional
 * header at position 0 and a footer that appears only while the data list is null or empty.
 * Counting, typing and binding share one offset rule: with a header, adapter position p maps to
 * data index p - 1. Row views are inflated by reflection from the subclass's first type argument.
 * Each bind calls bindItem and then initItemView, which wires debounced clicks to the registered
 * listener.
 */
package app.ui.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import app.lorletor.alsavik.ui.DebouncedClickListener

abstract class BaseRecyclerAdapter<B : ViewBinding, T> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Negative view types keep the header and footer apart from the type 0 used for every data
     * row.
     */
    companion object {
        /**
         * header的viewType
         */
        private const val TYPE_HEADER: Int = -1

        /**
         * footer的viewType
         */
        private const val TYPE_FOOTER: Int = -2
    }

    /**
     * Set in onCreateViewHolder; reading mLayoutInflater or mContext before the first view holder
     * is created throws UninitializedPropertyAccessException.
     */
    lateinit var mLayoutInflater: LayoutInflater
    private var headerView: View? = null
    private var footerView: View? = null
    lateinit var mContext: Context
    /**
     * Built while the base class is constructed, so an override of getLayoutWidth or
     * getLayoutHeight runs before the subclass's own properties are initialised and must not read
     * them.
     */
    private val layoutParams: ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(getLayoutWidth(), getLayoutHeight())
    private var itemClickListener: OnItemClickListener<B, T>? = null
    private var itemLongClickListener: OnItemLongClickListener<B, T>? = null

    protected open fun getLayoutWidth(): Int {
        return MATCH_PARENT
    }

    protected open fun getLayoutHeight(): Int {
        return WRAP_CONTENT
    }

    /**
     * setData stores the caller's list itself, so removeItem and appends mutate that same list.
     */
    var data: MutableList<T>? = null

    /**
     * 初始化ItemView的点击事件
     */
    open fun initItemView(t: T, position: Int, binding: B) {
        // The default wires only the debounced click on the row root; long clicks reach the
        // listener only where an override calls addLongClickListener.
        binding.root.addClickListener(t, position, binding)
    }

    abstract fun bindItem(binding: B, t: T, position: Int)

    /**
     * viewBinding生命周期
     */
    open fun onBindingCreated(binding: B) {
    }

    /**
     * The method's own T shadows the item type; the adapter is cast unchecked to whatever type the
     * caller expects, so it can chain as its concrete subclass.
     */
    fun <T> addFooter(view: View): T {
        this.footerView = view
        view.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        return this as T
    }

    fun View.addClickListener(t: T, position: Int, binding: B, timeout: Long = 1000) {
        // Repeated taps within timeout milliseconds are absorbed by DebouncedClickListener.
        this.setOnClickListener(DebouncedClickListener(this, timeout) {
            itemClickListener?.onItemClick(this, t, position, binding)
        })
    }

    fun View.addLongClickListener(t: T, position: Int, binding: B) {
        this.setOnLongClickListener {
            // Returns the listener's answer, or false when no listener is set, so the long press
            // is not consumed.
            itemLongClickListener?.onItemLongClick(
                this,
                t,
                position,
                binding
            ) ?: false
        }
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener<B, T>) {
        this.itemClickListener = itemClickListener
    }

    fun setOnItemLongClickListener(itemLongClickListener: OnItemLongClickListener<B, T>) {
        this.itemLongClickListener = itemLongClickListener
    }

    interface OnItemClickListener<B : ViewBinding, T> {

        fun onItemClick(view: View, t: T, position: Int, binding: B)
    }

    interface OnItemLongClickListener<B : ViewBinding, T> {
        fun onItemLongClick(view: View, t: T, position: Int, binding: B): Boolean
    }

    /**
     * Position is an adapter position; with a header, position 3 removes data[2] and the whole
     * list is redrawn.
     */
    fun removeItem(position: Int) {
        if (data.isNullOrEmpty()) return
        val realPosition =
            if (headerView == null) {
                position
            } else {
                position - 1
            }
        // The bound is checked on realPosition, so the header's position 0 removes nothing.
        if (realPosition in data!!.indices) {
            data!!.removeAt(realPosition)
            notifyDataSetChanged()
        }
    }

    /**
     * When isLoadMore is true, the given list replaces the current one, even if it is null. When
     * false, a null or empty list is ignored; otherwise it is adopted if nothing is held, or
     * appended with a range insert.
     */
    fun setData(data: MutableList<T>?, isLoadMore: Boolean = true) {
        if (isLoadMore) {
            this.data = data
            notifyDataSetChanged()
        } else {
            if (data.isNullOrEmpty()) return
            if (this.data.isNullOrEmpty()) {
                this.data = data
                notifyDataSetChanged()
            } else {
                // Appending 5 rows to 10 notifies inserts at 10..14, or at 11..15 after a header.
                val start = this.data!!.size
                this.data!!.addAll(data)
                notifyItemRangeInserted(start + (if (headerView == null) 0 else 1), data.size)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The layout manager is read only once, at attach time, so a GridLayoutManager set after
        // the adapter gets no span lookup.
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getItemViewType(position)
                    // With spanCount 3, the header or footer takes all 3 cells of its row, while
                    // each data row takes 1.
                    return if (type == TYPE_HEADER || type == TYPE_FOOTER) {
                        manager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows, and the footer shown for empty data, need no binding.
        if (headerView != null && position == 0) return
        if (data.isNullOrEmpty()) return

        // bindItem and initItemView receive the adapter position, not the data index; with a
        // header, position 1 binds data[0].
        val realData = if (headerView == null) data!![position] else data!![position - 1]
        bindItem(
            (holder as BindingViewHolder).binding as B,
            realData,
            position
        )
        initItemView(realData, position, holder.binding as B)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getItemCount(): Int {
        // Examples: a header with 5 items gives 6; a header with empty data and a footer gives 2;
        // no header, no footer and empty data gives 0.
        var count = (if (headerView == null) 0 else 1)
        if (data.isNullOrEmpty()) {
            count += if (footerView == null) 0 else 1
        } else {
            count += data!!.size
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        return if (headerView != null && 0 == position) {
            TYPE_HEADER
        } else if (data.isNullOrEmpty()) {
            if (footerView != null) {
                TYPE_FOOTER
            } else {
                super.getItemViewType(position)
            }
        } else 0
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        mLayoutInflater = LayoutInflater.from(mContext)
        when (viewType) {
            TYPE_HEADER -> return HeaderViewHolder(headerView!!)
            TYPE_FOOTER -> return FooterViewHolder(footerView!!)
            else -> {
                // The concrete adapter must extend BaseRecyclerAdapter directly with explicit type
                // arguments; otherwise genericSuperclass is not a ParameterizedType and the cast
                // throws.
                val type = javaClass.genericSuperclass
                val classType =
                    (type as ParameterizedType).actualTypeArguments[0] as Class<B>
                // Calls the binding class's static inflate(LayoutInflater), hence the null
                // receiver; the root then gets the shared layoutParams.
                val binding = classType.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java
                ).invoke(null, mLayoutInflater) as B
                binding.root.layoutParams = layoutParams
                val viewHolder = BindingViewHolder(binding)
                onBindingCreated(binding)

                return viewHolder
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Under a StaggeredGridLayoutManager the header and footer stretch across all columns,
        // while data rows keep their params.
        when (holder.itemViewType) {
            TYPE_HEADER -> setFullSpan(holder)
            TYPE_FOOTER -> setFullSpan(holder)
        }
    }

    private fun setFullSpan(holder: RecyclerView.ViewHolder) {
        when (holder.itemView.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> {
                val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
            }
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The view-only constructor leaves binding null; onBindViewHolder casts the binding of holders
     * built from a binding.
     */
    class BindingViewHolder : RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        var binding: ViewBinding? = null

        constructor(view: View) : super(view)
        constructor(binding: ViewBinding) : this(binding.root) {
            this.binding = binding
        }
    }

}
