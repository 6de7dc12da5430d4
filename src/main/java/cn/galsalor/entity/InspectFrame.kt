/*
 * Mutable record of send and received flags plus delay, defaulting false, false, 0.
 */
package cn.galsalor.entity

data class InspectFrame(var send: Boolean = false,
                        var received: Boolean = false,
                        var delay: Int = 0)
