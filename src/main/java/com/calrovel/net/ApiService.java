/*
 * Declares the Retrofit contract for a shopping mall client's server API: catalogue and search,
 * cart, addresses, orders and payment, after-sale service, comments and questions, accounts and
 * login, wallet, sharing commission, messages and coupons. Each method's annotation gives the HTTP
 * verb and a path resolved against the base URL configured where Retrofit builds this interface;
 * the few paths written as full URLs bypass it. Every argument is bound with @Query, so even POST
 * calls carry their data in the URL query string rather than a form or JSON body. Each call
 * returns an rx Observable of a BaseResponse envelope whose type argument is the type the response
 * payload is parsed into. The interface keeps no state.
 */
package com.calrovel.net;

import com.calrovel.net.response.bean.AgreeBean;
import com.calrovel.net.response.bean.CartListBean;
import com.calrovel.net.response.bean.CollectGoodsBean;
import com.calrovel.net.response.bean.CouponsBean;
import com.calrovel.net.response.bean.FreightBean;
import com.calrovel.net.response.bean.SshtBean;
import com.calrovel.net.response.data.ActivityListData;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.net.response.data.AfterSaleOrderData;
import com.calrovel.net.response.data.AllAnswerData;
import com.calrovel.net.response.data.ApplyOrderData;
import com.calrovel.net.response.data.ApplyRecordData;
import com.calrovel.net.response.data.ArticleTypeData;
import com.calrovel.net.response.data.ArticlesData;
import com.calrovel.net.response.data.BalanceInfoData;
import com.calrovel.net.response.data.BannerData;
import com.calrovel.net.response.data.BuyGoodsData;
import com.calrovel.net.response.data.Card;
import com.calrovel.net.response.data.CartGoodsNumData;
import com.calrovel.net.response.data.CartMarkOrder;
import com.calrovel.net.response.data.CashHistoryData;
import com.calrovel.net.response.data.CategoryListData;
import com.calrovel.net.response.data.ClassifyRecommendData;
import com.calrovel.net.response.data.CommentData;
import com.calrovel.net.response.data.CountsData;
import com.calrovel.net.response.data.CourierInfoData;
import com.calrovel.net.response.data.CsReasonsData;
import com.calrovel.net.response.data.DedaStoreData;
import com.calrovel.net.response.data.FindDisCountData;
import com.calrovel.net.response.data.FindSubRecordData;
import com.calrovel.net.response.data.FreeGoodsData;
import com.calrovel.net.response.data.FreightRuleData;
import com.calrovel.net.response.data.GetCyApplyGoods;
import com.calrovel.net.response.data.GetFreeFlagData;
import com.calrovel.net.response.data.GetNewGoodsData;
import com.calrovel.net.response.data.GetReserveData;
import com.calrovel.net.response.data.GoodsData;
import com.calrovel.net.response.data.GoodsEvaluateData;
import com.calrovel.net.response.data.GoodsInfoData;
import com.calrovel.net.response.data.GoodsRuleData;
import com.calrovel.net.response.data.GoodsToListData;
import com.calrovel.net.response.data.GrowDetailsData;
import com.calrovel.net.response.data.HelpLinkData;
import com.calrovel.net.response.data.History;
import com.calrovel.net.response.data.HomeListData;
import com.calrovel.net.response.data.IconListData;
import com.calrovel.net.response.data.IntegralDetailsData;
import com.calrovel.net.response.data.IntegralEquitysData;
import com.calrovel.net.response.data.IntroduceData;
import com.calrovel.net.response.data.KeyWordsData;
import com.calrovel.net.response.data.LoginData;
import com.calrovel.net.response.data.LogisticsData;
import com.calrovel.net.response.data.LqlbData;
import com.calrovel.net.response.data.LqlbQueryData;
import com.calrovel.net.response.data.LuckDrawRecordData;
import com.calrovel.net.response.data.MallCouponsData;
import com.calrovel.net.response.data.MessageData;
import com.calrovel.net.response.data.MyCard;
import com.calrovel.net.response.data.MyGrowData;
import com.calrovel.net.response.data.Order;
import com.calrovel.net.response.data.OrderCouponsData;
import com.calrovel.net.response.data.OrderDatailData;
import com.calrovel.net.response.data.OrderInfoData;
import com.calrovel.net.response.data.OrderPriceData;
import com.calrovel.net.response.data.OrderServicesData;
import com.calrovel.net.response.data.OrdersDataNew;
import com.calrovel.net.response.data.OrdersDetailData;
import com.calrovel.net.response.data.ProblemDetailData;
import com.calrovel.net.response.data.ProblemsData;
import com.calrovel.net.response.data.QueryGoodsData;
import com.calrovel.net.response.data.QuestionData;
import com.calrovel.net.response.data.QuestionHelpData;
import com.calrovel.net.response.data.RealNameData;
import com.calrovel.net.response.data.RedPackeData;
import com.calrovel.net.response.data.RegionData;
import com.calrovel.net.response.data.ReserveNewData;
import com.calrovel.net.response.data.ServicesSpeedData;
import com.calrovel.net.response.data.ShareDetail;
import com.calrovel.net.response.data.ShareFriend;
import com.calrovel.net.response.data.ShareGrade;
import com.calrovel.net.response.data.ShowCouponsData;
import com.calrovel.net.response.data.SignData;
import com.calrovel.net.response.data.SplashData;
import com.calrovel.net.response.data.UpdateVersionData;
import com.calrovel.net.response.data.UserCouponCountData;
import com.calrovel.net.response.data.UserSignData;
import com.calrovel.net.response.data.WalletInfoData;
import com.calrovel.net.response.entity.ClazzHasGoodsListBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 描述：所有接口
 */

public interface ApiService {

    /**
     * 商品分类列表
     */
    @POST("api/mall/getListGoodsClass")
    Observable<BaseResponse<CategoryListData>> categoryList();

    //    采集商品
    @POST("api/mall/addCollectGoods")
    Observable<BaseResponse> addCollectGoods(@Query("goodsId") long goodsId, @Query("userId") String userId, @Query("collectPrice") String
            collectPrice, @Query("goodsRuleId") long goodsRuleId, @Query("typeName") String typeName);


    /*
    * 优惠券
    * */
    @GET("api/usercoupon/myCoupons")
    Observable<BaseResponse<List<CouponsBean>>> myCoupons(@Query("userId") String userId, @Query("isUse") int isUse);

    //    删除商品
    @GET("api/mall/delCollectGoods")
    Observable<BaseResponse> delCollectGoods(@Query("userId") String userId, @Query("idStr") String idStr);


