/*
 * Declares one Retrofit form POST that sends the SID field and returns an unexecuted Call whose
 * reply is parsed as ApiResponse of CompanyAddressBookInfo.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.CompanyAddressBookInfo
import cn.galsalor.http.ApiResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AddressBookApi {

    @FormUrlEncoded
    @POST("api/meeting.api.php?action=getDepartmentAndMemberList")
    fun fetchDepartmentAndMemberList(@Field("SID") sid: Long): Call<ApiResponse<CompanyAddressBookInfo>>

}
