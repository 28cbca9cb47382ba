/*
 * Declares the Retrofit service for the app's backend. It covers login and phone binding,
 * payments, 3D print orders, chat, creation and drawing tasks, video and dubbing tasks, and model
 * tasks. Every call is a suspend function, and every reply is wrapped in ApiResponse. Paged
 * endpoints take a pageIdx and return ApiPagerResponse, while unpaged lists return a plain
 * ArrayList. Most task features come in threes: a submit call, an info call keyed by taskNo, and a
 * paged list. The interface holds no state; the only shared value is BASE_URL, which every
 * relative path below resolves against.
 */
package com.norbevex.basal

import com.norbevex.basal.model.AiVideoDubberBean
import com.norbevex.basal.model.AiVideoStyleBean
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.CategoryChildBean
import com.norbevex.basal.model.CategoryListBean
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CoinConfigBean
import com.norbevex.basal.model.CoinDataState
import com.norbevex.basal.model.CoinRecordBean
import com.norbevex.basal.model.CommentBean
import com.norbevex.basal.model.ConfigureBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.model.CreationDetailsBean
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.model.CreationTaskFlowBean
import com.norbevex.basal.model.CreationWorksBean
import com.norbevex.basal.model.CreditBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.model.DrawListBean
import com.norbevex.basal.model.DrawSimulateBean
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.model.FreeTimesBean
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.model.ImgTaskBean
import com.norbevex.basal.model.LogisticsInfoBean
import com.norbevex.basal.model.ModelDataState
import com.norbevex.basal.model.ModelTaskBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.model.MusicTaskBean
import com.norbevex.basal.model.OrderNumBean
import com.norbevex.basal.model.PrintAccountInfo
import com.norbevex.basal.model.PrintStyleBean
import com.norbevex.basal.model.PrintTaskListBean
import com.norbevex.basal.model.PrintTemplateBean
import com.norbevex.basal.model.QuestionBean
import com.norbevex.basal.model.SMSBean
import com.norbevex.basal.model.ThemeBean
import com.norbevex.basal.model.UpgradeBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.UserTaskStatus
import com.norbevex.basal.model.VdTaskBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.model.VipDataState
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.WdCategoryBean
import com.norbevex.basal.model.WdExampleBean
import com.norbevex.basal.model.WorksBean
import com.norbevex.basal.model.ZfPayResult

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation of this interface at runtime. For a suspend function whose
 * return type is the body type, a non-2xx status throws HttpException instead of returning. A
 * reply that parses is returned as ApiResponse, and its own fields still have to be checked by the
 * caller. Two calls may share a path yet declare different bean types; the request sent is the
 * same, and only the JSON mapping differs.
 */
interface Api {

    /**
     * BASE_URL is evaluated once, when Api is first loaded, so changing the property later has no
     * effect. Retrofit requires the base URL to end with a slash. Because none of the paths here
     * start with a slash, each one is appended after the base URL's own path rather than replacing
     * it.
     */
    companion object {
        /** Read once from the setting fastprint.baseUrl (runs and tests point it at 127.0.0.1). */
        val BASE_URL = System.getProperty("fastprint.baseUrl") ?: "https://api.app.example/"
    }

    //用于获取验证码
    @FormUrlEncoded
    @POST("v1/verification/code/issue/")
    suspend fun getSmsCode(@FieldMap params: HashMap<String, String>): ApiResponse<SMSBean?>

    //使用验证码登录
    @FormUrlEncoded
    @POST("v5/user/login/")
    suspend fun smsPhoneLogin(
        @Field("phoneNum") phoneNum: String, @Field("code") code: String
    ): ApiResponse<UserBean>

    //使用did登录
    @FormUrlEncoded
    @POST("v3/user/login/")
    suspend fun useDidLogin(
        @Field("uniqueId") uniqueId: String, @Field("channel") channel: String
    ): ApiResponse<UserBean>

    //手机号快速登录，用于获取用户信息
    @FormUrlEncoded
    @POST("v2/jg/token/verify/")
    suspend fun fastLogin(@Field("loginToken") loginToken: String): ApiResponse<UserBean>

