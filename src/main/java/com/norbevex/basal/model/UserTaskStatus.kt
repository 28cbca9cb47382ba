/*
 * Carries one flag: whether the user's task is still processing.
 */
package com.norbevex.basal.model

data class UserTaskStatus(val processing: Boolean)
