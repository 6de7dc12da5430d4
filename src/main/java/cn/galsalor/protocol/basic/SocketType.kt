/*
 * Maps socket kinds to their wire integers.
 */
package cn.galsalor.protocol.basic

enum class SocketType(val value:Int) {
    TCP(1),
    UDP(2);

    companion object {
        fun valueOf(value:Int):SocketType{
            // Any value other than 1 becomes UDP.
            return if(value == 1) TCP else UDP
        }
    }
}