    //登录、注册后绑定手机号
    @FormUrlEncoded
    @POST("v2/phone/binding/")
    suspend fun bindPhoneToDidLogin(@Field("loginToken") loginToken: String): ApiResponse<UserBean>

    /**
     * Kotlin overload of the loginToken variant, chosen here by passing two Strings. It posts to
     * the same binding path, but sends phoneNum and code fields in place of loginToken.
     */
    @FormUrlEncoded
    @POST("v2/phone/binding/")
    suspend fun bindPhoneToDidLogin(
        @Field("phoneNum") phoneNum: String,
        @Field("code") code: String
    ):
            ApiResponse<UserBean>


    @POST("v1/user/info")
    suspend fun getUserInfo(): ApiResponse<UserBean?>

    //检测版本更新
    @FormUrlEncoded
    @POST("v1/product/version/verify/")
    suspend fun getUpgradeInfo(
        @Field("packageName") packageName: String, @Field("versionCode") versionCode: String,
        @Field("channel") channel: String
    ): ApiResponse<UpgradeBean>

    //获取配置信息
    @GET("v1/ait2i/configurations")
    suspend fun getConfigureInfo(): ApiResponse<ConfigureBean?>


    //使用阿里支付
    @FormUrlEncoded
    @POST("v1/ali/pay/prepay/")
    suspend fun aliPay(@Field("goodId") goodId: String): ApiResponse<AliPayBean>

    /**
     * Map overload of aliPay on the same prepay path. Each map entry becomes one form field, and
     * Retrofit's string converter turns every value into text, so an Int 3 is sent as "3".
     * Retrofit rejects a map that holds a null key or value.
     */
    @FormUrlEncoded
    @POST("v1/ali/pay/prepay/")
    suspend fun aliPay(@FieldMap params: HashMap<String, Any>): ApiResponse<AliPayBean>

    //获取微信支付信息
    @FormUrlEncoded
    @POST("v1/wechat/pay/prepay/")
    suspend fun wxPay(@Field("goodId") goodId: String): ApiResponse<WXPayBean>

    //微信支付状态查询
    @FormUrlEncoded
    @POST("v1/wechat/pay/status/")
    suspend fun zfPayStatus(
        @Field("prepayld") prepayld: String, @Field("tradeNo") tradeNo: String
    ): ApiResponse<ZfPayResult>

    //提交数据打点
    @FormUrlEncoded
    @POST("v1/conversion/event/report/log")
    suspend fun submitPayTask(
        @Field("tradeNo") tradeNo: String, @Field("event") event: String,
        @Field("subChannel") subChannel: String
    ): ApiResponse<Any>

    //提交地址
    @FormUrlEncoded
    @POST("v1/wly/sz/address1/submit")
    suspend fun submitAddress(
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("address") address: String,
    ): ApiResponse<Any>

    //重新提交收货地址
    @FormUrlEncoded
    @POST("v1/wly/sz/address/submit")
    suspend fun submitAddress(@Field("taskNo") taskNo: String): ApiResponse<Any>

    //获取快递详情
    @GET("v2/ship/status")
    suspend fun getLogisticsDetails(@Query("expressNo") expressNo: String): ApiResponse<LogisticsInfoBean?>

    //获取原图任务列表
    @GET("v1/wly/sz/task/list")
    suspend fun get3DTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<WorksBean>>

    //获取3D样式任务详情
    @GET("v1/wly/sz/style/task/info")
    suspend fun getStyleTaskDetails(@Query("taskNo") taskNo: String): ApiResponse<WorksBean>

    //获取3D样式任务列表
    @GET("v1/wly/sz/style/task/list")
    suspend fun getStyleTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<WorksBean>>

    //获取打印任务详情
    @GET("v1/wly/sz/task/info")
    suspend fun getPrintTaskDetails(@Query("taskNo") taskNo: String): ApiResponse<WorksBean>

