/*
 * Wraps the Retrofit Api service in one shared object whose suspend methods each make exactly one
 * Api call and return its ApiResponse unchanged. Most methods pass their arguments straight
 * through. A few first build a HashMap or a JSON request body, add the app package name, version
 * code or channel, or fill in fixed values. The companion object holds the shared instance and the
 * Api reference, which is taken from RetrofitManager when the companion is first initialized, so
 * RetrofitManager must already have an instance by then. The two login methods read the stored
 * userId through MMKVUtils and the channel through isMarketChannel to choose between a normal
 * login and a bind login.
 */
package com.norbevex.basal.http

import com.norbevex.basal.Api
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
import com.norbevex.basal.model.SubmitQueBean
import com.norbevex.basal.model.TaskRequestBean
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
import com.norbevex.basal.utils.getAppPackageName
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.getVersionCode
import com.norbevex.basal.utils.isMarketChannel
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.MMKVUtils

import org.json.JSONObject

/**
 * 接口请求
 */
class BaseRequest {
    companion object {
        /**
         * Holds the shared BaseRequest. It stays null until the first getInstance call, and
         * nothing here resets it afterwards.
         */
        private var instance: BaseRequest? = null
        /**
         * This is read once, during companion initialization. If RetrofitManager.instance is still
         * null at that moment, the !! throws NullPointerException and the companion cannot be
         * initialized, so RetrofitManager has to be set up before BaseRequest is first used. Every
         * method in the class calls this same apiService reference.
         */
        private val api: Api = RetrofitManager.instance!!.apiService
        const val TAG = "BaseRequest->"

        /**
         * Uses double-checked creation. The outer null test skips locking once the instance
         * exists. The inner test, made while holding the class lock, stops two threads that both
         * passed the outer test from each creating an object.
         */
        fun getInstance(): BaseRequest {
            if (instance == null) {
                synchronized(BaseRequest::class.java) {
                    if (instance == null) {
                        instance = BaseRequest()
                    }
                }
            }
            // By this point the field has been assigned, either earlier or just above, so the !!
            // only turns the nullable type into a non-null one.
            return instance!!
        }
    }

    //支付宝支付
    suspend fun aliPay(goodId: String, extra: String = ""): ApiResponse<AliPayBean> {
        // Only goodId reaches the server; extra is accepted but not forwarded.
        return api.aliPay(goodId)
    }

    suspend fun getFreeTimes(
        counselorId: Int = -1,
        creatorId: Int = -1,
        scene: Int
    ): ApiResponse<FreeTimesBean> {
        // Each of the three values uses -1 to mean "leave this key out". For example,
        // getFreeTimes(scene = 3) sends {"scene": 3}, while getFreeTimes(5, -1, -1) sends
        // {"counselorId": 5}. The scene parameter has no default, but passing -1 for it still
        // omits it, so all three at -1 sends an empty map.
        val map = HashMap<String, Int>()
        if (counselorId != -1) {
            map["counselorId"] = counselorId
        }
        if (creatorId != -1) {
            map["creatorId"] = creatorId
        }
        if (scene != -1) {
            map["scene"] = scene
        }
        return api.getFreeTimes(map)
    }

    //获取短信验证码
    suspend fun getSmsCode(phoneNum: String): ApiResponse<SMSBean?> {
        // Every SMS code request carries the app's own package name from getAppPackageName next to
        // the phone number.
        val map = hashMapOf<String, String>().apply {
            put("phoneNum", phoneNum)
            put("packageName", getAppPackageName())
        }
        return api.getSmsCode(map)
    }

    //获取打印模版列表
    suspend fun getTemplateList(pageIdx: Int): ApiResponse<ApiPagerResponse<PrintTemplateBean>> {
        return api.getTemplateList(pageIdx)
    }

