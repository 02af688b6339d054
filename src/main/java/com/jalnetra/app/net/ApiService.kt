/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, which RetrofitClient turns into a
 * working service that sends calls through its OkHttp client and parses bodies with Gson. Each
 * method is a suspend function with a relative path, so the path is appended to the base URL; all
 * paths but createAccessToken sit under the v1_0_0 segment. GET methods send their parameters in
 * the query string through Query or QueryMap, form POSTs send url-encoded fields through Field or
 * FieldMap, and submitFeedback sends a multipart body. Every response is decoded into a
 * ResponseResult wrapping the endpoint's own entity type.
 */
package com.jalnetra.app.net

import com.torlanex.mylib.net.ResponseResult
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.AdConfigEntity
import com.jalnetra.app.bean.AddCashOutEntity
import com.jalnetra.app.bean.AuthorizedEntity
import com.jalnetra.app.bean.BannerEntity
import com.jalnetra.app.bean.BillEntity
import com.jalnetra.app.bean.BubbleEntity
import com.jalnetra.app.bean.CashOutEntity
import com.jalnetra.app.bean.CashOutHistoryEntity
import com.jalnetra.app.bean.CashOutInfoEntity
import com.jalnetra.app.bean.ClassifyEntity
import com.jalnetra.app.bean.CollarFragmentEntity
import com.jalnetra.app.bean.ConfigEntity
import com.jalnetra.app.bean.EmptyEntity
import com.jalnetra.app.bean.FeedBackHistoryEntity
import com.jalnetra.app.bean.FriendDetailEntity
import com.jalnetra.app.bean.FriendEntity
import com.jalnetra.app.bean.GuideTipsEntity
import com.jalnetra.app.bean.InfoEntity
import com.jalnetra.app.bean.InteractiveAdEntity
import com.jalnetra.app.bean.InviteEventEntity
import com.jalnetra.app.bean.InviteInfoEntity
import com.jalnetra.app.bean.InviteRankEntity
import com.jalnetra.app.bean.LanguageEntity
import com.jalnetra.app.bean.NewsConfigEntity
import com.jalnetra.app.bean.NewsDetailEntity
import com.jalnetra.app.bean.NewsEntity
import com.jalnetra.app.bean.QAEntity
import com.jalnetra.app.bean.RewardEntity
import com.jalnetra.app.bean.ScratchEntity
import com.jalnetra.app.bean.SignEntity
import com.jalnetra.app.bean.StartSettingEntity
import com.jalnetra.app.bean.UpdateInviteCodeEntity
import com.jalnetra.app.bean.VersionEntity
import com.jalnetra.app.bean.WelfareEntity
import com.jalnetra.app.bean.WithdrawalAccountInfoEntity

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at run time from these annotations, so path strings and field
 * or query names must match the server exactly; a typo still compiles and only fails at the
 * server. Because no method returns Response, a non-2xx status makes the suspend call throw
 * HttpException and network failures throw IOException, so callers must catch both. In map
 * parameters each entry becomes one field or query parameter, and an empty map sends none. Method
 * names can differ from paths, as getMoreTaskList calls getInteractiveAdList.json.
 */
interface ApiService {

    /**
     * 授权注册
     */
    @FormUrlEncoded
    @POST("v1_0_0/authorizedRegister.json")
    suspend fun authorizedRegister(
        @FieldMap map: Map<String, String>
    ): ResponseResult<AuthorizedEntity>

    /**
     * 获取access_token
     */
    @FormUrlEncoded
    @POST("createAccessToken.json")
    suspend fun createAccessToken(
        @FieldMap map: Map<String, String>
    ): ResponseResult<AccessTokenEntity>

    /**
     * 查询游客信息
     */
    @GET("v1_0_0/queryVisitor.json")
    suspend fun queryVisitor(): ResponseResult<AuthorizedEntity>

    /**
     * 更新邀请码
     */
    @POST("v1_0_0/updateInviteCode.json")
    suspend fun updateInviteCode(): ResponseResult<UpdateInviteCodeEntity>

