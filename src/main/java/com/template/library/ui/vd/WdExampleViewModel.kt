/*
 * Empty view model serving as WdExampleActivity's BaseActivity type parameter.
 */
package com.template.library.ui.vd

import com.norbevex.basal.base.BaseViewModel

class WdExampleViewModel: BaseViewModel() {

}