    //    从购物车删除商品
    @GET("api/mall/delShoppingCart")
    Observable<BaseResponse> delShoppingCart(@Query("cartIds") String cartIds);


    /**
     * Adds one goods line to a user's cart; flags such as type, isActivity and isCompl are
     * primitive ints, so they are always sent and the caller must supply a value even when the
     * flag does not apply, while null String arguments are left out of the query. For example
     * goodsNum 2 and specId 7 become goodsNum=2&specId=7.
     */
    @POST("api/mall/addShoppingCart")
    Observable<BaseResponse> addShoppingCart(@Query("goodsId") long goodsId, @Query("userId") String userId, @Query("price") String price, @Query
            ("goodsNum") int goodsNum, @Query("firstGcId") long firstGcId, @Query("firstGcbigId") long firstGcbigId, @Query("goodsName") String
            goodsName, @Query("specId") long specId, @Query("specName") String specName, @Query("goodsImages") String goodsImages,
                                             @Query("type") int type, @Query("isActivity") int isActivity, @Query("isCompl") int isCompl);

    //    更新购物车商品
    @GET("api/mall/upShoppingCart")
    Observable<BaseResponse> upShoppingCart(@Query("cartId") long cartId, @Query("goodsNum") int goodsNum, @Query("specId") long specId,
                                            @Query("isSelected") int isSelected);


    /**
     * Paged goods query by gcId. gcId and conditions are boxed, so passing null omits those keys
     * entirely, whereas page, row and isBigClass are primitives and always present; note this
     * endpoint names its page size row, not rows.
     */
    @POST("api/mall/findByGcIdQueryGoods")
    Observable<BaseResponse<List<QueryGoodsData>>> findByGcIdQueryGoods(@Query("gcId") Long gcId,@Query("page") int page,@Query("row") int row,@Query
            ("goodsName") String goodsName,@Query("conditions") Integer conditions,@Query("oby") String oby,@Query("isBigClass") int isBigClass);

    /**
     * Returns class groups with their goods; a null type leaves the type key out of the request
     * instead of sending an empty value.
     */
    @GET("api/mall/goodsToList")
    Observable<BaseResponse<List<ClazzHasGoodsListBean>>> goodsToList(@Query("categoryId") String categoryId, @Query("type") Integer type);

    /**
     * Takes no arguments, so the request is just the path with no query string.
     */
    @GET("api/mall/iconList")
    Observable<BaseResponse<IconListData>> iconList();

    //地址管理
    @GET("api/mall/shoppingAddressList")
    Observable<BaseResponse<AddressListData>> shoppingAddressList(@Query("userId") String userId);

    /**
     * Creates an address; free text such as person, area and address is percent-encoded into the
     * query by Retrofit, and the three region ids plus status are primitives, so they are always
     * sent even when zero.
     */
    @POST("api/mall/addShoppingAddress")
    Observable<BaseResponse> addShoppingAddress(@Query("userId") String userId, @Query("person") String person, @Query("phone") String phone, @Query
            ("area") String area, @Query("address") String address, @Query("postcode") String postcode, @Query("status") int status, @Query("cityId") long
            cityId, @Query("areaId") long areaId, @Query("provinceId") long provinceId);

    /**
     * Takes the ids to delete as one String; how several ids are joined inside it is agreed
     * between caller and server, not enforced here.
     */
    @GET("api/mall/delShoppingAddress")
    Observable<BaseResponse> delShoppingAddress(@Query("idStr") String idStr);

    /**
     * Updates an address with the same fields as addShoppingAddress plus addressId; it uses GET
     * instead of POST, but since every value is a query parameter the parameter placement is
     * identical.
     */
    @GET("api/mall/upShoppingAddress")
    Observable<BaseResponse> upShoppingAddress(@Query("addressId") long addressId, @Query("userId") String userId, @Query("person") String person,
                                               @Query("phone") String phone, @Query("area") String area, @Query("address") String address, @Query
            ("postcode") String postcode, @Query("status") int status, @Query("cityId") long cityId, @Query("areaId") long areaId, @Query("provinceId")
            long provinceId);

    /**
     * 客服回复
     */
    @POST("api/mall/addAskReply")
    Observable<BaseResponse> addAskReply(
            @Query("userId") String userId,
            @Query("userName") String userName,
            @Query("userImg") String userImg,
            @Query("goodsId") long goodsId,
            @Query("goodsName") String goodsName,
            @Query("goodsImg") String goodsImg,
            @Query("context") String context,
            @Query("pid") long pid
    );

