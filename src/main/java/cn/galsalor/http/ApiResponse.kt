package cn.galsalor.http

import com.google.gson.annotations.SerializedName

/**
 * servicer返回的api接口结果结构
 */
data class ApiResponse<T>(
    /**
     * 返回带有的数据结构，泛型类型
     */
    @SerializedName("data")
    var data: T,
    @SerializedName("error_info")
    var error_info: ErrorInfo
)
