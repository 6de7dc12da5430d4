package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * Room mole palette which received from server.
 */
class MolePaletteReceived : ReceivedBody() {
    /**
     * Mole palette.
     */
    lateinit var mole: MolePalette

    /**
     * Reads the whole body as one MolePalette. Reading mole before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun decode(buffer: ByteBuffer) {
        mole = MolePalette.fromBuffer(buffer)
    }
}
