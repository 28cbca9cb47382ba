/*
 * Each DiffCallBack comes from one private factory that takes only the identity rule; the content
 * rule is shared by all.
 */
package com.template.library.adapter

import android.annotation.SuppressLint
import com.norbevex.basal.model.*

/** The adapters' diff rules: items are the same by their id (or task number) where they have one, else by equality; contents by equality. */
object AdapterDiffs {
    // With the default rule an edited item never matches its old self, so an edit shows as one
    // item leaving and another arriving.
    private fun <T : Any> diff(same: (T, T) -> Boolean = { a, b -> a == b }) = object : DiffCallBack<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = same(oldItem, newItem)

        // Data classes such as CoinGoodsBean compare every constructor property, so flipping
        // select marks a matched item as changed and rebinds it.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }

    val categoryChildDiff = diff<CategoryChildBean> { a, b -> a.id == b.id }
    val categoryListDiff = diff<CategoryListBean> { a, b -> a.id == b.id }
    val coinGoodsDiff = diff<CoinGoodsBean> { a, b -> a.id == b.id }
    // Records carry no id, so a record whose credit changes counts as a new item.
    val coinRecordDiff = diff<CoinRecordBean>()
    val commentDiff = diff<CommentBean>()
    val goodsDiff = diff<GoodsDataState> { a, b -> a.id == b.id }
    val imgTaskDiff = diff<ImgTaskBean> { a, b -> a.taskNo == b.taskNo }
    val logisticsDiff = diff<LogisticsBean>()
    val modelGoodsDiff = diff<ModelGoodsBean> { a, b -> a.id == b.id }
    val pStyleDiff = diff<PrintStyleBean> { a, b -> a.id == b.id }
    val pTaskDiff = diff<PrintTaskListBean> { a, b -> a.id == b.id }
    val templateDiff = diff<PrintTemplateBean> { a, b -> a.id == b.id }
    val themeDiff = diff<ThemeBean> { a, b -> a.id == b.id }
    val vdWorksDiff = diff<VdTaskBean> { a, b -> a.taskNo == b.taskNo }
    val wdCategoryDiff = diff<WdCategoryBean> { a, b -> a.id == b.id }
    val wdExampleDiff = diff<WdExampleBean> { a, b -> a.id == b.id }
    val worksDiff = diff<ModelTaskBean> { a, b -> a.taskNo == b.taskNo }
}
