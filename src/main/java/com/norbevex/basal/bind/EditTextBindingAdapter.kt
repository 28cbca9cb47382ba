/*
 * Static helpers that set up an EditText: a single-line search keyboard with an action listener,
 * inserting text at the cursor, clearing, adding a text watcher, and moving the cursor to the end.
 * Each one acts only when its flag is true or its text is non-null, and otherwise leaves the view
 * as it was, so the calls need no particular order.
 */
package com.norbevex.basal.bind

import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

class EditTextBindingAdapter {

    companion object {

        @JvmStatic
        fun setEditTextKeyBoard(

            editText: EditText,

            enable: Boolean, listener: TextView.OnEditorActionListener

        ) {
            if (enable) {
                editText.requestFocus()
                //以软键盘的设置键盘为搜索键盘
                editText.imeOptions = EditorInfo.IME_ACTION_SEARCH

                //设置单行
                editText.isSingleLine = true
                editText.setOnEditorActionListener(listener)
            }
        }

        @JvmStatic
        fun editInster(editText: EditText, s: String?) {
            if(s==null){
                return
            }
            // The text is inserted at selectionStart, so when text is selected the new text goes
            // in front of the selection instead of replacing it.
            var index = editText.selectionStart
            editText.text.insert(index,s)

        }

        @JvmStatic
        fun setEditClear(editText: EditText, clear: Boolean) {
            if (clear) {
                editText.text.clear()

            }
        }

        @JvmStatic
        fun setEditListener(editText: EditText, textWatcher: TextWatcher) {
            editText.addTextChangedListener(textWatcher)
        }

        @JvmStatic
        fun setEditSelection(editText: EditText, select: Boolean) {
            if (select) {
                editText.setSelection(editText.text.toString().length)
            }
        }
    }
}
