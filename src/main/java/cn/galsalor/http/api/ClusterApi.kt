package cn.galsalor.http.api

import cn.galsalor.entity.UpdateClusterNickNameResult
import cn.galsalor.entity.UserAvatar
import cn.galsalor.http.ApiResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Both calls post to classin.api.php with clusterType as a Short. In updateClusterAvatar the
 * PartMap keys become part names, and Retrofit throws on a null key or value. The Long and Short
 * parts need a converter that can turn them into a RequestBody.
 */
interface ClusterApi {
    //1.修改群成员昵称
    @FormUrlEncoded
    @POST("api/classin.api.php?action=editClusterMemberNicknames")
    fun editClusterMemberNicknames(@Field("UID") uid: Long,
                                   @Field("clusterId") clusterId: Long,
                                   @Field("clusterType") clusterType: Short,
                                   @Field("memberList") members: String): Call<ApiResponse<List<UpdateClusterNickNameResult>>>


    //2.更新群头像
    @Multipart
    @POST("api/classin.api.php?action=updateClusterAvatar")
    fun updateClusterAvatar(@Part("UID") uid: Long,
                            @Part("clusterId") clusterId: Long,
                            @Part("clusterType") clusterType: Short,
                            @PartMap params: HashMap<String, RequestBody>): Call<ApiResponse<UserAvatar>>
}