    //提交聊天（解决心结，答疑）问题
    suspend fun submitChatQue(bean: SubmitQueBean): ApiResponse<ChatBean> {
        // The map always contains chatType, conversationNo and nCounselorId. It then carries
        // exactly one of question or questionAudio, chosen by chatType, plus questionId only when
        // that is not -1.
        val map = HashMap<String, Any>()
        map["chatType"] = bean.chatType
        map["conversationNo"] = bean.conversationNo
        // Only chatType 0 sends the text question; any other value sends questionAudio. For
        // example, chatType 1 with questionId -1 produces chatType, conversationNo, questionAudio
        // and nCounselorId, and no question key.
        if (bean.chatType == 0) {
            map["question"] = bean.question
        } else {
            map["questionAudio"] = bean.questionAudio
        }
        map["nCounselorId"] = bean.nCounselorId
        if (bean.questionId != -1) {
            map["questionId"] = bean.questionId
        }
       return api.submitChatQue(map)
    }

    //国画模拟
    suspend fun submitDrawSimulateTask(id: Int): ApiResponse<DrawSimulateBean> {
        return api.submitDrawSimulateTask(id)
    }

    //创建音乐制作任务
    suspend fun submitMusicCreationTask(taskNo: String): ApiResponse<MusicTaskBean> {
        // The task number is wrapped in a one-entry map instead of being passed as a plain
        // argument.
        val map = HashMap<String, Any>()
        map["taskNo"] = taskNo
        return api.submitMusicCreationTask(map)
    }

    //提交AI音乐视频
    suspend fun submitVdTask(map: HashMap<String, Any>): ApiResponse<VdTaskBean> {
        // This writes into the caller's own map object, not a copy. It replaces any creditVersion
        // the caller set, and the caller will still see the key after the call returns.
        map["creditVersion"] = 1
        return api.submitVdTask(map)
    }
    //视频生音提交
    suspend fun submitVideoCreationTask(creatorId: Int, content: String): ApiResponse<MusicTaskBean> {
        // Unlike the map-based submits, these two fields go out as a JSON request body. The
        // JSONObject is turned into a string, and GsonUtil.jsonToBody wraps it.
        val json = JSONObject().apply {
            put("creatorId",creatorId)
            put("content",content)
        }
        // jsonToBody receives the serialized text exactly as JSONObject produced it, with no
        // further changes.
        return api.submitVideoCreationTask(GsonUtil.jsonToBody(json.toString()))
    }

    /**
     * Map overload: the caller builds the full order fields, unlike aliPay(goodId) which sends
     * one string.
     */
    suspend fun aliPay(map: HashMap<String, Any>): ApiResponse<AliPayBean> {
        return api.aliPay(map)
    }

    //获取模版列表
    suspend fun getTemplateList(): ApiResponse<ArrayList<CategoryListBean>> {
        return api.getTemplateList()
    }

    //模拟国画DrawSimulateBean
    suspend fun submitDrawSimulateTask(bean: TaskRequestBean): ApiResponse<DrawSimulateBean> {
        // Copies exactly five fields from the TaskRequestBean; any other fields of the bean are
        // not sent. The id-only overload of submitDrawSimulateTask calls a different Api method.
        val map = HashMap<String, Any>()
        map["scaleId"] = bean.scaleId
        map["styleId"] = bean.styleId
        map["artistId"] = bean.artistId
        map["description"] = bean.description
        map["uImage"] = bean.uImage
        return api.submitDrawSimulateTask(map)
    }

    //绑定手机号到openId登录
    suspend fun bindPhoneToDidLogin(phoneNum: String, code: String): ApiResponse<UserBean> {
        return api.bindPhoneToDidLogin(phoneNum, code)
    }

    //创建聊天对话
    suspend fun createConversation(): ApiResponse<ConversationBean> {
        return api.createConversation()
    }


    //快捷登录，非市场渠道且已有用户ID时改为绑定登录
    suspend fun fastLogin(token: String): ApiResponse<UserBean> {
        // The login is switched only on non-market channels. On a market channel the token always
        // goes to api.fastLogin.
        if (!isMarketChannel()) {
            // A stored userId longer than 3 characters sends the token to the one-argument
            // bindPhoneToDidLogin. For example, "1234" takes the bind path, while "12" or an empty
            // value falls through to fastLogin.
            if (MMKVUtils.decodeString("userId").length > 3) {
                return api.bindPhoneToDidLogin(token)
            }
        }
        return api.fastLogin(token)
    }

    //3D视频任务列表
    suspend fun get3DTaskList(page: Int): ApiResponse<ApiPagerResponse<WorksBean>> {
        return api.get3DTaskList(page)
    }

