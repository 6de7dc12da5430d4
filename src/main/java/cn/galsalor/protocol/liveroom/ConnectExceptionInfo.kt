/*
 * Pairs a socket type byte with an exception type byte.
 */
package cn.galsalor.protocol.liveroom

data class ConnectExceptionInfo(val socketType:Byte,val exceptionType:Byte)
