package cn.galsalor.http.api

import cn.galsalor.entity.QuitClusterStatus
import cn.galsalor.entity.TranslateResult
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
 * All calls post to classin.api.php, clusterType as a Short. In updateClusterAvatar the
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

    //3.退群
    @FormUrlEncoded
    @POST("api/classin.api.php?action=quitCluster")
    fun quitCluster(@Field("UID") uid: Long,
                    @Field("courseId") courseId: Long,
                    @Field("identity") identity: Int): Call<ApiResponse<String>>

    //4.获取退群状态
    @FormUrlEncoded
    @POST("api/classin.api.php?action=quitClusterStatus")
    fun quitClusterStatus(@Field("UID") uid: Long,
                          @Field("courseId") courseId: Long): Call<ApiResponse<QuitClusterStatus>>

    //5.百度翻译
    @FormUrlEncoded
    @POST("api/classin.api.php?action=bdTranslate")
    fun bdTranslate(@Field("UID") uid: Long,
                    @Field("content") content: String,
                    @Field("from") from: String,
                    @Field("to") to: String): Call<ApiResponse<TranslateResult>>
}
