/*
 * Stores a MessageElem in ObjectBox as a JSON string and rebuilds it with Gson. Writing serializes
 * the element directly. Reading parses the JSON twice: first as the base MessageElem to get its
 * elemType, then again as the concrete subclass chosen for that type. Each call creates its own
 * Gson instance, and no state is shared between calls.
 */
package cn.galsalor.storage.database.convert

import cn.galsalor.storage.database.entity.im.IMBannedElem
import cn.galsalor.storage.database.entity.im.IMCardElem
import cn.galsalor.storage.database.entity.im.IMChangeElem
import cn.galsalor.storage.database.entity.im.IMClassCardElem
import cn.galsalor.storage.database.entity.im.IMEmotionElem
import cn.galsalor.storage.database.entity.im.IMEventElem
import cn.galsalor.storage.database.entity.im.IMFileElem
import cn.galsalor.storage.database.entity.im.IMImageElem
import cn.galsalor.storage.database.entity.im.IMKiMeetingElem
import cn.galsalor.storage.database.entity.im.IMMeetingElem
import cn.galsalor.storage.database.entity.im.IMRevokeElem
import cn.galsalor.storage.database.entity.im.IMShieldElem
import cn.galsalor.storage.database.entity.im.IMShieldedElem
import cn.galsalor.storage.database.entity.im.IMTaskElem
import cn.galsalor.storage.database.entity.im.IMTempRoomElem
import cn.galsalor.storage.database.entity.im.IMTestPagerElem
import cn.galsalor.storage.database.entity.im.IMTestQuestionsElem
import cn.galsalor.storage.database.entity.im.IMTextElem
import cn.galsalor.storage.database.entity.im.IMVideoElem
import cn.galsalor.storage.database.entity.im.IMVoiceElem
import cn.galsalor.storage.database.entity.im.ImElemType
import cn.galsalor.storage.database.entity.im.MessageElem

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import io.objectbox.converter.PropertyConverter

/**
 * 消息元素的数据库转换
 */
class MessageElemTypeConvert : PropertyConverter<MessageElem, String> {

    /**
     * Gson serializes by the object's runtime class, so subclass fields and elemType are written
     * too, which the read path depends on to pick the subclass again.
     */
    override fun convertToDatabaseValue(entityProperty: MessageElem): String {
        return Gson().toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String): MessageElem {
        // The first parse restores only the base fields. elemType must exactly match the name of
        // an ImElemType constant, because valueOf throws IllegalArgumentException for any other
        // string, including one that differs only in case.
        var elem: MessageElem = Gson().fromJson(databaseValue)

        // For example, stored JSON with "elemType":"VOICE" gives ImElemType.VOICE and is parsed
        // again as IMVoiceElem.
        when (ImElemType.valueOf(elem.elemType)) {
            ImElemType.TEXT -> elem = Gson().fromJson<IMTextElem>(databaseValue)
            ImElemType.IMAGE -> elem = Gson().fromJson<IMImageElem>(databaseValue)
            ImElemType.TEMP_ROOM -> elem = Gson().fromJson<IMTempRoomElem>(databaseValue)
            ImElemType.CARD -> elem = Gson().fromJson<IMCardElem>(databaseValue)

            ImElemType.VOICE -> elem = Gson().fromJson<IMVoiceElem>(databaseValue)
            ImElemType.VIDEO -> elem = Gson().fromJson<IMVideoElem>(databaseValue)
            ImElemType.FILE -> elem = Gson().fromJson<IMFileElem>(databaseValue)
            ImElemType.EVENT -> elem = Gson().fromJson<IMEventElem>(databaseValue)
            ImElemType.EMOTION -> elem = Gson().fromJson<IMEmotionElem>(databaseValue)
            ImElemType.TASK -> elem = Gson().fromJson<IMTaskElem>(databaseValue)
            ImElemType.TEST_QUESTIONS -> elem = Gson().fromJson<IMTestQuestionsElem>(databaseValue)
            ImElemType.TEST_PAGER -> elem = Gson().fromJson<IMTestPagerElem>(databaseValue)
            // Entity classes are not matched by name: FREE_MEETING maps to IMMeetingElem and
            // MEETING maps to IMKiMeetingElem.
            ImElemType.FREE_MEETING -> elem = Gson().fromJson<IMMeetingElem>(databaseValue)
            ImElemType.MEETING -> elem = Gson().fromJson<IMKiMeetingElem>(databaseValue)
            ImElemType.CLASS_CARD -> elem = Gson().fromJson<IMClassCardElem>(databaseValue)
            ImElemType.BANNED -> elem = Gson().fromJson<IMBannedElem>(databaseValue)

            // REVOKED, NON_MEMBER and UNKNOWN keep the base MessageElem from the first parse, so
            // only fields declared on MessageElem come back.
            ImElemType.REVOKED -> {}
            ImElemType.REVOKE -> elem = Gson().fromJson<IMRevokeElem>(databaseValue)
            ImElemType.SHIELD -> elem = Gson().fromJson<IMShieldElem>(databaseValue)
            ImElemType.SHIELDED -> elem = Gson().fromJson<IMShieldedElem>(databaseValue)
            // The sensitive variants reuse the same classes as SHIELD and SHIELDED.
            ImElemType.SHIELD_SENSITIVE -> elem = Gson().fromJson<IMShieldElem>(databaseValue)
            ImElemType.SHIELDED_SENSITIVE -> elem = Gson().fromJson<IMShieldedElem>(databaseValue)
            ImElemType.NON_MEMBER -> {}
            ImElemType.UNKNOWN -> {}

            ImElemType.CHANGE -> elem = Gson().fromJson<IMChangeElem>(databaseValue)
        }
        // The result may be a subclass or the plain base instance, so callers need an is-check
        // before using subtype fields.
        return elem
    }
}
