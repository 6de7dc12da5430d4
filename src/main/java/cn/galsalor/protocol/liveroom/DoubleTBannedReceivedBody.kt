/*
 * Reads the int result code; banned info follows only when it equals SUCCESS_CODE, otherwise
 * bannedInfo stays null.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class DoubleTBannedReceivedBody : ReceivedBody() {

	var resultCode : Int = 0
	var bannedInfo :DoubleTBannedInfo? = null

	override fun decode(buffer: ByteBuffer) {
		resultCode = buffer.int
		if(resultCode == SUCCESS_CODE) {
			bannedInfo = DoubleTBannedInfo.fromBuffer(buffer)
		}
	}
}
