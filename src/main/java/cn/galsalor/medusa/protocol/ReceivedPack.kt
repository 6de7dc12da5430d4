/*
 * Holds a received Header and a mutable body, null by default.
 */
package cn.galsalor.medusa.protocol

data class ReceivedPack(
        var header: Header,
        var body: ReceivedBody? = null
)