    /**
     * 通知接口：APP已启动
     */
    @FormUrlEncoded
    @POST("v1_0_0/reportAppStart.json")
    suspend fun reportAppStart(@Field("start_type") type: String): ResponseResult<EmptyEntity>

    /**
     * 上传设备信息
     */
    @FormUrlEncoded
    @POST("v1_0_0/reportDeviceInfo.json")
    suspend fun reportDeviceInfo(@Field("body") body: String): ResponseResult<EmptyEntity>

    /**
     * 获取启动配置
     */
    @GET("v1_0_0/getPreConfig.json")
    suspend fun getPreConfig():
            ResponseResult<ConfigEntity>

    /**
     * 新闻列表
     */
    @FormUrlEncoded
    @POST("v1_0_0/getNewsList.json")
    suspend fun getNewsList(
        @FieldMap map: Map<String, String>
    ): ResponseResult<NewsEntity>

    /**
     * 获取分类列表
     */
    @GET("v1_0_0/getClassify.json")
    suspend fun getClassify(): ResponseResult<List<ClassifyEntity>>

    /**
     * 新闻详情配置
     */
    @GET("v1_0_0/getNewsDetailConfig.json")
    suspend fun getNewsDetailConfig(@QueryMap map: Map<String, String>): ResponseResult<NewsConfigEntity>

    /**
     * 视频详情配置
     */
    @GET("v1_0_0/getWatchVideo.json")
    suspend fun getVideoDetailConfig(@QueryMap map: Map<String, String>): ResponseResult<NewsConfigEntity>

    /**
     * 获取新闻详情
     */
    @FormUrlEncoded
    @POST("v1_0_0/getNewsDetail.json")
    suspend fun getNewsDetail(
        @FieldMap map: Map<String, String>
    ): ResponseResult<NewsDetailEntity>

    /**
     * 保存奖励
     */
    @FormUrlEncoded
    @POST("v1_0_0/saveReward.json")
    suspend fun saveReward(
        @FieldMap map: Map<String, String>
    ): ResponseResult<RewardEntity>

    /**
     * 获取广告列表
     */
    @GET("v1_0_0/getAdvList.json")
    suspend fun getAdvList(): ResponseResult<AdConfigEntity>

    /**
     * 获取账单列表
     */
    @GET("v1_0_0/getBillList.json")
    suspend fun getBillList(
        @QueryMap map: Map<String, String>
    ): ResponseResult<BillEntity>

    /**
     * 获取轮播图
     */
    @GET("v1_0_0/getBanner.json")
    suspend fun getBanner(): ResponseResult<List<BannerEntity>>

    /**
     * 获取金币气泡数据
     */
    @GET("v1_0_0/getGoldBubble.json")
    suspend fun getGoldBubble(): ResponseResult<BubbleEntity>

    /**
     * 获取福利模块信息
     */
    @GET("v1_0_0/getWelfareInfo.json")
    suspend fun getWelfareInfo(): ResponseResult<WelfareEntity>

    /**
     * 获取版本信息
     */
    @GET("v1_0_0/getUpgradeInfo.json")
    suspend fun getUpgradeInfo(): ResponseResult<VersionEntity>

    /**
     * 获取引导提示
     */
    @GET("v1_0_0/getGuideTips.json")
    suspend fun getGuideTips(): ResponseResult<GuideTipsEntity>

    /**
     * 获取个人信息
     */
    @GET("v1_0_0/getUserInfo.json")
    suspend fun getUserInfo(): ResponseResult<InfoEntity>

    /**
     * 获取邀请活动列表
     */
    @GET("v1_0_0/getActivityInviteList.json")
    suspend fun getActivityInviteList(@QueryMap map: Map<String, String>): ResponseResult<InviteEventEntity>

    /**
     * 获取地区信息
     */
    @GET("v1_0_0/getArea.json")
    suspend fun getArea(): ResponseResult<LanguageEntity>

    /**
     * 上报模拟器信息
     */
    @FormUrlEncoded
    @POST("v1_0_0/reportUserEmulator.json")
    suspend fun reportUserEmulator(@Field("body") body: String): ResponseResult<EmptyEntity>

