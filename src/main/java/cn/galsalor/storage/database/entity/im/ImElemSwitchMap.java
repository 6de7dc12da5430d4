/*
 * Holds three lookup tables that turn an enum constant into a small positive branch number, so a
 * switch written as switch (table[value.ordinal()]) can use case labels 1, 2, 3 and so on instead
 * of the constants. All three arrays are filled once in the static initializer and sized from
 * values().length, so every ordinal is a valid index. A constant that gets no entry keeps the
 * array default 0, which matches no listed case.
 */
package cn.galsalor.storage.database.entity.im;

import cn.galsalor.protocol.cluster.EventMsgType;

// Ordinal-to-branch tables for switches over ImElemType and EventMsgType.
public final class ImElemSwitchMap {
    /**
     * Indexed by EventMsgType ordinal; the six listed constants get 1 through 6, with UNKNOWN last
     * at 6.
     */
    public static final int[] eventMsgTypeMap;

    /**
     * Indexed by ImElemType ordinal, numbering 25 constants from TEXT at 1 to UNKNOWN at 25.
     */
    public static final int[] imElemTypeMap;

    /**
     * Same key type as imElemTypeMap but a different numbering, so the two tables are not
     * interchangeable: TEST_QUESTIONS reads 20 from imElemTypeMap and 11 from this one.
     */
    public static final int[] secondImElemTypeMap;
    static {
        int[] arr = new int[ImElemType.values().length];
        arr[ImElemType.TEXT.ordinal()] = 1;
        arr[ImElemType.IMAGE.ordinal()] = 2;
        arr[ImElemType.TEMP_ROOM.ordinal()] = 3;
        arr[ImElemType.CARD.ordinal()] = 4;
        arr[ImElemType.VOICE.ordinal()] = 5;
        arr[ImElemType.VIDEO.ordinal()] = 6;
        arr[ImElemType.FILE.ordinal()] = 7;
        arr[ImElemType.EVENT.ordinal()] = 8;
        arr[ImElemType.EMOTION.ordinal()] = 9;
        arr[ImElemType.TASK.ordinal()] = 10;
        arr[ImElemType.FREE_MEETING.ordinal()] = 11;
        arr[ImElemType.CLASS_CARD.ordinal()] = 12;
        arr[ImElemType.BANNED.ordinal()] = 13;
        arr[ImElemType.REVOKE.ordinal()] = 14;
        arr[ImElemType.REVOKED.ordinal()] = 15;
        arr[ImElemType.SHIELD.ordinal()] = 16;
        arr[ImElemType.SHIELDED.ordinal()] = 17;
        arr[ImElemType.SHIELD_SENSITIVE.ordinal()] = 18;
        arr[ImElemType.SHIELDED_SENSITIVE.ordinal()] = 19;
        arr[ImElemType.TEST_QUESTIONS.ordinal()] = 20;
        arr[ImElemType.TEST_PAGER.ordinal()] = 21;
        arr[ImElemType.CHANGE.ordinal()] = 22;
        arr[ImElemType.NON_MEMBER.ordinal()] = 23;
        arr[ImElemType.MEETING.ordinal()] = 24;
        arr[ImElemType.UNKNOWN.ordinal()] = 25;
        // The local array is published only after every slot is set, which is also the single
        // assignment the final field allows.
        imElemTypeMap = arr;

        int[] arr1 = new int[EventMsgType.values().length];
        arr1[EventMsgType.STATE_CHANGED.ordinal()] = 1;
        arr1[EventMsgType.NAME_CHANGED.ordinal()] = 2;
        arr1[EventMsgType.TRANSFER.ordinal()] = 3;
        arr1[EventMsgType.MEMBER_INCREASE.ordinal()] = 4;
        arr1[EventMsgType.MEMBER_DELETE.ordinal()] = 5;
        arr1[EventMsgType.UNKNOWN.ordinal()] = 6;
        eventMsgTypeMap = arr1;

        // From TEST_QUESTIONS onward the order departs from the first table; UNKNOWN takes 24 and
        // NON_MEMBER moves to the end at 25.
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
        arr2[ImElemType.TASK.ordinal()] = 10;
        arr2[ImElemType.TEST_QUESTIONS.ordinal()] = 11;
        arr2[ImElemType.TEST_PAGER.ordinal()] = 12;
        arr2[ImElemType.FREE_MEETING.ordinal()] = 13;
        arr2[ImElemType.BANNED.ordinal()] = 14;
        arr2[ImElemType.MEETING.ordinal()] = 15;
        arr2[ImElemType.CLASS_CARD.ordinal()] = 16;
        arr2[ImElemType.REVOKE.ordinal()] = 17;
        arr2[ImElemType.REVOKED.ordinal()] = 18;
        arr2[ImElemType.SHIELD.ordinal()] = 19;
        arr2[ImElemType.SHIELDED.ordinal()] = 20;
        arr2[ImElemType.SHIELD_SENSITIVE.ordinal()] = 21;
        arr2[ImElemType.SHIELDED_SENSITIVE.ordinal()] = 22;
        arr2[ImElemType.CHANGE.ordinal()] = 23;
        arr2[ImElemType.UNKNOWN.ordinal()] = 24;
        arr2[ImElemType.NON_MEMBER.ordinal()] = 25;
        secondImElemTypeMap = arr2;
    }

}
