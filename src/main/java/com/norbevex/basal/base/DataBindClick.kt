/*
 * Gives onClick an empty default, so implementers override it only where clicks matter.
 */
package com.norbevex.basal.base

import android.view.View

interface DataBindClick : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
