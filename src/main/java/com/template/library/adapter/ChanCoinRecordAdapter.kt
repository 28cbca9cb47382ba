/*
 * Binds each CoinRecordBean row by handing the bean to the binding. The base adapter is given the
 * row layout and the diff to use.
 */
package com.template.library.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CoinRecordBean
import app.binding.CoinRecordBinding
import app.resources.LayoutIds

/**
 * A plain list of coin records. Row changes are detected by coinRecordDiff.
 */
class ChanCoinRecordAdapter(ctx: Context) : SimpleDataBindingAdapter<CoinRecordBean, CoinRecordBinding>(ctx , LayoutIds.coinRecordItem, AdapterDiffs.coinRecordDiff) {

    override fun onBindItem(
        binding: CoinRecordBinding?,
        bean: CoinRecordBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null binding skips the row; a null bean is assigned unchanged.
        binding?.run {
                this.bean = bean
            }
    }

}
