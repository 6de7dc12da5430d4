/*
 * Holds a traceroute outcome as a mutable status code and message; instance() starts the code at
 * -1.
 */
package cn.galsalor.traceroute

/**
 * traceroute返回的结果
 */
data class TraceRouteResult(
    var code: Int,
    /**
     * 指令发送后得到的信息
     */
    var message: String
) {

    companion object{
        fun instance():TraceRouteResult{
            return TraceRouteResult(-1,"")
        }
    }
}
