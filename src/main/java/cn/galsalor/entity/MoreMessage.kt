/*
 * Bundles a message entity list with mutable hasMore and isTimeout flags.
 */
package cn.galsalor.entity

import cn.galsalor.storage.database.entity.im.IMMessageEntity

data class MoreMessage(val messages: List<IMMessageEntity>,var hasMore:Boolean=false,var isTimeout:Boolean=false)
