/*
 * Collects string constants in the companion object of an interface that declares no members of
 * its own, so callers read them as MolePaletteColor.NAME without implementing or instantiating
 * anything. Every value is a const val, so the compiler copies it into each call site, and a
 * changed value takes effect only in code that is recompiled. The values fall into families that
 * share a fragment, such as the standalone tool keys, the TeachingAidkit tools, the webcamPosition
 * keys and the WhiteBoard- prefix.
 */
package cn.galsalor.protocol.liveroom

/**
 * MolePaletteColor.
 */
interface MolePaletteColor {
    /**
     * Each entry is a String literal, the only non-primitive type a const val may hold, so a
     * computed value added here would need a plain val instead.
     */
    companion object {
        /**
         * HomeworkImageEditor.
         */
        const val HOMEWORK_IMAGE_EDITOR: String = "HomeworkImageEditor"

        /**
         * NewHomeworkImageEditor.
         */
        const val NEW_HOMEWORK_IMAGE_EDITOR: String = "HomeworkImage"

        /**
         * AwardChanging.
         */
        const val MOLE_AWARD_CHANGING: String = "award"


        /**
         * SelectorToolEvent.
         */
        const val MOLE_SELECTORTOOL_EVENT: String = "standaloneSelectorTool"

        /**
         * RespondertoolEvent.
         */
        const val MOLE_RESPONDERTOOL_EVENT: String = "standaloneResponderTool"


        /**
         * MOLE_QUESTION_INFO_EVENT.
         */
        const val MOLE_QUESTION_INFO_EVENT: String = "questionInfo"

        /**
         * Course ware.
         */
        const val MOLE_COURSE_WARE: String = "courseware"

        /**
         * BlackBoard.
         */
        const val MOLE_BLACK_BOARD: String = "bb"

        /**
         * Laser pen.
         */
        const val MOLE_LASER_PEN: String = "laserpen"

        /**
         * Players placing.
         */
        const val MOLE_PLAYERS_PLACING: String = "players placing"

        /**
         * WebCam part.
         */
        const val MOLE_WEBCAM_PART: String = "webcamPosition"
        /**
         * WebCam global.
         */
        const val MOLE_WEBCAM_GLOBAL: String = "webcamPositionGlobal"

        /**
         * WebCam part1.（摄像头合成结构视频第一路的位置）
         */
        const val MOLE_WEBCAM_PART1: String = "webcamPosition0_"

        /**
         * WebCam part2.（摄像头合成结构视频第二路的位置）
         */
        const val MOLE_WEBCAM_PART2: String = "webcamPosition1_"

        /**
         * Screen sharing.
         */
        const val MOLE_SCREEN_SHARING: String = "ss"

        /**
         * Screen sharing prefix.
         */
        const val MOLE_SCREEN_SHARING_PREFIX: String = "screenShare"

        /**
         * WhiteBoard.
         * 画笔数据类型前缀
         */
        const val MOLE_WHITE_BOARD: String = "WhiteBoard-"

        /**
         * WhiteBoard.
         * 画笔数据的黑板Tab
         */
        const val MOLE_TAB_BALCK_BOARD_EVENT: String = "WhiteBoard-TabBlackboard"

        /**
         * hands up.
         */
        const val MOLE_HANDS_UP: String = "hands up"

        /**
         * 互动工具分享事件
         */
        const val MOLE_SHARING_WIDGET_EVENT: String = "shareWidget"

        //选择器的 global Data
        const val MOLE_SELECTOR_TOOL_GLOBAL_EVENT: String =
            "standaloneSelectorToolglobalData"
        //答题器的 global Data
        const val Mole_RESOPNDERTOOL_GLOBAL_EVENT: String =
            "standaloneResponderToolglobalData"

        //标注画笔操作事件
        const val MOLE_TAB_BLACKBOARD_DRAW_EVENT: String =
            "standalonepbbdglobalData"

        //文字画笔操作事件
        const val MOLE_TAB_BLEACKBOARD_TEXT_EVENT: String =
            "standalonepbbtglobalData"

        //前往发送常规画笔事件
        const val MOLE_TAB_GO_BAEACKBOARD_CONTENT_EVENT: String =
            "standalonepbbs"

        //前往画笔Tab的globalData事件
        const val MOLE_TAB_GO_BAEACKBOARD_EVENT: String =
            "standalonepbbsglobalData"

        //前往Tab页事件
        const val MOLE_TAB_FOOTPATH_GO_BAEACKBOARD_EVENT: String = "fstandalonepbbs"

        /**
         * 换主题事件
         */
        const val MOLE_CHANGETHEME: String = "ChangeTheme"

        /**
         * 时间工具tab
         */
        const val MOLE_TAB_TEACHING_TIME: String = "TeachingAidkitTimer2"

        /**
         * 抽奖tab
         **/
        const val MOLE_TAB_TEACHING_AIDKIT_LOTTERY: String = "TeachingAidkitLottery3"

        /**
         * 打点文字工具
         */
        const val MOLE_STANDALONEPBBT: String = "standalonepbbt"

        //时钟工具
        const val MOLE_TEACHING_CLOCK: String = "TeachingAidkitClock"

        //骰子工具
        const val MOLE_TEACHING_DICE: String = "TeachingAidkitDice"

        //奖杯工具
        const val MOLE_AWARD_LIST: String = "TeachingAidkitAwardList"

        //EDB信息信令
        const val MOLE_EDB_INFO: String = "EdbInfo"
        //EDB操作信令
        const val MOLE_EDB_OWNER: String = "EdbOwner"

        /**
         * All values are distinct, but several are prefixes of others: HomeworkImage of
         * HomeworkImageEditor, standaloneSelectorTool, standalonepbbs and standalonepbbt of their
         * globalData forms, WhiteBoard- of WhiteBoard-TabBlackboard, and webcamPosition of its
         * Global and numbered variants. Any code that matches by prefix rather than by equality
         * must test the longer value first.
         */
        const val MOLE_WEB_APP: String = "WebApp"
    }
}