    //获取生图4O任务结果
    suspend fun get4oTaskDetails(taskNo: String): ApiResponse<ImgTaskBean> {
        return api.get4oTaskDetails(taskNo)
    }

    //生图4O任务列表
    suspend fun get4oTaskList(page: Int): ApiResponse<ApiPagerResponse<ImgTaskBean>> {
        return api.get4oTaskList(page)
    }

    //根据分类ID获取模型列表
    suspend fun getCategoryModelList(
        categoryId: Int,
        page: Int
    ): ApiResponse<ApiPagerResponse<CategoryChildBean>> {
        return api.getCategoryModelList(categoryId, page)
    }

    //获取单词币配置信息
    suspend fun getChanCoinConfig(): ApiResponse<CoinConfigBean> {
        return api.getChanCoinConfig()
    }

    //获取对话问题答案
    suspend fun getChatAns(chatNo: String): ApiResponse<ChatBean> {
        return api.getChatAns(chatNo)
    }

    //获取会话聊天列表
    suspend fun getChatList(conversationNo: String): ApiResponse<ArrayList<ChatBean>> {
        return api.getChatList(conversationNo)
    }

    //获取代币商品列表
    suspend fun getCoinGoods(type: Int = 7): ApiResponse<CoinDataState> {
        // The default type of 7 is forwarded as-is. Callers can override it.
        return api.getCoinGoods(type)
    }

    //获取单词币记录
    suspend fun getCoinRecord(page: Int): ApiResponse<ApiPagerResponse<CoinRecordBean>> {
        // The page size is fixed at 20 and cannot be changed from here; only the page index comes
        // from the caller.
        return api.getChanCoinRecord(page,20)
    }

    //获取全局配置
    suspend fun getConfigureInfo(): ApiResponse<ConfigureBean?> {
        return api.getConfigureInfo()
    }

    //获取会话列表
    suspend fun getConversationList(): ApiResponse<ArrayList<ConversationBean>> {
        return api.getConversationList()
    }

    //创作视频分类
    suspend fun getCreationCategory(): ApiResponse<ArrayList<CategoryBean>> {
        return api.getCreationCategory()
    }

    //创作视频详情
    suspend fun getCreationDetails(id: Int): ApiResponse<CreationDetailsBean> {
        return api.getCreationDetails(id)
    }
    //获取灵感视频列表
    suspend fun getCreationList(
        cid: Int,
        pageIdx: Int,
        sortType: String = ""
    ): ApiResponse<ApiPagerResponse<CreationListBean>> {
        // sortType is forwarded unchanged. The defaulted value is sent too, so the Api always
        // receives the parameter.
        return api.getCreationList(cid, pageIdx, sortType)
    }

    //提交制作视频任务
    suspend fun submitCreationTask(json: String): ApiResponse<CreationWorksBean> {
        return api.submitCreationTask(GsonUtil.jsonToBody(json))
    }

    //视频创作任务进度
    suspend fun getCreationTaskFlow(
        taskNo: String,
        sentenceId: Int
    ): ApiResponse<ArrayList<CreationTaskFlowBean>> {
        return api.getCreationTaskFlow(taskNo, sentenceId)
    }

    //视频创作任务列表
    suspend fun getCreationTaskList(page: Int): ApiResponse<ApiPagerResponse<CreationWorksBean>> {
        return api.getCreationTaskList(page)
    }

    //获取数字人分类列表
    suspend fun getDigitalCategory(): ApiResponse<ArrayList<CategoryBean>> {
        return api.getDigitalCategory()
    }

    //获取推荐数字人
    suspend fun getDigitalDefault(): ApiResponse<DigitalListBean> {
        return api.getDigitalDefault()
    }

    //获取数字人列表
    suspend fun getDigitalList(
        cid: Int,
        pageIdx: Int,
        sortType: String = ""
    ): ApiResponse<ApiPagerResponse<DigitalListBean>> {
        // This has the same parameter shape and forwarding as getCreationList and getDrawlList;
        // only the Api method and the element type differ.
        return api.getDigitalList(cid, pageIdx, sortType)
    }

