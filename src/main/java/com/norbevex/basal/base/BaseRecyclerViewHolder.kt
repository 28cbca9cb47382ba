/*
 * Base view holder for subclasses; a null view throws at construction.
 */
package com.norbevex.basal.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
}