    //获取打印任务列表
    @GET("v1/wly/sz/task/list")
    suspend fun getPrintTaskList(
        @Query("pageIdx") pageIdx: Int,
        @Query("paid") paid: Int,
        @Query("expressStatus") expressStatus: String
    ): ApiResponse<ApiPagerResponse<PrintTaskListBean>>

    //获取打印模板列表
    @GET("v1/wly/sz/demo/list")
    suspend fun getTemplateList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<PrintTemplateBean>>

    //订单列表
    @GET("v1/chatgpt/gpt4o/order/list")
    suspend fun getOrderList(
        @Query("pageIdx") pageIdx: Int,
        @Query("expressStatus") expressStatus: String
    ): ApiResponse<ApiPagerResponse<PrintTaskListBean>>

    //获取打印订单可用数量
    @GET("v1/wly/sz/available/orders")
    suspend fun getUsableOrderNum(): ApiResponse<OrderNumBean>

    //获取打印帐户余额信息
    @GET("v1/wly/sz/user/account")
    suspend fun getPrintAccountInfo(): ApiResponse<PrintAccountInfo>


    //提交3D转智能原图任务
    @FormUrlEncoded
    @POST("v1/wly/sz/trade/task/submit")
    suspend fun submitFirst3DTask(@Field("img") img: String): ApiResponse<WorksBean>

    //重新智能3D转智能原图任务
    @FormUrlEncoded
    @POST("v1/wly/sz/trade/task/resubmit")
    suspend fun submitFirstStyleTask(@Field("styleTaskNo") styleTaskNo: String): ApiResponse<WorksBean>

    //提交打印任务
    @FormUrlEncoded
    @POST("v1/wly/sz/task/submit")
    suspend fun submitPrintTask(@Field("styleTaskNo") styleTaskNo: String): ApiResponse<WorksBean>

    //提交3D样式任务
    @FormUrlEncoded
    @POST("v1/wly/sz/style/task/submit")
    suspend fun submitPrintStyleTask(@Field("img") img: String, @Field("styleId") styleId: Int): ApiResponse<WorksBean>

    //获取打印样式列表
    @GET("v1/wly/sz/style/list")
    suspend fun getPrintStyleList(): ApiResponse<ArrayList<PrintStyleBean>>



    /**
     * Returns the whole conversation list in one reply; no pageIdx is sent.
     */
    @GET("v1/chatgpt/conversation/list")
    suspend fun getConversationList(): ApiResponse<ArrayList<ConversationBean>>

    /**
     * A GET with no parameters, even though the path ends in submit. Nothing is sent beyond the
     * URL, and the reply is a single ConversationBean.
     */
    @GET("v1/chatgpt/conversation/submit")
    suspend fun createConversation(): ApiResponse<ConversationBean>

    /**
     * The query key comes from the annotation, so the URL carries chatNo=… whatever the Kotlin
     * parameter is called. Renaming userChatNo changes nothing on the wire.
     */
    @GET("v1/chatgpt/chat/info")
    suspend fun getChatAns(@Query("chatNo") userChatNo: String): ApiResponse<ChatBean>

    /**
     * Fetches every chat of one conversation, unpaged, keyed by the conversationNo that
     * getConversationList or createConversation supplies.
     */
    @GET("v1/chatgpt/chat/list")
    suspend fun getChatList(@Query("conversationNo") conversationNo: String): ApiResponse<ArrayList<ChatBean>>

    /**
     * Map-based form submit to the voice chat path. All field names and values come from the
     * caller's map, so nothing here fixes which keys are sent.
     */
    @FormUrlEncoded
    @POST("v1/chatgpt/voice/chat/submit")
    suspend fun submitChatQue(@FieldMap params: HashMap<String, Any>): ApiResponse<ChatBean>


    //获取会员充值金额选项
    @GET("v2/good/virtual/")
    suspend fun getVipGoods(@Query("category") categorys: Int): ApiResponse<VipDataState>

    //获取会员评论列表
    @GET("v1/chatgpt/aiopen/comments")
    suspend fun getVipComments(): ApiResponse<ArrayList<CommentBean>>

