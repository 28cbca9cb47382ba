/*
 * An empty class: it declares no properties, methods or behaviour.
 */
package com.norbevex.basal.model

class ConfigureBean
