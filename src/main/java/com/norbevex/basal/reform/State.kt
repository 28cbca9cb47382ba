package com.norbevex.basal.reform

import androidx.databinding.ObservableField

class State<T> @JvmOverloads constructor(
        value: T?,
        /**
         * Flag to decide semantic of [set] : - debouncing = true : strictly different values
         * are required to fire automatically a notifyChange. - debouncing = false :
         * possibly equal values can fire a notifyChange.
         */
        private var debouncing: Boolean = false
) : ObservableField<T?>(value) {

    constructor() : this(null)

    /**
     * The comparison is by identity and runs before super.set; when debouncing is off and the same
     * instance is set again, notifyChange still fires.
     */
    override fun set(value: T?) {
        val equalInput = get() === value
        super.set(value)
        if (!debouncing && equalInput) {
            notifyChange()
        }
    }

    /**
     * Throws NullPointerException while the value is null.
     */
    val notN: T
        get() = super.get()!!
}
