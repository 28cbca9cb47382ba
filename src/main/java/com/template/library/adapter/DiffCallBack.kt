/*
 * Adds nothing to DiffUtil.ItemCallback; subclasses still implement areItemsTheSame and
 * areContentsTheSame.
 */
package com.template.library.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class DiffCallBack<T> : DiffUtil.ItemCallback<T>()
