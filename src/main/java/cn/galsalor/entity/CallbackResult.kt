/*
 * Wraps an integer result code and a message, with optional typed data that defaults to null.
 */
package cn.galsalor.entity

data class CallbackResult<out T>(
    /*返回的码*/
    val result:Int,
    /*返回的消息*/
    val msg:String,
    /*携带的数据*/
    val data:T?=null
){
    /**
     * Only a code of exactly 1 counts as success; every other value is failure.
     */
    fun isSuccess():Boolean{
        return result == 1
    }
}