    //获取随机问问题列表
    @GET("v1/chatgpt/aiopen/homepage/questions")
    suspend fun getRandomQuestionList(): ApiResponse<ArrayList<QuestionBean>>

    //获取智能馆首页分类
    @GET("v1/chatgpt/aiopen/creator/classifications")
    suspend fun getCreationCategory(): ApiResponse<ArrayList<CategoryBean>>

    //获取智能馆列表
    @GET("v1/chatgpt/aiopen/creator/list")
    suspend fun getCreationList(
        @Query("cid") cid: Int,
        @Query("pageIdx") pageIdx: Int,
        @Query("sortType") sortType: String
    ): ApiResponse<ApiPagerResponse<CreationListBean>>

    //搜索智能馆
    @GET("v1/chatgpt/aiopen/creator/list")
    suspend fun searchCreationList(@Query("keyword") keyword: String): ApiResponse<ApiPagerResponse<CreationListBean>>

    //获取智能馆详情
    @GET("v1/chatgpt/aiopen/creator/info")
    suspend fun getCreationDetails(@Query("id") id: Int): ApiResponse<CreationDetailsBean>

    //提交智能馆结果
    @POST("v1/chatgpt/aiopen/creator/task/submit")
    suspend fun submitCreationTask(@Body requestBody: RequestBody): ApiResponse<CreationWorksBean>

    //获取智能馆任务流式结果
    @GET("v1/chatgpt/aiopen/creator/task/stream/info")
    suspend fun getCreationTaskFlow(
        @Query("taskNo") taskNo: String,
        @Query("sentenceId") sentenceId: Int
    ): ApiResponse<ArrayList<CreationTaskFlowBean>>

    //获取智能馆任务列表
    @GET("v1/chatgpt/aiopen/creator/task/list")
    suspend fun getCreationTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<CreationWorksBean>>

    //数字人分类查询
    @GET("v1/chatgpt/aiopen/counselor/classifications")
    suspend fun getDigitalCategory(): ApiResponse<ArrayList<CategoryBean>>

    //获取数字人列表
    @GET("v1/chatgpt/aiopen/counselors")
    suspend fun getDigitalList(
        @Query("cid") cid: Int,
        @Query("pageIdx") pageIdx: Int,
        @Query("sortType") sortType: String
    ): ApiResponse<ApiPagerResponse<DigitalListBean>>

    //搜索数字人
    @GET("v1/chatgpt/aiopen/counselors")
    suspend fun searchDigitalList(@Query("keyword") keyword: String): ApiResponse<ApiPagerResponse<DigitalListBean>>

    //获取数字人默认配置
    @GET("v1/chatgpt/aiopen/default/counselor")
    suspend fun getDigitalDefault(): ApiResponse<DigitalListBean>

    //随机获取数字人列表
    @GET("v1/chatgpt/aiopen/random/counselors")
    suspend fun getQueRandomList(): ApiResponse<ArrayList<DigitalListBean>>

    //获取绘画分类模块
    @GET("v1/chatgpt/aiopen/composition/classifications")
    suspend fun getDrawCategory(): ApiResponse<ArrayList<CategoryBean>>

    //获取基础绘画课列表
    @GET("v1/chatgpt/aiopen/composition/list")
    suspend fun getDrawlList(
        @Query("cid") cid: Int,
        @Query("pageIdx") pageIdx: Int,
        @Query("sortType") sortType: String
    ): ApiResponse<ApiPagerResponse<DrawListBean>>

    //获取绘画专题模块模拟数据
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/composition/simulate")
    suspend fun submitDrawSimulateTask(@Field("id") id: Int): ApiResponse<DrawSimulateBean>

    //create submitDrawSimulateTask draw Task
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/t2i/task/submit")
    suspend fun submitDrawSimulateTask(@FieldMap params: HashMap<String, Any>): ApiResponse<DrawSimulateBean>

    //get draw Task details
    @GET("v1/ait2i/task/info")
    suspend fun getDrawTaskDetails(@Query("taskNo") taskNo: String): ApiResponse<DrawTaskDetailsBean>

