package cn.galsalor.liveroom.document

/**
 * 课件（PPT）：云盘页面打开课件时告诉的版本
 */
class DocumentPPTView {

    /** The page's "i10" courseware, or any other (common) one. */
    enum class PptVersion {
        COMMON,
        I_10
    }
}
