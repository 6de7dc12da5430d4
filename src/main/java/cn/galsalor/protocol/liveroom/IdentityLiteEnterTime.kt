/*
 * Immutable pair of an identity byte and its enterAheadTime value, compared by value.
 */
package cn.galsalor.protocol.liveroom

data class IdentityLiteEnterTime(val identity: Byte,
                                 val enterAheadTime: Int)
