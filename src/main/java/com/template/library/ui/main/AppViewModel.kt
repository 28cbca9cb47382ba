/*
 * Gathers shared results in one ViewModel as MutableLiveData fields that observers watch and other
 * code sets; helpResult alone uses State instead.
 */
package com.template.library.ui.main

import androidx.lifecycle.ViewModel
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.model.VipDataState
import com.norbevex.basal.reform.State
import androidx.lifecycle.MutableLiveData as ObservableValue
import androidx.lifecycle.MutableLiveData as MutableValue

class AppViewModel : ViewModel() {
    val wxLoginSuccess = ObservableValue<String>()

    val wxPaySuccess = ObservableValue<Boolean>()

    /**
     * MutableValue aliases the same MutableLiveData type as ObservableValue, so this field behaves
     * like its neighbours.
     */
    val exitUserSuccess = MutableValue<Boolean>()

    val notifyUserInfo = ObservableValue<Boolean>()

    val resetDid = ObservableValue<Boolean>()

    val goodsState = ObservableValue<VipDataState>()

    val agreePrivacy = ObservableValue<Boolean>()

    val helpResult = State<HelpInfo>()
}
