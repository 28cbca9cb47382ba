/*
 * Declares an empty class carrying no fields, methods or state.
 */
package com.norbevex.basal.model

class ConfigBean
