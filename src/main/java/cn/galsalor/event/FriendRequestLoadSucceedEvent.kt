/*
 * Event carrying a single boolean success flag, typed as a ClusterEvent.
 */
package cn.galsalor.event

data class FriendRequestLoadSucceedEvent(
    val isSucceed: Boolean
) : ClusterEvent()
