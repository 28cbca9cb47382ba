/*
 * A class with no members; its instances carry no data.
 */
package com.norbevex.basal.model

class ConversationBean
