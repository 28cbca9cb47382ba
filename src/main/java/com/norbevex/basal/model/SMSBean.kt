/*
 * Holds only an integer status, with no other fields or logic.
 */
package com.norbevex.basal.model

data class SMSBean(val status: Int)
