/*
 * Static helpers that wire up a RecyclerView: setting its layout manager and adapter, forcing a
 * full refresh, pushing a new list into a ListAdapter, and scrolling to the top or bottom as items
 * change. The scroll helpers register an AdapterDataObserver on the adapter. autoScroll therefore
 * has an effect only once an adapter is set, and each call adds another observer instead of
 * replacing the earlier one.
 */
package com.norbevex.basal.bind

import android.util.Log
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.basal.utils.loge

class RecyclerViewbindingAdapter {

    companion object {

        @JvmStatic
        fun setLayoutManager(recyclerView: RecyclerView, lm: RecyclerView.LayoutManager) {
            recyclerView.layoutManager = lm
        }

        @JvmStatic
        fun notifyCurrentListChanged(recyclerView: RecyclerView, change:Boolean) {
            if (change){
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }

        @JvmStatic
        fun <T:Any,VH: RecyclerView.ViewHolder>submitList(recyclerView: RecyclerView, list: List<T>?) {
            Log.e("recyclerview","submitList: adapter= ${recyclerView.adapter != null} list =${list?.isNotEmpty() }")
            // A missing adapter or a null list is ignored. The adapter is cast to ListAdapter, so
            // it must be one or the cast throws, and its item type must match the list's element
            // type.
            if (recyclerView.adapter != null && list != null){
                var adapter = recyclerView.adapter as   ListAdapter<T,VH>
                adapter.submitList(list)
            }


        }

        @JvmStatic
        fun setAdapter(
            recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>,
            autoScrollTop: Boolean = false,
            autoScrollBottom: Boolean = false
        ) {
            recyclerView.adapter = adapter
            // When both flags are true, the top scroll wins over the bottom one. Each scroll is
            // posted 100 ms later and reads itemCount only when it runs, so with 5 items the
            // bottom target is position 4.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (autoScrollTop) {
                        recyclerView.postDelayed({recyclerView.scrollToPosition(0)},100)
                    } else if (autoScrollBottom) {
                        recyclerView.postDelayed({recyclerView.scrollToPosition(adapter.itemCount-1)},100)
                    }
                }

                // Changes to existing rows trigger the same delayed scroll as inserts.
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                    super.onItemRangeChanged(positionStart, itemCount, payload)
                    if (autoScrollTop) {
                        recyclerView.postDelayed({recyclerView.scrollToPosition(0)},100)
                    } else if (autoScrollBottom) {

                        recyclerView.postDelayed({recyclerView.scrollToPosition(adapter.itemCount-1)},100)
                    }
                }
            })
        }

        @JvmStatic
        fun autoScroll(recyclerView: RecyclerView,autoScrollToTopWhenInsert: Boolean,
                       autoScrollToBottomWhenInsert: Boolean) {


            if (recyclerView.adapter!=null) {
                val adapter = recyclerView.adapter!!
                adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    // Unlike setAdapter, this scrolls at once, with no delay, and only on inserts.
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        loge("存在变化")
                        if (autoScrollToTopWhenInsert) {
                            recyclerView.scrollToPosition(0)
                        } else if (autoScrollToBottomWhenInsert) {
                            recyclerView.scrollToPosition(recyclerView.adapter!!.itemCount - 1)
                        }
                    }
                })
            }
        }

    }

}
