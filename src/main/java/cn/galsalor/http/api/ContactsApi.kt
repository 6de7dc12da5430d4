package cn.galsalor.http.api

import cn.galsalor.entity.CompanyAddressBookInfo
import cn.galsalor.http.ApiResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 通讯录相关
 */
interface ContactsApi {
    /**
     * 获取联系人
     *
     */
    @FormUrlEncoded
    @POST("api/meeting.api.php?action=getDepartmentAndMemberList")
    fun getCompanyAddressBook(@Field("SID") sid: Long): Call<ApiResponse<CompanyAddressBookInfo>>
}
