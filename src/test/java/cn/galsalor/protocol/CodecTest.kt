/*
 * Checks the protocol codec without a socket. A send body is framed with its Header and footer
 * byte, read back through Header.fromBuffer, and decoded by the matching received type once a
 * result int is put in front of it. Other tests feed short buffers to decoders and expect
 * BufferUnderflowException, overwrite the first header byte so that fromBuffer returns null,
 * round-trip the room group create and delete bodies, and pin the field order of
 * ModifyClassStatusNotify. Each test builds its own buffers, so the tests can run in any order.
 */
package cn.galsalor.protocol

import cn.galsalor.medusa.Config
import cn.galsalor.medusa.protocol.Header
import cn.galsalor.medusa.protocol.SendPack
import cn.galsalor.protocol.basic.BindDeviceTokenReceived
import cn.galsalor.protocol.basic.BindDeviceTokenSend
import cn.galsalor.protocol.basic.CustomMessageReceived
import cn.galsalor.protocol.basic.DeviceTokenInfo
import cn.galsalor.protocol.liveroom.CreateRoomGroupReceived
import cn.galsalor.protocol.liveroom.CreateRoomGroupSend
import cn.galsalor.protocol.liveroom.DelRoomGroupReceive
import cn.galsalor.protocol.liveroom.DelRoomGroupSend
import cn.galsalor.protocol.liveroom.RoomGroupItem
import cn.galsalor.protocol.liveroom.RoomGroupMember
import cn.galsalor.protocol.school.ModifyClassStatusNotify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class CodecTest {

    /**
     * The token string holds a non-ASCII character; the equality check after decoding shows that
     * it survives the round trip.
     */
    private val token = DeviceTokenInfo(3, "tök-1", 1, 7, 2, 86, "pad")

    /** A pack as it travels: header, body, footer byte; the reply echoes the body after its result code. */
    @Test
    fun bodyFramedAndDecodedBack() {
        val body = BindDeviceTokenSend(42L, token, 5)
        // The header carries body.length(); pack.length() covers header, body and the one footer
        // byte, which the remaining() == 0 check below confirms.
        val pack = SendPack(Header(ProtocolKeys.Basic.CHECK_IN, 9, body.length()), body)
        val frame = ByteBuffer.allocate(pack.length())
        pack.header.encode(frame)
        frame.put(body.encode()).put(Config.configuration.protocolFlag.footFlag)
        assertEquals(0, frame.remaining())

        // Flipping turns the written frame into input, with position 0 and limit at the frame's
        // end.
        frame.flip()
        val header = Header.fromBuffer(frame)!!
        assertEquals(pack.header, header)
        // Built as the server answers: a 4-byte result code 0, the echoed body, and a footer byte,
        // here 1.
        val reply = ByteBuffer.allocate(4 + header.bodyLength + 1)
        reply.putInt(0)
        // After fromBuffer, frame.position() sits just past the header, so this copies exactly the
        // body bytes.
        reply.put(frame.array(), frame.position(), header.bodyLength)
        reply.put(1).flip()

        val received = BindDeviceTokenReceived()
        received.decode(reply)
        assertEquals(42L, received.uid)
        assertEquals(token, received.tokenInfo)
        assertEquals(5.toByte(), received.pushOption)
        // With one token sent, the decoded token count is 1.
        assertEquals(1.toByte(), received.pushTokenNum)
    }

    @Test
    fun truncatedBufferIsRejected() {
        // a count of 3 uids with room for one
        val uids = ByteBuffer.allocate(20).putInt(0).putInt(3).putLong(1L).flip()
        // Twenty bytes hold an int 0, a count of 3 and one 8-byte uid, so the second uid read
        // overruns; the decoder must throw rather than return a partial list.
        assertThrows(BufferUnderflowException::class.java) { CustomMessageReceived().decode(uids) }
        // a string cut before its terminator
        val cut = ByteBuffer.wrap(ProtocolUtils.toByteArray("abc"))
        assertThrows(BufferUnderflowException::class.java) { ProtocolUtils.readString(cut) }
    }

    @Test
    fun foreignHeadFlagsAreNotAHeader() {
        val frame = ByteBuffer.allocate(Config.PROTOCOL_HEADER_LENGTH)
        Header(1, 1).encode(frame)
        // Byte 0, which encode filled, is overwritten with 0x7F; fromBuffer then answers null
        // rather than throwing.
        frame.put(0, 0x7F).flip()
        assertEquals(null, Header.fromBuffer(frame))
    }

    /** The room's group requests read back as their receivers read them. */
    @Test
    fun roomGroupRequestsDecodeAsSent() {
        val groups = listOf(RoomGroupItem(5, "Team A", listOf(RoomGroupMember(11, 1, 0))), RoomGroupItem(6, "B", emptyList()))
        // The receivers start zeroed and empty, so equality afterwards shows that every field came
        // off the wire.
        val created = CreateRoomGroupReceived(0, 0, 0, 0, emptyList())
        created.decode(ByteBuffer.wrap(CreateRoomGroupSend(1, 2, 3, 4, groups).encode()))
        assertEquals(CreateRoomGroupReceived(1, 2, 3, 4, groups), created)

        val deleted = DelRoomGroupReceive(0, 0, 0, 0, emptyList())
        deleted.decode(ByteBuffer.wrap(DelRoomGroupSend(1, 2, 3, 4, listOf(7, 8)).encode()))
        // Group ids decode as bytes, so the sent 7 and 8 are compared as a Byte list.
        assertEquals(listOf<Byte>(7, 8), deleted.groupIds)
        assertEquals(3L, deleted.classId)
    }

    /** Like every school notice, the class status change starts with the school, then the course. */
    @Test
    fun classStatusNoticeReadsSchoolThenCourse() {
        val notice = ModifyClassStatusNotify()
        // 33 bytes: four longs and one byte; the asserted fields are the first three longs, in the
        // order school, course, class.
        notice.decode(ByteBuffer.allocate(33).putLong(1).putLong(2).putLong(3).putLong(4).put(1).flip())
        assertEquals(listOf(1L, 2L, 3L), listOf(notice.sid, notice.courseId, notice.cid))
    }
}
