/*
 * One named trace step; it counts as valid only once ip is non-empty.
 */
package cn.galsalor.entity

data class TraceStep(val step:String,var ip:String=""){
    fun isValid():Boolean{
        return ip.isNotEmpty()
    }
}