    //activate CDK code
    @FormUrlEncoded
    @POST("v1/koc/code/active")
    suspend fun requestCDK(@Field("code") code: String): ApiResponse<CDKBean>

    /**
     * Paged list on the same v1/ait2i/task family as getDrawTaskDetails. It reuses
     * DrawTaskDetailsBean, so list items and detail replies share one shape.
     */
    @GET("v1/ait2i/task/list")
    suspend fun getDrawTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<DrawTaskDetailsBean>>

    /**
     * Paged credit history; pageIdx is the only paging input, with no page size sent.
     */
    @GET("v1/chatgpt/aiopen/credit/list")
    suspend fun getMyCreditHistory(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<CreditBean>>

    //获取赠送次数
    @GET("v1/chatgpt/aiopen/freetimes")
    suspend fun getFreeTimes(@QueryMap map: HashMap<String, Int>): ApiResponse<FreeTimesBean>

    /**
     * The data is nullable, so a reply with no help info for the given channel reaches the caller
     * as null.
     */
    @GET("v1/koc/wx/office")
    suspend fun getHelpInfo(@Query("channel") channel: String): ApiResponse<HelpInfo?>

    /**
     * Paged list of gpt4o image tasks, in the same ImgTaskBean shape that get4oTaskDetails and
     * submit4oImgTask return.
     */
    @GET("v1/chatgpt/gpt4o/user/task/list")
    suspend fun get4oTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<ImgTaskBean>>

    /**
     * Looks up one gpt4o image task by the taskNo that submit4oImgTask or the list supplies.
     */
    @GET("v1/chatgpt/gpt4o/user/task/info")
    suspend fun get4oTaskDetails(@Query("taskNo") taskNo: String): ApiResponse<ImgTaskBean>

    /**
     * Sends exactly the request that getVipGoods and getModelGoods send. For example,
     * getVipGoods(2) and getCoinGoods(2) both call v2/good/virtual/?category=2. Only the declared
     * bean (VipDataState, CoinDataState or ModelDataState) differs, so the category value has to
     * match the bean the caller expects.
     */
    @GET("v2/good/virtual/")
    suspend fun getCoinGoods(@Query("category") categorys: Int): ApiResponse<CoinDataState>

    /**
     * Map-based form submit for a gpt4o image task. Every value is sent as text through Retrofit's
     * string converter.
     */
    @FormUrlEncoded
    @POST("v1/chatgpt/gpt4o/task/submit")
    suspend fun submit4oImgTask(@FieldMap params: HashMap<String, Any>): ApiResponse<ImgTaskBean>

    /**
     * Unpaged theme list for the gpt4o image feature.
     */
    @GET("v1/chatgpt/gpt4o/theme/list")
    suspend fun getThemeStyleList(): ApiResponse<ArrayList<ThemeBean>>

    /**
     * Overload by argument count. getTemplateList(pageIdx) hits v1/wly/sz/demo/list and yields
     * paged PrintTemplateBean, while this no-argument form hits the gpt4o example list and yields
     * CategoryListBean. Dropping the argument silently switches endpoint and type.
     */
    @GET("v1/chatgpt/gpt4o/example/list")
    suspend fun getTemplateList(): ApiResponse<ArrayList<CategoryListBean>>

    /**
     * Pages through the examples of one category, where categoryId selects the category and
     * pageIdx the page.
     */
    @GET("v1/chatgpt/gpt4o/example/category/list")
    suspend fun getCategoryModelList(
        @Query("categoryId") categoryId: Int,
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<CategoryChildBean>>

    /**
     * Returns the current credit balance as a single CoinBean, with no parameters.
     */
    @GET("v1/chatgpt/gpt4o/user/credit/account")
    suspend fun getChanUserCoin(): ApiResponse<CoinBean>

    /**
     * The pageSize argument sets how many records one page
     * holds.
     */
    @GET("v1/chatgpt/cj/user/credit/list")
    suspend fun getChanCoinRecord(@Query("pageIdx") pageIdx: Int,@Query("pageSize")pageSize:Int): ApiResponse<ApiPagerResponse<CoinRecordBean>>

    /**
     * No parameters; returns one CoinConfigBean from the credit calculation config path.
     */
    @GET("v1/chatgpt/cj/credit/cal/conf")
    suspend fun getChanCoinConfig(): ApiResponse<CoinConfigBean>
    /**
     * Paged image-to-video task list. It reuses VideoTaskDetailsBean, which the text-to-video
     * calls also return.
     */
    @GET("v1/chatgpt/aiopen/i2v/task/list")
    suspend fun getPicToVideoTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>>
    /**
     * Looks up one image-to-video task by taskNo.
     */
    @GET("v1/chatgpt/aiopen/i2v/task/info")
    suspend fun getPicToVideoTaskDetails(@Query("taskNo") taskNo: String): ApiResponse<VideoTaskDetailsBean>

    /**
     * Unpaged background music list on the i2v path. getVideoBgmList, by contrast, is paged and
     * uses the jrl path.
     */
    @GET("v1/chatgpt/aiopen/i2v/bgm/list")
    suspend fun getMusicList(): ApiResponse<ArrayList<MusicBean>>

    /**
     * images travels as one form field, so several images must be packed into that single string
     * by the caller. interval is sent as decimal text; for example, 3 becomes interval=3.
     */
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/i2v/task/submit")
    suspend fun submitPicToVideoTask(
        @Field("images") images: String,
        @Field("bgm") bgm: String,
        @Field("interval") interval: Int
    ): ApiResponse<VideoTaskDetailsBean>

    /**
     * Text-to-video task info, returning the same VideoTaskDetailsBean as the image-to-video
     * calls.
     */
    @GET("v1/chatgpt/aiopen/jrl/task/info")
    suspend fun getTxtToVideoTaskInfo(@Query("taskNo") taskNo: String):
            ApiResponse<VideoTaskDetailsBean>

    /**
     * Paged text-to-video task list on the jrl path.
     */
    @GET("v1/chatgpt/aiopen/jrl/task/list")
    suspend fun getTxtToVideoTaskList(@Query("pageIdx") pageIdx: Int):
            ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>>

    /**
     * Same path as getVdTaskList but with no pageIdx, and the reply is read as UserTaskStatus
     * rather than a paged VdTaskBean list. One URL therefore serves two parse targets.
     */
    @GET("v1/ait2i/vd/task/list")
    suspend fun getVdTaskStatus(): ApiResponse<UserTaskStatus>

    /**
     * Unpaged list of video styles for text-to-video.
     */
    @GET("v1/chatgpt/aiopen/jrl/style/list")
    suspend fun getVideoStyleList(): ApiResponse<ArrayList<AiVideoStyleBean>>

    /**
     * Unpaged list of speakers for text-to-video.
     */
    @GET("v1/chatgpt/aiopen/jrl/speaker/list")
    suspend fun getVideoDubberList(): ApiResponse<ArrayList<AiVideoDubberBean>>

    /**
     * Map-based form submit for a text-to-video task. The keys depend entirely on the caller's
     * map.
     */
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/jrl/task/submit")
    suspend fun submitTxtToVideoTask(@FieldMap map: HashMap<String, Any>):
            ApiResponse<VideoTaskDetailsBean>

    /**
     * Paged background music list on the jrl path; it returns the same MusicBean type as
     * getMusicList.
     */
    @GET("v1/chatgpt/aiopen/jrl/bgm/list")
    suspend fun getVideoBgmList(@Query("pageIdx") pageIdx: Int):
            ApiResponse<ApiPagerResponse<MusicBean>>

    /**
     * Unlike getCreationList, this sends no cid, only pageIdx and sortType. Its items reuse
     * CreationListBean.
     */
    @GET("v1/chatgpt/aiopen/video/creator/list")
    suspend fun getVideoTemplateCategoryList(
        @Query("pageIdx") pageIdx: Int,
        @Query("sortType") sortType: String
    ): ApiResponse<ApiPagerResponse<CreationListBean>>

    /**
     * Sends the caller's RequestBody unchanged, so the content type and encoding are whatever that
     * body declares. The reply is a MusicTaskBean rather than CreationWorksBean.
     */
    @POST("v1/chatgpt/aiopen/video/creator/task/submit")
    suspend fun submitVideoCreationTask(@Body requestBody: RequestBody):
            ApiResponse<MusicTaskBean>

    /**
     * Same query shape as getCreationTaskFlow (taskNo plus sentenceId), but on the video creator
     * path. Each call returns a list of CreationTaskFlowBean.
     */
    @GET("v1/chatgpt/aiopen/video/creator/task/stream/info")
    suspend fun getTxtVideoTaskFlow(
        @Query("taskNo") taskNo: String,
        @Query("sentenceId") sentenceId: Int
    ): ApiResponse<ArrayList<CreationTaskFlowBean>>

    /**
     * Reads one video creator task by taskNo, in the MusicTaskBean shape that both the video
     * creation submit and the dubbing submit return.
     */
    @GET("v1/chatgpt/aiopen/video/creator/task/info")
    suspend fun getMusicTaskDetails(@Query("taskNo") taskNo: String): ApiResponse<MusicTaskBean>

    /**
     * Map-based form submit to the dubbing path. It returns the same MusicTaskBean that
     * getMusicTaskDetails reads.
     */
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/video/creator/dubbing/submit")
    suspend fun submitMusicCreationTask(@FieldMap params: HashMap<String, Any>):
            ApiResponse<MusicTaskBean>

    /**
     * Returns the examples of one category, unpaged; cid selects the category.
     */
    @GET("v1/ait2i/vd/example/list")
    suspend fun getWdExampleList(@Query("cid") cid: Int):
            ApiResponse<ArrayList<WdExampleBean>>

    /**
     * No parameters; returns the full category list for the vd feature.
     */
    @GET("v1/ait2i/vd/category1/list")
    suspend fun getWdCategoryList():
            ApiResponse<ArrayList<WdCategoryBean>>

    /**
     * Paged vd task list. The same URL without pageIdx is what getVdTaskStatus calls.
     */
    @GET("v1/ait2i/vd/task/list")
    suspend fun getVdTaskList(@Query("pageIdx") pageIdx: Int):
            ApiResponse<ApiPagerResponse<VdTaskBean>>

    /**
     * Map-based form submit for a vd task, returning the same VdTaskBean that getVdTask reads.
     */
    @FormUrlEncoded
    @POST("v1/ait2i/vd/task/submit")
    suspend fun submitVdTask(@FieldMap params: HashMap<String, Any>):
            ApiResponse<VdTaskBean>

    /**
     * Reads one vd task by taskNo.
     */
    @GET("v1/ait2i/vd/task/info")
    suspend fun getVdTask(@Query("taskNo") taskNo: String):
            ApiResponse<VdTaskBean>

    /**
     * Sends the image as a single form field named image and returns a ModelTaskBean.
     */
    @FormUrlEncoded
    @POST("v1/chatgpt/gpt4o/tripo/task/submit")
    suspend fun submitModelTask(@Field("image") image: String): ApiResponse<ModelTaskBean>

    /**
     * Reads one model task by taskNo, on the same tripo path as the submit and list calls.
     */
    @GET("v1/chatgpt/gpt4o/tripo/task/info")
    suspend fun getModelTaskDetails(@Query("taskNo") taskNo: String): ApiResponse<ModelTaskBean>

    /**
     * Paged model task list, using the same ModelTaskBean shape as the detail call.
     */
    @GET("v1/chatgpt/gpt4o/tripo/task/list")
    suspend fun getModelTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<ModelTaskBean>>

    /**
     * Shares the v2/good/virtual/ request with getVipGoods and getCoinGoods; only the category
     * value and the ModelDataState parse target differ.
     */
    @GET("v2/good/virtual/")
    suspend fun getModelGoods(@Query("category") categorys: Int): ApiResponse<ModelDataState>
}
