/*
 * Serializes one packet of multi-screen transfer data: the id header, a screen-info section, the
 * block and packet position, then a length-prefixed payload. ByteBuffer.allocate fixes the size
 * from length(), so every field encode() writes must be counted there, or put throws
 * BufferOverflowException.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

internal class MultiScreenDataTransSend(private val data: MultiScreenTransData) : SendBody() {

    override fun length(): Int {
        // The fixed part sums to 47 bytes, so a 100-byte packetData gives a 147-byte body.
        return 8  // cid
                .plus(1)// groupId
                .plus(4)// screenId
                .plus(4)// screenVersion
                .plus(4)// typeScreenInfo
                // screenInfo
                .plus(2)// blockWidth
                .plus(2)// blockHeight
                .plus(2)// screenWidth
                .plus(2)// screenHeight
                .plus(2)// totalBlocNumber
                // screen data
                .plus(2)// blockOffset
                .plus(4)// blockVersion
                .plus(1)// totalPacket
                .plus(1)// packetOffset
                .plus(4)// packetDataLength
                .plus(4)// unused trailing bytes, left as zeros
                .plus(data.packetData.size)// packetData
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(data.cid)
        buffer.put(data.groupId)
        buffer.putInt(data.screenId)
        buffer.putInt(data.screenVersion)
        buffer.putInt(8) // typeScreenInfo 只支持等于8的情况

        // screenInfo
        buffer.putShort(data.screenInfo.blockWidth)
        buffer.putShort(data.screenInfo.blockHeight)
        buffer.putShort(data.screenInfo.screenWidth)
        buffer.putShort(data.screenInfo.screenHeight)
        // totalBlockNumber is taken from data itself, not from screenInfo, yet it sits right after
        // the four screen dimensions.
        buffer.putShort(data.totalBlockNumber)

        buffer.putShort(data.blockOffset)
        buffer.putInt(data.blockVersion)
        buffer.put(data.totalPacketNumber)
        buffer.put(data.packetOffset)
        // The length prefix is packetData.size itself, so it always matches the bytes put on the
        // next line.
        buffer.putInt(data.packetData.size)
        buffer.put(data.packetData)

        return buffer.array()
    }
}