    /**
     * 获取邀请好友信息
     */
    @GET("v1_0_0/getInviteFriendInfo.json")
    suspend fun getInviteFriendInfo(): ResponseResult<InviteInfoEntity>

    /**
     * 获取邀请好友列表
     */
    @GET("v1_0_0/getFriendList.json")
    suspend fun getFriendList(
        @QueryMap map: Map<String, String>
    ): ResponseResult<FriendEntity>

    /**
     * 获取好友明细列表
     */
    @GET("v1_0_0/getFriendDetailList.json")
    suspend fun getFriendDetailList(
        @QueryMap map: Map<String, String>
    ): ResponseResult<FriendDetailEntity>

    /**
     * 获取邀请排行榜
     */
    @GET("v1_0_0/getRankList.json")
    suspend fun getRankList(@QueryMap map: Map<String, String>): ResponseResult<InviteRankEntity>

    /**
     * 获取提现基础配置信息
     */
    @GET("v1_0_0/getCashOutInfo.json")
    suspend fun getCashOutInfo(): ResponseResult<CashOutInfoEntity>

    /**
     * 获取提现档位信息
     */
    @GET("v1_0_0/getCashOutList.json")
    suspend fun getCashOutList(
        @Query("type") type: String, @Query("channel_id") channelId: String
    ): ResponseResult<CashOutEntity>

    /**
     * 获取提现记录
     */
    @GET("v1_0_0/getCashOutRecordList.json")
    suspend fun getCashOutRecordList(@QueryMap map: Map<String, String>): ResponseResult<CashOutHistoryEntity>

    /**
     * 发起提现
     */
    @FormUrlEncoded
    @POST("v1_0_0/addCashOut.json")
    suspend fun addCashOut(@FieldMap map: Map<String, String>): ResponseResult<AddCashOutEntity>

    /**
     * 获取问答信息
     */
    @GET("v1_0_0/getQaList.json")
    suspend fun getQaList(): ResponseResult<List<QAEntity>>

    /**
     * 反馈历史记录
     */
    @GET("v1_0_0/getFeedbackList.json")
    suspend fun getFeedbackList(@QueryMap map: Map<String, String>): ResponseResult<FeedBackHistoryEntity>

    /**
     * 提交反馈信息
     */
    @Multipart
    @POST("v1_0_0/submitFeedback.json")
    suspend fun submitFeedback(
        @Part("content") content: RequestBody,
        @Part("email") email: RequestBody,
        @Part files: MutableList<MultipartBody.Part>
    ): ResponseResult<StartSettingEntity>

    /**
     * 获取碎片信息
     */
    @GET("v1_0_0/getFragmentInfo.json")
    suspend fun getFragmentInfo(): ResponseResult<CollarFragmentEntity>

    /**
     * 刮刮卡
     */
    @GET("v1_0_0/getScratchTicket.json")
    suspend fun getScratchTicket(@Query("is_watch_ad") isWatchAd: String): ResponseResult<ScratchEntity>

    /**
     * 获取更多任务列表
     */
    @GET("v1_0_0/getInteractiveAdList.json")
    suspend fun getMoreTaskList(): ResponseResult<MutableList<InteractiveAdEntity>>

    /**
     * 获取签到信息
     */
    @GET("v1_0_0/getSignInfo.json")
    suspend fun getSignInfo(): ResponseResult<SignEntity>

    /**
     * 上报邀请信息
     */
    @FormUrlEncoded
    @POST("v1_0_0/reportInvite.json")
    suspend fun reportInvite(@Field("body") body: String): ResponseResult<EmptyEntity>

    /**
     * 获取提现账户信息
     */
    @GET("v1_0_0/getWithdrawalAccountInfo.json")
    suspend fun getWithdrawalAccountInfo(@Query("channel_id") channelId: String): ResponseResult<WithdrawalAccountInfoEntity>

    /**
     * 上传Fcm Token
     */
    @FormUrlEncoded
    @POST("v1_0_0/saveFcmToken.json")
    suspend fun saveFcmToken(@Field("token") token: String): ResponseResult<EmptyEntity>
}
