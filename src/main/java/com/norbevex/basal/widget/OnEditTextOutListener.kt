package com.norbevex.basal.widget

//监听edittext的粘切copy
interface OnEditTextOutListener {
    /**
     * Called after cut, copy or paste from the text menu, and onTextPaste also after the keyboard
     * commits the clipboard's text.
     */
    fun onTextCut()
    fun onTextPaste()
    fun onTextCopy()
}
