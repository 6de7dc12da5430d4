/*
 * Immutable pairing of a RoomIdentity with an onlineOnly flag, compared by value.
 */
package cn.galsalor.protocol.liveroom

data class IdentityLiteSetting(val identity: RoomIdentity, val onlineOnly: Boolean)