    //获取国画分类列表
    suspend fun getDrawCategory(): ApiResponse<ArrayList<CategoryBean>> {
        return api.getDrawCategory()
    }

    //获取国画出稿成品
    suspend fun getDrawTaskDetails(taskNo: String): ApiResponse<DrawTaskDetailsBean> {
        return api.getDrawTaskDetails(taskNo)
    }

    //国画任务列表
    suspend fun getDrawTaskList(page: Int): ApiResponse<ApiPagerResponse<DrawTaskDetailsBean>> {
        return api.getDrawTaskList(page)
    }

    //获取国画列表
    suspend fun getDrawlList(
        cid: Int,
        pageIdx: Int,
        sortType: String = ""
    ): ApiResponse<ApiPagerResponse<DrawListBean>> {
        return api.getDrawlList(cid, pageIdx, sortType)
    }

    //获取协议
    suspend fun getHelpInfo(channel: String): ApiResponse<HelpInfo?> {
        return api.getHelpInfo(channel)
    }

    //获取物流详情
    suspend fun getLogisticsDetails(expressNo: String): ApiResponse<LogisticsInfoBean?> {
        return api.getLogisticsDetails(expressNo)
    }

    //获取模型方案列表
    suspend fun getModelGoods(): ApiResponse<ModelDataState> {
        // Always passes the fixed value 5. Unlike getCoinGoods and getVipGoods, the caller has no
        // parameter to change it.
        return api.getModelGoods(5)
    }


    //获取模型生成结果
    suspend fun getModelTaskDetails(taskNo: String) =
        api.getModelTaskDetails(taskNo)

    //模型生成任务列表
    suspend fun getModelTaskList(page: Int): ApiResponse<ApiPagerResponse<ModelTaskBean>> {
        return api.getModelTaskList(page)
    }

    //获取配乐列表
    suspend fun getMusicList(): ApiResponse<ArrayList<MusicBean>> {
        return api.getMusicList()
    }

    //获取音乐输出结果
    suspend fun getMusicTaskDetails(taskNo: String): ApiResponse<MusicTaskBean> {
        return api.getMusicTaskDetails(taskNo)
    }

    //获取我的代币历史
    suspend fun getMyCreditHistory(page: Int): ApiResponse<ApiPagerResponse<CreditBean>> {
        return api.getMyCreditHistory(page)
    }

    //图转视频获取任务详情
    suspend fun getPicToVideoTaskDetails(taskNo: String): ApiResponse<VideoTaskDetailsBean> {
        return api.getPicToVideoTaskDetails(taskNo)
    }

    //图转视频任务列表
    suspend fun getPicToVideoTaskList(page: Int): ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>> {
        return api.getPicToVideoTaskList(page)
    }

    //获取打印账户信息
    suspend fun getPrintAccountInfo(): ApiResponse<PrintAccountInfo> {
        return api.getPrintAccountInfo()
    }

    //获取打印风格列表
    suspend fun getPrintStyleList(): ApiResponse<ArrayList<PrintStyleBean>> {
        return api.getPrintStyleList()
    }

    //打印任务详情
    suspend fun getPrintTaskDetails(taskNo: String): ApiResponse<WorksBean> {
        return api.getPrintTaskDetails(taskNo)
    }

    //打印任务列表
    suspend fun getPrintTaskList(
        page: Int,
        expressStatus: String
    ): ApiResponse<ApiPagerResponse<PrintTaskListBean>> {
        // Delegates to api.getOrderList rather than to an Api method named after print tasks, and
        // forwards expressStatus as a string.
        return api.getOrderList(page, expressStatus)
    }

    //获取随机数字人
    suspend fun getQueRandomList(): ApiResponse<ArrayList<DigitalListBean>> {
        return api.getQueRandomList()
    }

    //获取随机问题
    suspend fun getRandomQuestionList(): ApiResponse<ArrayList<QuestionBean>> {
        return api.getRandomQuestionList()
    }

    //获取风格3D任务详情
    suspend fun getStyleTaskDetails(taskNo: String): ApiResponse<WorksBean> {
        return api.getStyleTaskDetails(taskNo)
    }

    //风格化3D任务列表
    suspend fun getStyleTaskList(page: Int): ApiResponse<ApiPagerResponse<WorksBean>> {
        return api.getStyleTaskList(page)
    }

