package cn.galsalor.http.repository

/**
 * 上传进度
 */
interface IProgress {
    /**
     * @param current 已上传字节数
     * @param total 总字节数
     */
    fun onProgress(current: Long, total: Long)
}
