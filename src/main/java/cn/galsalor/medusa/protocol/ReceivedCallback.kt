/*
 * Holds a handler to run on a ReceivedBody, with a timestamp, keyed by the command and sequence
 * pair that match compares exactly.
 */
package cn.galsalor.medusa.protocol

data class ReceivedCallback(
        val command: Int,
        val sequence: Int,
        val timestamp: Long,
        val callback: (ReceivedBody) -> Unit
) {
    fun match(command: Int, sequence: Int): Boolean {
        return this.command == command && this.sequence == sequence
    }
}