    //获取风格化3D分类
    suspend fun getThemeStyleList(): ApiResponse<ArrayList<ThemeBean>> {
        return api.getThemeStyleList()
    }

    //获取文案视频任务结果
    suspend fun getTxtToVideoTaskInfo(taskNo: String): ApiResponse<VideoTaskDetailsBean> {
        return api.getTxtToVideoTaskInfo(taskNo)
    }

    //文案视频任务列表
    suspend fun getTxtToVideoTaskList(page: Int): ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>> {
        return api.getTxtToVideoTaskList(page)
    }

    //文案视频任务进度
    suspend fun getTxtVideoTaskFlow(
        taskNo: String,
        sentenceId: Int
    ): ApiResponse<ArrayList<CreationTaskFlowBean>> {
        return api.getTxtVideoTaskFlow(taskNo, sentenceId)
    }

    //获取升级信息
    suspend fun getUpgradeInfo(): ApiResponse<UpgradeBean> {
        // Sends three values read at call time: the package name, the version code converted to a
        // String, and the channel.
        return api.getUpgradeInfo(getAppPackageName(), getVersionCode().toString(), getChannel())

    }

    //获取可用订单数量
    suspend fun getUsableOrderNum(): ApiResponse<OrderNumBean> {
        return api.getUsableOrderNum()
    }

    //获取用户单词币
    suspend fun getUserCoin(): ApiResponse<CoinBean> {
        // Delegates to api.getChanUserCoin, which pairs with getChanCoinConfig and
        // getChanCoinRecord used above.
        return api.getChanUserCoin()
    }


    //获取用户信息
    suspend fun getUserInfo(): ApiResponse<UserBean?> {
        return api.getUserInfo()
    }

    //获取视频音乐生成任务
    suspend fun getVdTask(page: Int): ApiResponse<ApiPagerResponse<VdTaskBean>> {
        return api.getVdTaskList(page)
    }

    //获取用户VD任务状态
    suspend fun getVdTaskStatus(): ApiResponse<UserTaskStatus> {
        return api.getVdTaskStatus()
    }

    //获取视频背景音乐列表
    suspend fun getVideoBgmList(page: Int): ApiResponse<ApiPagerResponse<MusicBean>> {
        return api.getVideoBgmList(page)
    }

    //获取文案视频配音列表
    suspend fun getVideoDubberList(): ApiResponse<ArrayList<AiVideoDubberBean>> {
        return api.getVideoDubberList()
    }

    //获取文案视频风格列表
    suspend fun getVideoStyleList(): ApiResponse<ArrayList<AiVideoStyleBean>> {
        return api.getVideoStyleList()
    }

    //模版列表
    suspend fun getVideoTemplateCategoryList(
        pageIdx: Int,
        sortType: String = ""
    ): ApiResponse<ApiPagerResponse<CreationListBean>> {
        return api.getVideoTemplateCategoryList(pageIdx, sortType)
    }

    //获取会员评价列表
    suspend fun getVipComments(): ApiResponse<ArrayList<CommentBean>> {
        return api.getVipComments()
    }

    //获取VIP商品列表
    suspend fun getVipGoods(type: Int = 6): ApiResponse<VipDataState> {
        // The default type of 6 is forwarded unless the caller passes another value.
        return api.getVipGoods(type)
    }

    //获取百科分类
    suspend fun getWdCategoryList(): ApiResponse<ArrayList<WdCategoryBean>> {
        return api.getWdCategoryList()
    }

    //获取示例问题
    suspend fun getWdExampleList(categoryId: Int): ApiResponse<ArrayList<WdExampleBean>> {
        return api.getWdExampleList(categoryId)
    }

    //请求CDK
    suspend fun requestCDK(code: String): ApiResponse<CDKBean> {
        return api.requestCDK(code)
    }

    //搜索灵感视频列表
    suspend fun searchCreationList(keyword: String): ApiResponse<ApiPagerResponse<CreationListBean>> {
        return api.searchCreationList(keyword)
    }

    //搜索数字人列表
    suspend fun searchDigitalList(keyword: String): ApiResponse<ApiPagerResponse<DigitalListBean>> {
        return api.searchDigitalList(keyword)
    }

