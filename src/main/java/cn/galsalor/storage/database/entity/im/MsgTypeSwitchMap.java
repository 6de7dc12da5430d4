/*
 * Holds three ordinal-indexed tables, one over MsgType and two over ImElemType, that map enum
 * constants to branch numbers used as case labels, on the same pattern as ImElemSwitchMap but with
 * its own numbering. The ImElemType tables here list only some constants; the rest keep 0, which
 * matches no case label.
 */
package cn.galsalor.storage.database.entity.im;

import cn.galsalor.protocol.cluster.MsgType;

// Ordinal-to-branch tables for switches over ImElemType and MsgType.
public final class MsgTypeSwitchMap {

    /**
     * Twenty-three MsgType constants numbered 1 to 23; EMOTION is 3 here although it is 9 in
     * imElemTypeMap, so numbers never carry across tables.
     */
    public static final int[] msgTypeMap;

    /**
     * Lists 17 ImElemType constants; REVOKED, the SHIELD variants, MEETING, NON_MEMBER and UNKNOWN
     * are left at 0.
     */
    public static final int[] imElemTypeMap;

    /**
     * Narrower still at 12 entries: EVENT, REVOKE, CHANGE, FREE_MEETING and BANNED also stay 0
     * here, and EMOTION drops to 8.
     */
    public static final int[] secondImElemTypeMap;
    static {
        int[] arr = new int[MsgType.values().length];
        arr[MsgType.TEXT.ordinal()] = 1;
        arr[MsgType.IMAGE.ordinal()] = 2;
        arr[MsgType.EMOTION.ordinal()] = 3;
        arr[MsgType.TEMP_ROOM.ordinal()] = 4;
        arr[MsgType.CARD.ordinal()] = 5;
        arr[MsgType.VOICE.ordinal()] = 6;
        arr[MsgType.VIDEO.ordinal()] = 7;
        arr[MsgType.FILE.ordinal()] = 8;
        arr[MsgType.EVENT.ordinal()] = 9;
        arr[MsgType.TASK.ordinal()] = 10;
        arr[MsgType.TEST_QUESTIONS.ordinal()] = 11;
        arr[MsgType.TEST_PAGER.ordinal()] = 12;
        arr[MsgType.FREE_MEETING.ordinal()] = 13;
        arr[MsgType.BANNED.ordinal()] = 14;
        arr[MsgType.REVOKE.ordinal()] = 15;
        arr[MsgType.REVOKED.ordinal()] = 16;
        arr[MsgType.CHANGE.ordinal()] = 17;
        arr[MsgType.SHIELDED.ordinal()] = 18;
        arr[MsgType.SHIELD.ordinal()] = 19;
        arr[MsgType.SHIELD_SENSITIVE.ordinal()] = 20;
        arr[MsgType.SHIELDED_SENSITIVE.ordinal()] = 21;
        arr[MsgType.MEETING.ordinal()] = 22;
        arr[MsgType.CLASS_CARD.ordinal()] = 23;
        msgTypeMap = arr;

        int[] arr2 = new int[ImElemType.values().length];
        arr2[ImElemType.TEXT.ordinal()] = 1;
        arr2[ImElemType.IMAGE.ordinal()] = 2;
        arr2[ImElemType.TEMP_ROOM.ordinal()] = 3;
        arr2[ImElemType.CARD.ordinal()] = 4;
        arr2[ImElemType.VOICE.ordinal()] = 5;
        arr2[ImElemType.VIDEO.ordinal()] = 6;
        arr2[ImElemType.FILE.ordinal()] = 7;
        arr2[ImElemType.EVENT.ordinal()] = 8;
        arr2[ImElemType.EMOTION.ordinal()] = 9;
        // REVOKE is 10 here but 14 in ImElemSwitchMap.imElemTypeMap, so the two classes' tables of
        // the same name cannot stand in for each other.
        arr2[ImElemType.REVOKE.ordinal()] = 10;
        arr2[ImElemType.CHANGE.ordinal()] = 11;
        arr2[ImElemType.TASK.ordinal()] = 12;
        arr2[ImElemType.FREE_MEETING.ordinal()] = 13;
        arr2[ImElemType.CLASS_CARD.ordinal()] = 14;
        arr2[ImElemType.BANNED.ordinal()] = 15;
        arr2[ImElemType.TEST_QUESTIONS.ordinal()] = 16;
        arr2[ImElemType.TEST_PAGER.ordinal()] = 17;
        imElemTypeMap = arr2;

        int[] arr3 = new int[ImElemType.values().length];
        arr3[ImElemType.TEXT.ordinal()] = 1;
        arr3[ImElemType.IMAGE.ordinal()] = 2;
        arr3[ImElemType.TEMP_ROOM.ordinal()] = 3;
        arr3[ImElemType.CARD.ordinal()] = 4;
        arr3[ImElemType.VOICE.ordinal()] = 5;
        arr3[ImElemType.VIDEO.ordinal()] = 6;
        arr3[ImElemType.FILE.ordinal()] = 7;
        arr3[ImElemType.EMOTION.ordinal()] = 8;
        arr3[ImElemType.TASK.ordinal()] = 9;
        arr3[ImElemType.CLASS_CARD.ordinal()] = 10;
        arr3[ImElemType.TEST_QUESTIONS.ordinal()] = 11;
        arr3[ImElemType.TEST_PAGER.ordinal()] = 12;
        secondImElemTypeMap = arr3;
    }
}
