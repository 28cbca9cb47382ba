package com.template.library.adapter

import androidx.recyclerview.widget.g_2

/**
 * Shared base for the item diff callbacks used by these adapters.
 */
abstract class DiffCallBack<T> : g_2.f_2<T>()
