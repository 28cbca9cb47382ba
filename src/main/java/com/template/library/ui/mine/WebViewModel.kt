package com.template.library.ui.mine

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.reform.State

/**
 * Holds the page address and title as states for data binding.
 */
class WebViewModel : BaseViewModel() {
        val url = State<String>()
        val name = State<String>()
}
