/*
 * Wire codes for attachment types, matched against the short type read in
 * AttachmentMsgData.fromBuffer; codes 7 and 15 are unassigned and decode as unknown.
 */
package cn.galsalor.protocol.cluster

object AttachmentType {
    const val IMAGE = 1
    const val TEMP_ROOM = 2
    const val CARD = 3
    const val VOICE = 4
    const val VIDEO = 5
    const val FILE = 6
    const val EMOTION = 8
    const val TASK = 9
    const val FREE_MEETING = 10
    const val BANNED = 11
    const val MEETING = 12
    const val CLASS_CARD = 13
    const val TEST_QUESTIONS = 14
    const val TEST_PAGER = 16
}
