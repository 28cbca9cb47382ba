/*
 * Wraps a single result string as a data class.
 */
package com.norbevex.basal.model

data class CDKBean(val result: String) {


}