    /**
     * 查询所有商品的提问和回答
     */
    @GET("api/mall/myAskReply")
    Observable<BaseResponse<List<QuestionData>>> myAskReply(
            @Query("userId") String userId,
            @Query("type") int type,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * 客服聊天详情页
     */
    @GET("api/mall/myQuestAllAnswers")
    Observable<BaseResponse<List<AllAnswerData>>> myQuestAllAnswers(
            @Query("askReplyId") long askReplyId,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Pages through every question asked about one goods item, unlike myAskReply which pages by
     * user; page and rows are primitives and always sent.
     */
    @GET("api/mall/allQuestionsByGoodsId")
    Observable<BaseResponse<List<QuestionData>>> allQuestionsByGoodsId(
            @Query("goodsId") long goodsId,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Fetches the rule data for one goods id; the goods id is a long here while order ids
     * elsewhere are Strings.
     */
    @GET("api/mall/getGoodsRules")
    Observable<BaseResponse<GoodsRuleData>> getGoodsRules(@Query("goodsId") long goodsId);

    /**
     * Name search returning GoodsToListData rather than a List; conditions is boxed, so null drops
     * that key, and null String arguments are dropped the same way.
     */
    @GET("api/mall/getGoodsByName")
    Observable<BaseResponse<GoodsToListData>> getGoodsByName(
            @Query("goodsName") String goodsName,
            @Query("conditions") Integer conditions,
            @Query("oby") String oby,
            @Query("categoryId") String categoryId
    );

    /**
     * Paged evaluations for one goods item; the path string must stay exactly as the server spells
     * it, while the Java method name can be renamed freely.
     */
    @GET("api/mall/goodsAllEevaluate")
    Observable<BaseResponse<GoodsEvaluateData>> goodsAllEevaluate(@Query("goodsId") long goodsId, @Query("page") int page, @Query("rows") int rows);

    /**
     * Returns GoodsData; getGoodsYdDetails below parses into the same type from a different path.
     */
    @GET("api/mall/getGoodsDetails")
    Observable<BaseResponse<GoodsData>> getGoodsDetails(@Query("goodsId") long goodsId);

    /**
     * Same signature and result type as getGoodsDetails, differing only in the server path.
     */
    @GET("api/mall/getGoodsYdDetails")
    Observable<BaseResponse<GoodsData>> getGoodsYdDetails(@Query("goodsId") long goodsId);

    /**
     * Posts an order's comments; the two scores and the gevalIsAnonymous flag are primitives and
     * always sent, and goodsComments travels as a single String in the query.
     */
    @POST("api/mall/addGoodsComment")
    Observable<BaseResponse> addGoodsComment(
            @Query("userId") String userId,
            @Query("orderId") String orderId,
            @Query("userImg") String userImg,
            @Query("userName") String userName,
            @Query("logisticsScore") int logisticsScore,
            @Query("serviceScore") int serviceScore,
            @Query("gevalIsAnonymous") int gevalIsAnonymous,
            @Query("goodsComments") String goodsComments
    );

    /**
     * Reads comments for one goods item in the context of a given user id.
     */
    @GET("api/mall/getGoodsComments")
    Observable<BaseResponse<CommentData>> getGoodsComments(@Query("goodsId") long goodsId, @Query("userId") String userId
    );

    /**
     * Evaluation data for a user, parsed into OrderDatailData.
     */
    @GET("api/mall/getEvaluate")
    Observable<BaseResponse<OrderDatailData>> getEvaluate(@Query("userId") String userId);

//    售后服务列表
    @GET("api/mall/getCsApplyList")
    Observable<BaseResponse<AfterSaleOrderData>> mallGetCsApplyList(@Query("userId") String userId, @Query("page") int page, @Query("row") int row);


    /**
     * Paged equity list; the Java name is singular while the path is plural, and only the path
     * reaches the server.
     */
    @GET("api/integralequity/getIntegralEquitys")
    Observable<BaseResponse<List<IntegralEquitysData>>> getIntegralEquity(@Query("page") int page, @Query("rows") int rows, @Query("userId") String userId);

    /**
     * 新品
     */
    @GET("api/mall/getNewGoods")
    Observable<BaseResponse<List<GetNewGoodsData>>> getNewGoods();

    /*
    * 当前是否有有正在参与的活动
    * */
    @GET("api/mall/getReserve")
    Observable<BaseResponse<List<GetReserveData>>> getReserve(@Query("activitytype") int activitytype, @Query("sessionID") String sessionID);

    /**
     * 获取搜索关键字词
     */
    @GET("api/mall/getGoodsKeyWords")
    Observable<BaseResponse<KeyWordsData>> getGoodsKeyWords();

    /**
     * 商品咨询分类列表
     */
    @GET("api/mall/getCsReasons")
    Observable<BaseResponse<CsReasonsData>> mallGetCsApplyProgresss(@Query("reasonType") int reasonType);

    /**
     * 申请服务订单渠道
     */
    @POST("api/mall/addApply")
    Observable<BaseResponse> apiMallAddApply(
            @Query("userId") String userId,
            @Query("orderId") String orderId,
            @Query("orderGoodsId") long orderGoodsId,
            @Query("csReasonId") String csReasonId,
            @Query("remarks") String remarks,
            @Query("photo") String photo,
            @Query("returnMode") int returnMode,
            @Query("csType") int csType,
            @Query("consignee") String consignee,
            @Query("addresseePhn") String addresseePhn,
            @Query("receivingAddress") String receivingAddress,
            @Query("userAmount") double userAmount
    );

    /**
     * Returns OrdersDataNew, the same payload type as getOrdersNew, so the two responses can share
     * parsing and display code.
     */
    @GET("api/mall/getCSOrders")
    Observable<BaseResponse<OrdersDataNew>> mallGetCSOrders(@Query("userId") String userId, @Query("page") int page, @Query("row") int row);

    /**
     * 到货通知
     */
    @POST("api/mall/addSubRecord")
    Observable<BaseResponse> addSubRecord(@Query("userId") String userId, @Query("goodsId") Long goodsId, @Query("buySource") String buySource,
                                          @Query("buyTime") String buyTime, @Query("modelNumber") String modelNumber, @Query("productionNumber")
                                                  String productionNumber,
                                          @Query("specId") long specId, @Query("specName") String specName);

    /**
     * 售后申请详情
     */
    @GET("api/mall/csApplyById")
    Observable<BaseResponse<ServicesSpeedData>> getServicesSpeed(@Query("csApplyId") String csApplyId);


    /**
     * Payload is parsed as a Boolean telling the caller about this user and goods pair.
     */
    @GET("api/mall/isBought")
    Observable<BaseResponse<Boolean>> isBought(@Query("goodsId") long goodsId, @Query("userId") String userId);


    /**
     * Posts a refund for an order; the Java parameter order differs from the query order, which
     * does not matter because keys, not positions, identify values.
     */
    @POST("api/mall/orderRefund")
    Observable<BaseResponse> mallOrderRefund(@Query("orderId") String orderId, @Query("csReasonId") String csReasonId, @Query("consignee") String
            consignee,
                                             @Query("addresseePhn") String addresseePhn, @Query("receivingAddress") String receivingAddress, @Query
                                                     ("userId") String userId);


    /**
     * Feedback text is sent as a percent-encoded query value rather than in a request body.
     */
    @POST("api/user/addFeedback")
    Observable<BaseResponse> addFeedback(@Query("userId") String userId, @Query("content") String content);

    /**
     * POST with only userId; the count comes back inside CartGoodsNumData.
     */
    @POST("api/mall/getCartGoodsNum")
    Observable<BaseResponse<CartGoodsNumData>> mallGetCartGoodsNum(@Query("userId") String userId);


    /**
     * Paged list; page and rows are always sent.
     */
    @GET("api/article/getDeDaStoreList")
    Observable<BaseResponse<List<DedaStoreData>>> getDeDaStoreList(@Query("page") int page, @Query("rows") int rows);


    /**
     * Takes no arguments and returns a single IntroduceData.
     */
    @GET("api/article/getIntroduce")
    Observable<BaseResponse<IntroduceData>> getIntroduce();

    /**
     * Java name and path differ in wording; the path string decides which server action runs.
     */
    @GET("api/article/articleTypeList")
    Observable<BaseResponse<ArticleTypeData>> articleTypeToList();

    /**
     * Paged articles; the path keeps the server's own spelling and must not be changed to match
     * the method name.
     */
    @GET("api/article/getArticels")
    Observable<BaseResponse<ArticlesData>> getArticels(@Query("page") int page, @Query("rows") int rows);


    /**
     * Order service data for a user, returned as one OrderServicesData object.
     */
    @GET("api/mall/getOrderServices")
    Observable<BaseResponse<OrderServicesData>> getOrderServices(@Query("userId") String userId);


    /**
     * 帮助中心-常见问题详情
     */
    @GET("api/problemhelp/getDetail")
    Observable<BaseResponse<List<ProblemDetailData>>> getDetail(@Query("problemId") long problemId);

    /**
     * Returns every problem in one call, with no page or rows parameters.
     */
    @GET("api/problemhelp/getAllProblems")
    Observable<BaseResponse<List<ProblemsData>>> getAllProblems();

    /**
     * 审核商品是否免费商品
     */
    @GET("api/mall/verifyIsGet")
    Observable<BaseResponse<GetFreeFlagData>> verifyState(@Query("userId") String userId, @Query("ruleId") long ruleId);

    /**
     * 获取免费商品详细信息
     */
    @POST("api/mall/getFreeGoods")
    Observable<BaseResponse<FreeGoodsData>> getFreeGoods(@Query("userId") String userId);

    /**
     * 退出登录
     */
    @GET("user/loginCode")
    Observable<BaseResponse> loginCode(@Query("userId") String userId, @Query("loginCode") String loginCode);


    /**
     * The argument named service_agreement is sent under the key key, so the value the caller
     * passes selects which attribute comes back as AgreeBean.
     */
    @GET("api/sys/attribute")
    Observable<BaseResponse<AgreeBean>> service_agreement(@Query("key") String service_agreement);

    //订单价格信息
    @POST("api/mall/getOrderPrice")
    Observable<BaseResponse<OrderPriceData>> getOrderPrice(@Query("userId") String userId, @Query("cartIds") String cartIds, @Query("goodsId") Long
            goodsId,
                                                           @Query("goodsNum") Integer goodsNum, @Query("goodsSpecId") Long goodsSpecId, @Query
                                                                   ("isLimitTime") int isLimitTime, @Query("isActivity") int isActivity,
                                                           @Query("isReserve") int isReserve, @Query("type") String type);

    /**
     * The annotation holds a full URL, which makes Retrofit ignore the configured base URL for
     * this call only.
     */
    @GET("https://api.mall.example/mall-api/api/mall/logistics")
    Observable<BaseResponse<LogisticsData>> logistics(@Query("orderNumber") String orderNumber);

    /**
     * Region lookup by pid, declared as an int here while other pid parameters in this interface
     * are long.
     */
    @GET("api/mall/regionList")
    Observable<BaseResponse<RegionData>> regionList(@Query("pid") int pid);


    /**
     * Freight for an order: cartIds, goodsId, goodsNum, goodsAmount and couponId are nullable and
     * are omitted when null, so cart checkout and single-goods checkout can share the call, but
     * couAmount is a primitive double and is always sent; for example 0 becomes couAmount=0.0 and
     * a goodsAmount of 12.5 becomes goodsAmount=12.5.
     */
    @GET("api/mall/getOrderFreight")
    Observable<BaseResponse<FreightBean>> getOrderFreight(@Query("cityName") String cityName, @Query("cartIds") String cartIds, @Query("goodsId") Long
            goodsId,
                                                          @Query("goodsNum") Integer goodsNum, @Query("goodsAmount") Double goodsAmount, @Query
                                                                  ("couAmount") double couAmount, @Query
                                                                  ("couponId") Long couponId, @Query("specId") String specId, @Query("type") String
                                                                  type);

    /**
     * Freight for one goods item and city, returned as the same FreightBean type as
     * getOrderFreight.
     */
    @POST("api/mall/findGoodsFreight")
    Observable<BaseResponse<FreightBean>> findGoodsFreight(@Query("cityName") String cityName, @Query("goodsId") long goodsId);


    /**
     * The Java parameter activityId is sent under the key actId; the annotation value, not the
     * Java name, sets the query key.
     */
    @POST("api/mall/findSshtList")
    Observable<BaseResponse<List<SshtBean>>> findSshtList(@Query("goodsId") long goodsId, @Query("actId") long activityId, @Query
            ("page") int page, @Query("rows") int rows);

    /**
     * pid is a boxed Long, so null omits it, unlike addSshtVo where pid is a primitive and always
     * sent.
     */
    @POST("api/mall/addSsht")
    Observable<BaseResponse<Boolean>> addSsht(@Query("userId") String userId, @Query("goodsId") long goodsId, @Query("actId") long actId, @Query
            ("content") String content, @Query("pid") Long pid);

    /**
     * Same target data as addSsht but with a primitive pid and no actId, and a raw BaseResponse
     * with no payload type.
     */
    @POST("api/mall/addSshtVo")
    Observable<BaseResponse> addSshtVo(@Query("userId") String userId, @Query("goodsId") long goodsId, @Query("pid") long pid,
                                       @Query("content") String content);


    /**
     * Cancels by subId; the Boolean payload reports the server's answer.
     */
    @POST("api/mall/cancelApplyFor")
    Observable<BaseResponse<Boolean>> cancelApplyFor(@Query("subId") long subId);

    /**
     * Reads the record for the same subId used by cancelApplyFor.
     */
    @POST("api/mall/getApplyForRecord")
    Observable<BaseResponse<ApplyRecordData>> getApplyForRecord(@Query("subId") long subId);

    /**
     * Lists a user's applications in one ApplyOrderData with no paging.
     */
    @GET("api/mall/getApplyFors")
    Observable<BaseResponse<ApplyOrderData>> getApplyFors(@Query("userId") String userId);

    /**
     * Order detail keyed by a String orderId, parsed into OrdersDetailData.
     */
    @POST("api/mall/getOrderInfo")
    Observable<BaseResponse<OrdersDetailData>> mallGetOrderInfo(@Query("orderId") String orderId);

    /**
     * Stores courier company, number and code for an after-sale application; any null String among
     * them is left out of the query.
     */
    @POST("api/mall/udpateCsApplyCourierNumber")
    Observable<BaseResponse> mallUdpateCsApplyCourierNumber(@Query("csApplyId") String csApplyId, @Query("courierCompany") String courierCompany,
                                                            @Query("courierNumber") String courierNumber, @Query
                                                                    ("courierCode") String courierCode);

    /**
     * Paged orders; orderStatus and evaluateState are primitive ints, so they are always sent and
     * the caller cannot omit them to mean any status.
     */
    @GET("api/mall/getOrders")
    Observable<BaseResponse<OrdersDataNew>> getOrdersNew(@Query("userId") String userId, @Query("orderStatus") int orderStatus, @Query
            ("evaluateState") int evaluateState, @Query("page") int page, @Query("row") int row);

    /**
     * 更新订单状态
     */
    @POST("api/mall/upOrderStatus")
    Observable<BaseResponse> upOrderStatus(@Query("orderId") String orderId, @Query("orderStatus") String orderStatus);

    /**
     * Hits the same path as upOrderStatus; an int 3 here and the String "3" there produce the same
     * orderStatus=3 query text.
     */
    @POST("api/mall/upOrderStatus")
    Observable<BaseResponse> upOrderStatusNew(@Query("orderId") String orderId, @Query("orderStatus") int orderStatus);

    /**
     * Deletes by orderId with a raw BaseResponse, so no payload type is parsed.
     */
    @POST("api/mall/delOrder")
    Observable<BaseResponse> delOrder(@Query("orderId") String orderId);

    /**
     * Shares its path with cartBuyGoodsNew but sends shoppingAddressId as a String and parses the
     * reply as CartMarkOrder; the two cannot be swapped without matching what the server reads.
     */
    @POST("api/mall/cartBuyGoods")
    Observable<BaseResponse<CartMarkOrder>> cartBuyGoods(@Query("userId") String userId, @Query("cartIdStr") String cartIdStr, @Query
            ("shoppingAddressId") String shoppingAddressId, @Query("remark") String remark);


    /**
     * Cart checkout: addressId, poinPrice and isInvoice are primitives and always sent, couponId
     * is boxed so null means no couponId key, and invoice fields are Strings dropped when null.
     */
    @POST("api/mall/cartBuyGoods")
    Observable<BaseResponse<BuyGoodsData>> cartBuyGoodsNew(@Query("userId") String userId, @Query("userName") String userName, @Query("cartIdStr")
            String cartIdStr, @Query("addressId") long addressId, @Query("remark") String remark, @Query("poinPrice") int poinPrice, @Query("couponId")
                                                       Long couponId,
                                                           @Query("isInvoice") int
                                                                   isInvoice, @Query("invTitle") String invTitle, @Query("invCompany") String
                                                                   invCompany, @Query("invCode") String invCode,
                                                           @Query("cityName") String cityName);

    /**
     * Single-goods checkout: among non-String arguments only couponId is boxed, so every other
     * flag and id, including isReserve, isLimitTime and isActivity, is always sent and must be set
     * by the caller.
     */
    @POST("api/mall/buyGoods")
    Observable<BaseResponse<BuyGoodsData>> buyGoods(@Query("userId") String userId, @Query("userName") String userName, @Query("goodsId") long
            goodsId, @Query("goodsNum") int goodsNum, @Query("goodsSpecId") long goodsSpecId, @Query("goodsSpecName") String goodsSpecName, @Query
            ("remark") String remark, @Query("goodsName") String goodsName,
                                                    @Query("goodsImage") String goodsImage, @Query("gcId") long gcId, @Query("addressId") long
                                                            addressId,
                                                    @Query("poinPrice") int
                                                            poinPrice, @Query("isInvoice") int isInvoice, @Query("isReserve") int isReserve, @Query
                                                            ("isLimitTime") int isLimitTime, @Query("isActivity") int isActivity,
                                                    @Query("couponId") Long couponId, @Query("invTitle") String invTitle, @Query("invCode")
                                                            String invCode, @Query("isCompl") int isCompl, @Query("cityName") String cityName, @Query
                                                            ("type") String type);

    /**
     * Pays by balance for an orderSn and returns OrderInfoData, the same type as orderPay and
     * rechargePay.
     */
    @POST("api/mall/balancePay")
    Observable<BaseResponse<OrderInfoData>> balancePay(@Query("payPwd") String payPwd, @Query("orderSn") String orderSn);


    /**
     * payType is a primitive int and always sent; the reply is parsed into OrderInfoData.
     */
    @POST("api/mall/orderPay")
    Observable<BaseResponse<OrderInfoData>> orderPay(@Query("payType") int payType, @Query("orderSn") String orderSn);

    /**
     * Paged records for a user, sent as POST with page and rows in the query.
     */
    @POST("api/mall/findSubRecordList")
    Observable<BaseResponse<List<FindSubRecordData>>> findSubRecordList(
            @Query("userId") String userId,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Looks up by orderGoodsId, a long, rather than by the String orderId.
     */
    @GET("api/mall/getCyApplyGoods")
    Observable<BaseResponse<GetCyApplyGoods>> mallGetCyApplyGoods(@Query("orderGoodsId") long orderGoodsId);

    /**
     * Posts only an orderId; the raw response carries no typed payload.
     */
    @POST("api/mall/addRecourToCart")
    Observable<BaseResponse> mallAddRecourToCart(@Query("orderId") String orderId);

    /**
     * Counts for a user, parsed into CountsData.
     */
    @GET("api/mall/getOrderCount")
    Observable<BaseResponse<CountsData>> getOrderCount(@Query("userId") String userId);

    /**
     * Coupons usable for orders, keyed only by user, with no order or amount parameters.
     */
    @GET("api/coupons/findOrderUseCoupon")
    Observable<BaseResponse<List<OrderCouponsData>>> getOrderCoupons(@Query("userId") String userId);

    // 订单使用优惠券接口
    @POST("api/mall/findIsCoupons")
    Observable<BaseResponse<MallCouponsData>> getMallCoupons(@Query("orderSn") String orderSn);


    /**
     * Paged messages filtered by msgType; the page size key here is row.
     */
    @POST("api/message/findDiscounts")
    Observable<BaseResponse<List<FindDisCountData>>> findDiscounts(
            @Query("msgType") int msgType,
            @Query("userId") String userId,
            @Query("page") int page,
            @Query("row") int row
    );

    /**
     * Fetches one message by msgId, returning a single FindDisCountData rather than a list.
     */
    @POST("api/message/findDiscountsInfo")
    Observable<BaseResponse<FindDisCountData>> findDiscountsInfo(
            @Query("msgId") long msgId
    );

    /**
     * Marks messages read for one user and msgType combination; no message id is sent.
     */
    @POST("api/message/updateMsgRead")
    Observable<BaseResponse> updateMsgRead(
            @Query("userId") String userId,
            @Query("msgType") int msgType
    );

    /**
     * Returns the same ServicesSpeedData as getServicesSpeed but is keyed by userId and orderId
     * instead of csApplyId.
     */
    @GET("api/mall/csApplyByOrderId")
    Observable<BaseResponse<ServicesSpeedData>> mallCsApplyByOrderId(
            @Query("userId") String userId,
            @Query("orderId") String orderId
    );

    /**
     * Reads the courier details stored by mallUdpateCsApplyCourierNumber for the same csApplyId.
     */
    @GET("api/mall/getCsApplyCourierNumber")
    Observable<BaseResponse<CourierInfoData>> mallGetCsApplyCourierNumber(
            @Query("csApplyId") String csApplyId
    );

    /**
     * Registration: systemType, sourceRegistration and state are primitive ints and always sent,
     * while String fields such as unionid or openId are omitted when null.
     */
    @POST("user/register")
    Observable<BaseResponse<LoginData>> register(@Query("account") String account, @Query("loginPwd") String loginPwd, @Query("smsCode") String
            smsCode,
                                                 @Query("unionid") String unionid, @Query("userIcon") String userIcon, @Query("nickName") String
                                                         nickName, @Query("memberSex") String memberSex,
                                                 @Query("cid") String cid, @Query("systemType") int systemType, @Query("sourceRegistration") int
                                                         sourceRegistration, @Query("openId") String openId,
                                                 @Query("state") int state);

    /**
     * Password login; the reply is LoginData, the same type as the SMS, register and WeChat calls.
     */
    @POST("user/login")
    Observable<BaseResponse<LoginData>> login(@Query("account") String account, @Query("loginPwd") String loginPwd, @Query("cid") String cid,
                                              @Query("systemType") int systemType);

    /**
     * The Java name says smsLogin, but the server path is vCodeLogin; only the path matters on the
     * wire.
     */
    @POST("user/vCodeLogin")
    Observable<BaseResponse<LoginData>> smsLogin(@Query("account") String account, @Query("smsCode") String smsCode, @Query("cid") String cid,
                                                 @Query("systemType") int systemType);

    /**
     * Sends an SMS code for registration; the code is later passed as smsCode to register.
     */
    @POST("user/sendRegisterSmsCode")
    Observable<BaseResponse> sendRegisterSmsCode(@Query("account") String account);

    /**
     * Full URL in the annotation, so this call bypasses the configured base URL.
     */
    @POST("https://api.mall.example/mall-api//user/sendForgetPwdSmsCode")
    Observable<BaseResponse> sendForgetPwdSmsCode(@Query("account") String account);

    /**
     * Method name and path use different word order; the path is what the server receives.
     */
    @POST("user/sendLoginSmsCode")
    Observable<BaseResponse> sendSmsLoginCode(@Query("account") String account);

    /**
     * Resets a password using the account, the new password and the SMS code.
     */
    @POST("user/forgetPwd")
    Observable<BaseResponse> forgetPwd(@Query("account") String account, @Query("newPwd") String newPwd, @Query("smsCode") String smsCode);

    /**
     * Boolean payload for an account's state.
     */
    @POST("user/verifyAccountState")
    Observable<BaseResponse<Boolean>> verifyAccountState(@Query("account") String account);

    /**
     * Pairs a WeChat unionid with a phone and SMS code; state is a primitive int and always sent,
     * and the reply is LoginData.
     */
    @POST("api/user/unionidAndPhone")
    Observable<BaseResponse<LoginData>> unionidAndPhone(@Query("unionid") String unionid, @Query("phone") String phone, @Query("userIcon") String
            userIcon, @Query("smsCode") String smsCode, @Query("openId") String openId, @Query("state") int state);

    /**
     * Login by unionid; systemType is always sent.
     */
    @POST("api/user/wxlogin")
    Observable<BaseResponse<LoginData>> wxlogin(@Query("unionid") String unionid, @Query("cid") String cid, @Query("systemType") int systemType);

    /**
     * Full URL, bypassing the configured base URL; returns LoginData for a userId.
     */
    @POST("https://api.mall.example/mall-api/api/user/getUserInfoVo")
    Observable<BaseResponse<LoginData>> getUserInfoVo(@Query("userId") String userId);


    /**
     * Lists MessageData for a user with no paging parameters.
     */
    @POST("api/message/getDiscountAndService")
    Observable<BaseResponse<List<MessageData>>> getDiscountAndService(@Query("userId") String userId);

    /**
     * Full URL, bypassing the base URL; any null String among icon, nick name and sex is omitted
     * from the query.
     */
    @POST("https://api.mall.example/mall-api/api/user/upUserInfo")
    Observable<BaseResponse> upUserInfo(
            @Query("userId") String userId,
            @Query("userIcon") String userIcon,
            @Query("nickName") String nickName,
            @Query("sex") String sex
    );

    /**
     * Full URL; sends both loginName and userId along with the old and new password.
     */
    @POST("https://api.mall.example/mall-api/api/user/updatePwd")
    Observable<BaseResponse> updatePwd(
            @Query("oldPwd") String oldPwd,
            @Query("newPwd") String newPwd,
            @Query("loginName") String loginName,
            @Query("userId") String userId
    );

    /**
     * GET that takes a commentId and userId and returns a raw BaseResponse.
     */
    @GET("api/mall/upGoodsComment")
    Observable<BaseResponse> upGoodsComment(@Query("commentId") long commentId, @Query("userId") String userId);

    /**
     * 领取免费商品
     */
    @POST("api/mall/addFreeGetRecord")
    Observable<BaseResponse> addFreeGetRecord(@Query("userId") String userId, @Query("freeGoodsId") long freeGoodsId);


    /**
     * （礼品）服务条款信息
     */
    @GET("api/userLb/getLb")
    Observable<BaseResponse<LqlbData>> userLqlbReturn();


    /**
     * 领取礼品
     */
    @GET("api/userLb/userLqlb")
    Observable<BaseResponse> userLqlbGet(@Query("userId") String userId);

    /**
     * 是否领取礼品
     */
    @GET("api/userLb/isLqlb")
    Observable<BaseResponse<LqlbQueryData>> isLqlb(@Query("userId") String userId);


    /**
     * Reads RealNameData for a user.
     */
    @GET("api/user/getRealName")
    Observable<BaseResponse<RealNameData>> getRealName(@Query("userId") String userId);

    /**
     * The Java name suggests an update, but the path is cancelCsApply; callers using it trigger
     * the cancel action.
     */
    @POST("api/mall/cancelCsApply")
    Observable<BaseResponse> upOrderServices(@Query("csApplyId") String csApplyId);

    /**
     * 获取我的钱包信息
     */

    @POST("api/user/getMyWalletInfo")
    Observable<BaseResponse<WalletInfoData>> getMyWalletInfo(@Query("userId") String userId);

    /**
     * Sets a pay password; type is a primitive int and always sent.
     */
    @POST("api/user/setPayPwd")
    Observable<BaseResponse<Boolean>> setPayPwd(@Query("userId") String userId, @Query("payPwd") String payPwd, @Query("type") int type);

    /**
     * Sends the current and the new pay password together; the Boolean payload reports the result.
     */
    @POST("api/user/updatePayPwd")
    Observable<BaseResponse<Boolean>> updatePayPwd(@Query("userId") String userId, @Query("payPwd") String payPwd, @Query("newPayPwd") String
            newPayPwd);

    /**
     * Checks account, SMS code, name and cardId together before a pay password is set.
     */
    @POST("api/user/verifyIsSetPwd")
    Observable<BaseResponse<Boolean>> verifyIsSetPwd(@Query("account") String account, @Query("smsCode") String smsCode, @Query("name") String
            name, @Query("cardId") String cardId);

    /**
     * Same name and cardId check as verifyIsSetPwd, but based on the current payPwd instead of an
     * SMS code.
     */
    @POST("api/user/verifyIsAlterPwd")
    Observable<BaseResponse<Boolean>> verifyIsAlterPwd(@Query("userId") String userId, @Query("payPwd") String payPwd, @Query("name") String name,
                                                       @Query("cardId") String cardId);

    /**
     * The Java parameter idCard is sent under the key cardId, matching the key used by the two
     * verify calls above.
     */
    @POST("user/sendAmendPwdSmsCode")
    Observable<BaseResponse> sendAmendPwdSmsCode(@Query("account") String account, @Query("userId") String userId, @Query("name") String name, @Query
            ("cardId") String idCard);

    /**
     * Paged detail list; the rows parameter is split across lines but is an ordinary int.
     */
    @POST("api/mywallet/findGrowDetailList")
    Observable<BaseResponse<List<GrowDetailsData>>> findGrowDetailList(@Query("userId") String userId, @Query("page") int page, @Query("rows")
            int rows);

    /**
     * Single MyGrowData per user.
     */
    @POST("api/mywallet/findMyGrow")
    Observable<BaseResponse<MyGrowData>> findMyGrow(@Query("userId") String userId);

    /**
     * type is a boxed Integer, so null omits it, while page and rows are always sent.
     */
    @POST("api/mywallet/integralDetails")
    Observable<BaseResponse<List<IntegralDetailsData>>> integralDetails(@Query("userId") String userId, @Query("page") int page, @Query
            ("rows") int rows, @Query("type") Integer type);

    /**
     * balance is a String, so the text is sent exactly as given, for example "50.00" stays 50.00
     * rather than being reformatted as a double would be.
     */
    @POST("api/mywallet/rechargePay")
    Observable<BaseResponse<OrderInfoData>> rechargePay(@Query("userId") String userId, @Query("balance") String balance, @Query("payType") int payType);

    /**
     * Paged balance history, sent as POST with all values in the query.
     */
    @POST("api/mywallet/fingBalanceInfo")
    Observable<BaseResponse<List<BalanceInfoData>>> fingBalanceInfo(
            @Query("userId") String userId,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * 分享赚佣金
     */

    @POST("share/findShareAmount")
    Observable<BaseResponse<ShareFriend>> getShareAmount(@Query("userId") String userId);

    /**
     * shareGradeId is a primitive int, so a grade value is always sent alongside paging.
     */
    @GET("share/myShareFriends")
    Observable<BaseResponse<List<ShareFriend>>> getShareFriend(@Query("userId") String userId, @Query("shareGradeId") int
            shareGradeId, @Query("page") int page, @Query("rows") int rows);

    /**
     * Returns the grade list used to choose shareGradeId for getShareFriend.
     */
    @GET("share/findShareGrade")
    Observable<BaseResponse<List<ShareGrade>>> getShareGrade(@Query("userId") String userId);

    /**
     * Paged share orders parsed into Order.
     */
    @POST("share/findShareOrder")
    Observable<BaseResponse<List<Order>>> getShareOrder(@Query("userId") String userId, @Query("page") int page, @Query("rows") int rows);

    /**
     * Paged records parsed into History.
     */
    @POST("share/findCommissionRecord")
    Observable<BaseResponse<List<History>>> getShareHistory(@Query("userId") String userId, @Query("page") int page, @Query("rows") int rows);

    /**
     * Payload is typed Object, so no specific structure is imposed when parsing the reply.
     */
    @POST("share//addShareWithdraw")
    Observable<BaseResponse<Object>> takeMoney(@Query("userId") String userId, @Query("amount") String amount, @Query("payPwd") String payPwd);


    /**
     * Takes no arguments; the ranking comes back as a list of ShareFriend.
     */
    @POST("share/getShareRanking")
    Observable<BaseResponse<List<ShareFriend>>> getShareRanking();

    /**
     * Keyed by memberId, as are the later shareCard and withdraw calls, rather than userId.
     */
    @POST("share/getWeCartShare")
    Observable<BaseResponse<Card>> getCardShare(@Query("memberId") String memberId);

    /**
     * One ShareDetail per memberId.
     */
    @POST("shareCard/findShareDetails")
    Observable<BaseResponse<ShareDetail>> getShare(@Query("memberId") String memberId);

    /**
     * One MyCard per memberId.
     */
    @POST("shareCard/findShareCard")
    Observable<BaseResponse<MyCard>> getCard(@Query("memberId") String memberId);

    /**
     * No arguments; the payload is a plain String.
     */
    @POST("shareCard/findShareRule")
    Observable<BaseResponse<String>> getRules();

    /**
     * No arguments; returns UpdateVersionData.
     */
    @POST("api/sys/findVersionNumber")
    Observable<BaseResponse<UpdateVersionData>> updateVersion();

    /**
     * Binds a unionid and openId to a user; state is always sent.
     */
    @POST("api/user/updateWeCartBind")
    Observable<BaseResponse<Boolean>> updateWeCartBind(@Query("userId") String userId, @Query("unionid") String unionid, @Query("openId") String
            openId, @Query("state") int state);

    /**
     * Integer payload from checking a phone with a msg value.
     */
    @POST("api/user/verifyAccountIfUpdate")
    Observable<BaseResponse<Integer>> userVerifyAccountIfUpdate(@Query("phone") String phone, @Query("msg") String msg);

    /**
     * Same phone and msg pair as userVerifyAccountIfUpdate, plus the userId whose phone changes.
     */
    @POST("api/user/updateUserPhone")
    Observable<BaseResponse<Integer>> userUpdateUserPhone(@Query("userId") String userId, @Query("phone") String phone, @Query("msg") String msg);

    // 签到接口
    @GET("api/user/getSign")
    Observable<BaseResponse<SignData>> getSign(@Query("userId") String userId);


    /**
     * Posts a sign-in for a user; getSign above reads the sign data with GET.
     */
    @POST("api/user/sign")
    Observable<BaseResponse<UserSignData>> userSign(@Query("userId") String userId);

    /**
     * Coupon count for a user, parsed into UserCouponCountData.
     */
    @GET("api/usercoupon/findMyCouponsNumber")
    Observable<BaseResponse<UserCouponCountData>> findMyCouponsNumber(@Query("userId") String userId);

    /**
     * No arguments; returns one ActivityListData.
     */
    @GET("api/mall/activityList")
    Observable<BaseResponse<ActivityListData>> activityList();

    /**
     * The sessionID String is omitted from the query when null.
     */
    @POST("api/mall/getHomeList")
    Observable<BaseResponse<List<HomeListData>>> getHomeList(@Query("sessionID") String sessionID);

    /**
     * No arguments; returns one ReserveNewData.
     */
    @POST("api/mall/getReserveAndNew")
    Observable<BaseResponse<ReserveNewData>> getReserveAndNew();

    /**
     * Lists RedPackeData for a user.
     */
    @GET("redpacket/getRedPackeList")
    Observable<BaseResponse<List<RedPackeData>>> getRedPackeList(@Query("userId") String userId);

    /**
     * The Java parameter id is sent under the key redPacketId.
     */
    @POST("userRedPacket/getRedPacketByUserId")
    Observable<BaseResponse<Boolean>> getRedPacketByUserId(@Query("userId") String userId, @Query("redPacketId") long id);

    /**
     * String payload per memberId.
     */
    @POST("shareCard/findShareBackground")
    Observable<BaseResponse<String>> getShareBg(@Query("memberId") String memberId);


    /**
     * Withdrawal request: type is always sent, amount is passed as text, and account fields are
     * dropped when null.
     */
    @POST("withdraw/addApplicationWithdraw")
    Observable<BaseResponse<String>> getCash(@Query("memberId") String memberId, @Query("type") int type, @Query("amount") String amount,
                                             @Query("payPwd")
                                                     String
                                                     payPwd, @Query("accountNo") String accountNo, @Query("accountName") String accountName);

    // 分享好友提现明细
    @GET("withdraw/findWithdraw")
    Observable<BaseResponse<List<CashHistoryData>>> getCashHistory(@Query("memberId") String memberId, @Query("page") int page, @Query("rows") int
            rows);


    /**
     * isReserve and activityType are primitives and always sent, so the caller must pass a value
     * even for plain goods.
     */
    @POST("api/mall/getGoodsInfo")
    Observable<BaseResponse<GoodsInfoData>> getGoodsInfo(@Query("goodsId") long goodsId, @Query("userId") String userId,
                                                         @Query("isReserve") int isReserve,@Query("activityType") int activityType);





    // 问题反馈
    @GET("helpCentre/helpLink/getHelpLinkList")
    Observable<BaseResponse<List<HelpLinkData>>> getHelpLinkList();

    // 问题反馈子项
    @GET("helpCentre/questionHelp/getQuestionHelpList")
    Observable<BaseResponse<List<QuestionHelpData>>> getQuestionHelpList(@Query("helpLinkId") long helpLinkId, @Query("page") int page, @Query
            ("rows") int rows);


    // 消息-抽奖信息
    @POST("luckDraw/getLuckDrawRecordList")
    Observable<BaseResponse<List<LuckDrawRecordData>>> getLuckDrawRecordList(@Query("userId") String userId);


    /*轮播图*/
    @GET("api/banner")
    Observable<BaseResponse<List<BannerData>>> banner(
            @Query("showIndex") int showIndex
    );

    /*启动页图片*/
    @POST("api/banner/findStartBannen")
    Observable<BaseResponse<List<SplashData>>> getSplashImg();


    /**
     * config is a primitive int and always sent alongside userId.
     */
    @GET("api/coupons/showCoupons")
    Observable<BaseResponse<ShowCouponsData>> showCoupons(
            @Query("userId") String userId,
            @Query("config") int config
    );


    // 商品分类查询
    @GET("api/mall/getCouponsGoodsList")
    Observable<BaseResponse<List<QueryGoodsData>>> getCouponsGoodsList(
            @Query("page") int page,
            @Query("row") int row,
            @Query("goodsName") String goodsName,
            @Query("conditions") Integer conditions,
            @Query("oby") String oby,
            @Query("isBigClass") int isBigClass,
            @Query("couponsId") long couponsId
    );

    // 对应的优惠券
    @POST("api/usercoupon/addCoupon")
    Observable<BaseResponse<Boolean>> addCoupon(
            @Query("userId") String userId,
            @Query("couponsId") long couponsId
    );


    //微信解绑
    @POST("api/user/WXunbundle")
    Observable<BaseResponse<Boolean>> wechartunbundle(@Query("userId") String userId);

    //账号注销
    @POST("api/user/cancelAccount")
    Observable<BaseResponse<String>> cancelAccount(@Query("userId") String userId);

    //    礼品卡使用
    @GET("api/usercoupon/setConponByCouponCode")
    Observable<BaseResponse<Boolean>> useCouponsByNumber(@Query("userId") String userId, @Query("couponCode") String couponCode);



    /**
     * Here conditions is a primitive int and always sent, unlike the nullable Integer used by the
     * other goods queries.
     */
    @POST("api/mall/getCartRecommend")
    Observable<BaseResponse<List<QueryGoodsData>>> getRecommendGoods(
            @Query("conditions") int conditions,
            @Query("page") int page,
            @Query("row") int row
    );

    /**
     * No arguments; returns FreightRuleData.
     */
    @POST("api/sys/findAttributeValue")
    Observable<BaseResponse<FreightRuleData>> getFreightRule();

    //    取消收藏商品
    @GET("api/mall/deleteCollectByGid")
    Observable<BaseResponse> deleteCollectByGid(@Query("goodsId") long goodsId, @Query("userId") String userId);


    /**
     * Paged favourites list for a user, parsed into CollectGoodsBean entries.
     */
    @GET("api/mall/collectGoodsList")
    Observable<BaseResponse<List<CollectGoodsBean>>> collectGoodsList(@Query("userId") String userId, @Query("page") int page, @Query("rows") int
            rows);


    /**
     * Whole cart for a user in one CartListBean, with no paging.
     */
    @GET("api/mall/shoppingCartList")
    Observable<BaseResponse<CartListBean>> shoppingCartList(@Query("userId") String userId);

    /**
     * No arguments; returns a list of ClassifyRecommendData.
     */
    @POST("api/mall/findClassifyRecommend")
    Observable<BaseResponse<List<ClassifyRecommendData>>> mallFindClassifyRecommend();

}
