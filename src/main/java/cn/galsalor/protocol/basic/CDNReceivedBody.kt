/*
 * Decodes a reply holding a result code and a string, then tries to parse that string as JSON into
 * a CdnInfo. A parse failure is printed and leaves data null.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import java.nio.ByteBuffer

class CDNReceivedBody : ReceivedBody() {
    var resultCode = 0
    var value: String? = null
    var data: CdnInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        value = ProtocolUtils.readString(buffer)
        try {
            // This runs only when value is non-null. Gson binds the JSON keys to CdnInfo fields
            // through their SerializedName annotations.
            data = value?.run { Gson().fromJson<CdnInfo>(this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
