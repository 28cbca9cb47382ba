/*
 * Extends the AppCompat text field so that an OnEditTextOutListener hears about cut, copy and
 * paste. Menu actions are reported from onTextContextMenuItem after the default handling has run,
 * and menu items that use this class as their click listener go the same way. Keyboard pastes are
 * caught in PromotionInputConnection, which wraps the connection the keyboard gets and compares
 * each commit with the clipboard. The listener is optional; with none set, only the default
 * behavior takes place.
 */
package com.norbevex.basal.widget

import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import androidx.appcompat.widget.AppCompatEditText

class MyEditText : AppCompatEditText, MenuItem.OnMenuItemClickListener {

    companion object {
        private val ID_SELECTION_MODE = android.R.id.selectTextMode
        private val ID_SELECT_ALL = android.R.id.selectAll
        private val ID_CUT = android.R.id.cut
        private val ID_COPY = android.R.id.copy
        private val ID_PASTE = android.R.id.paste
    }

    /**
     * Both the menu path and the input connection read this listener; null means nothing is
     * notified.
     */
    private var mOutListener: OnEditTextOutListener? = null

    /**
     * Kept for the clipboard lookup in PromotionInputConnection.
     */
    private val mContext: Context

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection: InputConnection? = super.onCreateInputConnection(outAttrs)
        // Every committed text, including typed characters from the keyboard, goes through this
        // wrapper. A field that is not editable gets no connection (null).
        return connection?.let { PromotionInputConnection(it, true) }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // super runs first, so the listener is told only after the action has changed the text.
        // Its result is returned unchanged, and other ids, such as select all, are not reported.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            ID_CUT -> {
                mOutListener?.onTextCut()
            }
            ID_COPY -> {
                mOutListener?.onTextCopy()
            }
            ID_PASTE -> {
                mOutListener?.onTextPaste()
            }
        }
        return consumed
    }

    fun onTextCut() {}
    fun onTextPaste() {}
    fun onTextCopy() {}

    override fun onCreateContextMenu(menu: ContextMenu) {
        super.onCreateContextMenu(menu)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return onTextContextMenuItem(item.itemId)
    }

    fun setOnEditTextOutListener(outListener: OnEditTextOutListener) {
        mOutListener = outListener
    }

    /**
     * An inner class, so it can reach mOutListener and mContext of the enclosing field.
     */
    inner class PromotionInputConnection(
        target: InputConnection,
        mutable: Boolean
    ) :
        InputConnectionWrapper(target, mutable) {
        override fun commitText(
            text: CharSequence?,
            newCursorPosition: Int
        ): Boolean {
            // Read once, so that the null check and the later call use the same listener.
            val listener = mOutListener
            // A keyboard pastes by committing the clipboard's text; typed characters and
            // suggestions are no paste. As for a menu paste, the listener is told after the commit.
            return if (listener != null && !text.isNullOrEmpty() && TextUtils.equals(text,
                    (mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(mContext))) {
                // Matching is by text only, so a typed character that equals the clipboard's first
                // item also counts as a paste. An empty commit or an empty clipboard never counts.
                super.commitText(text, newCursorPosition).also { listener.onTextPaste() }
            } else {
                super.commitText(text, newCursorPosition)
            }
        }
    }
}