    //短信登录
    suspend fun smsPhoneLogin(phoneNum: String, code: String): ApiResponse<UserBean> {
        // Follows the same rule as fastLogin. On a non-market channel with a stored userId longer
        // than 3 characters, the phone number and code go to the two-argument bindPhoneToDidLogin
        // instead of smsPhoneLogin.
        if (!isMarketChannel()) {
            if (MMKVUtils.decodeString("userId").length > 3) {
                return api.bindPhoneToDidLogin(phoneNum, code)
            }
        }
        return api.smsPhoneLogin(phoneNum, code)
    }

    //生图4O提交图片
    suspend fun submit4oImgTask(map: HashMap<String, Any>): ApiResponse<ImgTaskBean> {
        // The map is forwarded as given. Unlike submitVdTask, no key is added.
        return api.submit4oImgTask(map)
    }
    //提交地址
    suspend fun submitAddress(name:String,phone:String,address:String): ApiResponse<Any> {
        // The three address fields are passed as separate arguments; submitPrintOrder below uses a
        // different, single-argument form of the same Api method.
        return api.submitAddress(name,phone,address)
    }

    //第一次提交3D任务
    suspend fun submitFirst3DTask(img: String): ApiResponse<WorksBean> {
        return api.submitFirst3DTask(img)
    }


    //第一次提交风格任务
    suspend fun submitFirstStyleTask(styleTaskNo: String): ApiResponse<WorksBean> {
        return api.submitFirstStyleTask(styleTaskNo)
    }


    //提交模型生成任务
    suspend fun submitModelTask(image: String): ApiResponse<ModelTaskBean> {
        // The image is a String and is forwarded without encoding or checks.
        return api.submitModelTask(image)
    }

    //支付结果回调
    suspend fun submitPayTask(tradeNo:String,event:String,subChannel:String): ApiResponse<Any> {
        // All three values are forwarded as strings, and the response body is typed as Any.
        return api.submitPayTask(tradeNo,event,subChannel)
    }

    //提交图片转视频任务
    suspend fun submitPicToVideoTask(images:String,bgm:String,interval:Int): ApiResponse<VideoTaskDetailsBean> {
        // All images travel in one String, alongside the bgm and the interval, and nothing is
        // split or validated here.
        return api.submitPicToVideoTask(images,bgm,interval)
    }

    //提交订单
    suspend fun submitPrintOrder(taskNo: String): ApiResponse<Any> {
        // Goes through api.submitAddress with the single task number, the one-argument form, not
        // the name, phone and address form used by submitAddress above.
        return api.submitAddress(taskNo )
    }

    //提交风格化3D
    suspend fun submitPrintStyleTask(img: String,styleId: Int): ApiResponse<WorksBean> {
        return api.submitPrintStyleTask(img,styleId)
    }

    /**
     * Submits a print task for the style task numbered styleTaskNo, passed through unchanged.
     */
    suspend fun submitPrintTask(styleTaskNo: String): ApiResponse<WorksBean> {
        return api.submitPrintTask(styleTaskNo)
    }
    //提交文案视频任务
    suspend fun submitTxtToVideoTask(map: HashMap<String, Any>): ApiResponse<VideoTaskDetailsBean> {
        // Like submit4oImgTask, this passes the caller's map through with no added keys.
        return api.submitTxtToVideoTask(map)
    }

    //使用OpenId登录
    suspend fun useDidLogin(uniqueId:String,channel:String): ApiResponse<UserBean> {
        // uniqueId and channel come from the caller; unlike getUpgradeInfo, getChannel is not read
        // here.
        return api.useDidLogin(uniqueId,channel)
    }

    //微信支付
    suspend fun wxPay(goodId: String, extra: String = ""): ApiResponse<WXPayBean> {
        // Only goodId is sent; extra is accepted but not forwarded.
        return api.wxPay(goodId)
    }
    //查询支付状态
    suspend fun zfPayStatus(prepayId: String, tradeNo: String): ApiResponse<ZfPayResult> {
        // Unlike the extra of wxPay and aliPay, tradeNo is required here and is sent with prepayId.
        return api.zfPayStatus(prepayId,tradeNo)
    }

}
