/*
 * Collects the network addresses the app calls as string constants in a class with no logic. Most
 * entries are paths relative to DOMAIN, written without a leading slash, so DOMAIN (which ends in
 * a slash) plus a path gives exactly one separator between them. Later entries also include
 * complete addresses with their own scheme and host, and these must be used as they are. Nothing
 * here builds, checks or sends a request; joining is left to whoever reads the fields. All but one
 * are static final String literals, so the compiler copies their values into calling classes, and
 * changing one means recompiling those classes.
 */
package com.calrovel.net;

/**
 * Used only through its static fields. It declares no constructor, so the implicit public one
 * exists, but an instance would hold no state of its own.
 */
public class UrlConstants {
    //域名
    public static final String DOMAIN = "https://www.mall.example/mall-api/";

    //注册
    public static final String REGISTER = "user/register";
    //发送注册短信
    public static final String SEND_REGISTER_SMS_CODE = "user/sendRegisterSmsCode";
    //微信登录
    public static final String WX_LOGIN = "api/user/wxlogin";
    //发送登录短信
    public static final String SEND_SMS_LOGIN_CODE = "user/sendLoginSmsCode";
    /**
     * Like the send-code path above it, this sits under user/ without the api/ segment. Its path
     * differs from LOGIN_CODE's, so the two constants reach different endpoints and cannot be
     * swapped.
     */
    public static final String SMS_LOGIN = "user/vCodeLogin";
    //验证账号是否已经绑定手机号
    public static final String UNIONID_AND_PHONE = "api/user/unionidAndPhone";
    //解除微信绑定
    public static final String WX_UNBUNDLE = "api/user/WXunbundle";
    //账号密码登录
    public static final String LOGIN = "user/login";
    //验证码登录
    public static final String LOGIN_CODE = "user/loginCode";
    //修改密码
    public static final String UPDATE_PWD = "api/user/updatePwd";
    /**
     * This path sits under user/, while UPDATE_PWD sits under api/user/, so the two
     * password-related paths do not share a prefix. When moving paths, keep each prefix as written
     * rather than making them uniform.
     */
    public static final String SEND_AMEND_PWD_SMS_CODE = "user/sendAmendPwdSmsCode";
    //修改用户信息
    public static final String UP_USER_INFO = "api/user/upUserInfo";
    //用户实名认证
    public static final String REAL_NAME = "api/user/realName";
    //获得用户实名认证信息
    public static final String GET_REAL_NAME = "api/user/getRealName";
    //获取用户信息
    public static final String GET_USER_INFOVO = "api/user/getUserInfoVo";
    //检测是否设置了支付密码
    public static final String VERIFY_IS_SETPWD = "api/user/verifyIsSetPwd";
    //检测是否修改过密码
    public static final String VERIFY_IS_ALTERPWD = "api/user/verifyIsAlterPwd";
    //设置支付密码
    public static final String SET_PAY_PWD = "api/user/setPayPwd";
    //修改支付密码
    public static final String UPDATE_PAY_PWD = "api/user/updatePayPwd";
    //忘记密码
    public static final String FORGET_PWD = "user/forgetPwd";
    //发送忘记密码短信
    public static final String SEND_FORGET_PWD_SMS_CODE = "user/sendForgetPwdSmsCode";
    //更新微信绑定手机号码
    public static final String UPDATE_WECART_BIND = "api/user/updateWeCartBind";
    //账号注销
    public static final String CANCELACCOUNT = "api/user/cancelAccount";
    //用户获取我的钱包信息
    public static final String GET_MY_WALLET_INFO = "api/user/getMyWalletInfo";
    //会员领取优惠券
    public static final String ADD_COUPON = "api/usercoupon/addCoupon";
    //查询我的优惠券的数量
    public static final String FIND_MY_COUPONS_NUMBER = "api/usercoupon/findMyCouponsNumber";
    //查询我的优惠券
    public static final String MY_COUPONS = "api/usercoupon/myCoupons";
    //提交订单时获取可用的优惠券
    public static final String GET_ORDER_COUPONS = "api/coupons/findOrderUseCoupon";
    //使用优惠券功能
    public static final String USE_COUPONS = "api/usercoupon/setConponByCouponCode";
    //查询当前订单商品是否可以使用优惠券
    public static final String SHOW_COUPONS = "api/coupons/showCoupons";


    //添加会员意见反馈
    public static final String ADD_FEEDBACK = "api/user/addFeedback";

    //增加商品收藏
    public static final String ADD_COLLECT_GOODS = "api/mall/addCollectGoods";
    //删除商品收藏
    public static final String DEL_COLLECT_GOODS = "api/mall/delCollectGoods";
    //分页查询收藏的商品
    public static final String COLLECT_GOODS_LIST = "api/mall/collectGoodsList";
    //添加新增购物车商品数量
    public static final String ADD_SHOPPING_CART = "api/mall/addShoppingCart";
    //查询购物车商品的数量
    public static final String MALL_GETCARTGOODSNUM = "api/mall/getCartGoodsNum";
    //删除购物车商品
    public static final String DEL_SHOPPING_CART = "api/mall/delShoppingCart";
    //更新购物车数量
    public static final String UP_SHOPPING_CART = "api/mall/upShoppingCart";
    //增加收货地址
    public static final String ADD_SHOPPING_ADDRESS = "api/mall/addShoppingAddress";
    //删除收货地址
    public static final String DEL_SHOPPING_ADDRESS = "api/mall/delShoppingAddress";
    //更新收货地址
    public static final String UP_SHOPPING_ADDRESS = "api/mall/upShoppingAddress";
    //查询收货地址
    public static final String SHOPPING_ADDRESS_LIST = "api/mall/shoppingAddressList";
    //购物车结算
    public static final String CAR_BUY_GOODS = "api/mall/cartBuyGoods";
    //商品结算
    public static final String BUY_GOODS = "api/mall/buyGoods";
    //提交订单售后
    public static final String ADD_ORDER_SERVICES = "api/mall/addOrderServices";
    //取消售后申请
    public static final String UP_ORDER_SERVICES = "api/mall/cancelCsApply";
    //添加会员商品评论
    public static final String ADD_GOODS_COMMENT = "api/mall/addGoodsComment";
    //修改订单状态
    public static final String UP_ORDER_STATUS = "api/mall/upOrderStatus";
    //查询购物车列表
    public static final String SHOPPING_CART_LIST = "api/mall/shoppingCartList";
    //购物车结算
    public static final String MALL_CARTBUYGOODS = "api/mall/cartBuyGoods";
    //添加进入货箱的商品
    public static final String ADD_SSHT = "api/mall/addSsht";
    //查询订单运费规则
    public static final String GET_FREIGHTRULE = "api/sys/findAttributeValue";
    //查询订单运费
    public static final String GET_ORDER_FREIGHT = "api/mall/getOrderFreight";
    //查询订单价格
    public static final String GET_ORDER_PRICE = "api/mall/getOrderPrice";
    //查询用户知道柜商品
    public static final String FIND_SSHT_LIST = "api/mall/findSshtList";
    //查询订单评价
    public static final String GET_EVALUATE = "api/mall/getEvaluate";
    //根据一级分类ID查询商品
    public static final String FIND_BY_GCID_QUERY_GOODS = "api/mall/findByGcIdQueryGoods";
    //查询商品的规格属性列表
    public static final String ATTRIBUTE = "api/sys/attribute";
    //查询商品详情
    public static final String GET_GOODS_INFO = "api/mall/getGoodsInfo";
    //查询商品详情(new)
    public static final String GET_GOODS_DETAILS = "api/mall/getGoodsDetails";
    //查询商品模版数量
    public static final String GET_GOODS_YD_DETAILS = "api/mall/getGoodsYdDetails";
    //查询商品地区列表
    public static final String REGION_LIST = "api/mall/regionList";
    //查询调货状态
    public static final String VERIFY_STATE = "api/mall/verifyIsGet";
    //查询商品是否已购买
    public static final String IS_BOUGHT = "api/mall/isBought";
    //查询订单详情
    public static final String MALL_GETORDERINFO = "api/mall/getOrderInfo";
    //提交申请
    public static final String API_MALL_ADDAPPLY = "api/mall/addApply";
    //查询版本号
    public static final String API_UPDATE_VERSION = "api/sys/findVersionNumber";
    //保存图片
    public static final String MALL_SAVEIMAGE = "api/mall/saveImage";
    //查询物流信息
    public static final String LOGISTICS = "api/mall/logistics";
    //查询分类推荐
    public static final String MALL_FINDCLASSIFYRECOMMEND = "api/mall/findClassifyRecommend";
    //订单退款
    public static final String MALL_ORDERREFUND = "api/mall/orderRefund";
    //根据订单ID查询售后申请
    public static final String MALL_CSAPPLYBYORDERID = "api/mall/csApplyByOrderId";
    //查询售后原因
    public static final String MALL_GETCSREASONS = "api/mall/getCsReasons";
    //根据ID查询售后申请
    public static final String MALL_CSAPPLYBYID = "api/mall/csApplyById";
    //添加调货
    public static final String MALL_ADDRECOURTOCART = "api/mall/addRecourToCart";
    //退货申请列表
    public static final String MALL_GETCSAPPLYLIST = "api/mall/getCsApplyList";
    //查询售后快递单号
    public static final String MALL_GETCSAPPLYCOURIERNUMBER = "api/mall/getCsApplyCourierNumber";
    //更新售后快递单号
    public static final String MALL_UDPATECSAPPLYCOURIERNUMBER = "api/mall/udpateCsApplyCourierNumber";
    /**
     * 免单相关
     */
    //查询活动列表
    public static final String ACTIVITY_LIST = "api/mall/activityList";

    //查询优惠券商品列表
    public static final String GET_COUPONS_GOODS_LIST = "api/mall/getCouponsGoodsList";

    //查询售后订单
    public static final String MALL_GETCSORDERS = "api/mall/getCSOrders";

    /**
     * Kept with the after-sales lookups around it. The value repeats the field's own words after
     * api/mall/, so renaming the field does not change the path, and editing the path does not
     * rename the field.
     */
    public static final String MALL_GETCYAPPLYGOODS = "api/mall/getCyApplyGoods";

    //免单商品列表
    public static final String GET_FREE_GOODS = "api/mall/getFreeGoods";
    //检验用户是否可以免单，及规则
    public static final String GET_GOODS_RULES = "api/mall/getGoodsRules";
    //添加免单领取记录
    public static final String ADD_FREE_GET_RECORD = "api/mall/addFreeGetRecord";
    //活动页查询
    public static final String ICON_LIST = "api/mall/iconList";
    //删除订单
    public static final String DEL_ORDER = "api/mall/delOrder";
    //支付确认页（微信支付，支付宝支付）
    public static final String GET_ORDERS = "api/mall/getOrders";
    //余额支付
    public static final String BALANCE_PAY = "api/mall/balancePay";
    //充值待支付
    public static final String RECHARGE_PAY = "api/mywallet/rechargePay";
    //查询订单数量
    public static final String GET_ORDER_COUNT = "api/mall/getOrderCount";
    //获取签到信息
    public static final String GET_SIGN = "api/user/getSign";
    //用户签到
    public static final String USER_SIGN = "api/user/sign";
    //获取超值套餐标记
    public static final String GET_RESERVE = "api/mall/getReserve";
    //获取超值套餐标记和新品推荐标记
    public static final String GET_RESERVE_AND_NEW = "api/mall/getReserveAndNew";
    //获取个人历史收益
    public static final String FING_BALANCE_INFO = "api/mywallet/fingBalanceInfo";
    //查询用户获得的积分收益
    public static final String INTEGRAL_DETAILS = "api/mywallet/integralDetails";
    //取消申诉
    public static final String CANCEL_APPLY_FOR = "api/mall/cancelApplyFor";
    //获取我的申诉
    public static final String GET_APPLY_FORS = "api/mall/getApplyFors";
    //获取申诉详情
    public static final String GET_APPLY_FOR_RECORD = "api/mall/getApplyForRecord";
    //搜索关键字查询
    public static final String GET_GOODS_KEY_WORDS = "api/mall/getGoodsKeyWords";
    //根据订单ID获取所有退货订单
    public static final String GET_ORDER_SERVICES = "api/mall/getOrderServices";
    //获取注册时间获取x倍积分兑换期限
    public static final String GET_INTEGRAL_EQUITYS = "api/integralequity/getIntegralEquitys";
    //查询积分成长值获取跟消费记录
    public static final String FIND_SUB_RECORD_LIST = "api/mall/findSubRecordList";
    //修改订单状态为已支付
    public static final String ORDER_PAY = "api/mall/orderPay";
    //查询积分成长值变化明细列表
    public static final String FIND_GROW_DETAILLIST = "api/mywallet/findGrowDetailList";
    //查询个人拥有积分数和成长分数
    public static final String FIND_MY_GROW = "api/mywallet/findMyGrow";
    //添加积分成长值获取跟消费记录
    public static final String ADD_SUB_RECORD = "api/mall/addSubRecord";
    //提交积分扣除信息
    public static final String ADD_SSHT_VO = "api/mall/addSshtVo";

    //获取问题帮助列表
    public static final String GET_QUESTION_HELP_LIST = "helpCentre/questionHelp/getQuestionHelpList";
    //获取出现的问题详情
    public static final String GET_DETAIL = "api/problemhelp/getDetail";
    //查询所有的问题反馈
    public static final String GET_ALL_PROBLEMS = "api/problemhelp/getAllProblems";
    //根据名称查询商品
    public static final String GET_GOODS_BY_NAME = "api/mall/getGoodsByName";
    //根据商品id 查询所有人提出的问题
    public static final String ALL_QUESTIONS_BY_GOODSID = "api/mall/allQuestionsByGoodsId";
    //查询平台的所有回复
    public static final String MY_ASK_REPLY = "api/mall/myAskReply";
    //查询我问的所有回复
    public static final String MY_QUEST_ALL_ANSWERS = "api/mall/myQuestAllAnswers";
    //提交问题反馈和回复
    public static final String ADD_ASK_REPLY = "api/mall/addAskReply";
    //查询帮助文档列表
    public static final String GET_HELP_LINK_LIST = "helpCentre/helpLink/getHelpLinkList";
    /**
     * From here on several entries are complete addresses. This one spells out the same scheme,
     * host and base path as DOMAIN instead of building on it, so editing DOMAIN leaves it
     * unchanged and both must be edited together when the host moves. Prefixing it with DOMAIN
     * would repeat the base.
     */
    public static final String TERM = "https://www.mall.example/mall-api/protocol.html";
    /**
     * Absolute address on a different host, using plain http rather than https. Its path is fixed,
     * so it always opens the same page.
     */
    public static final String COINSURANCE = "http://www.partner-repair.example/repairshop_index_id_102094.html";
    /**
     * A relative path under DOMAIN again, in the api/message/ group shared with the read-state and
     * discount entries further down.
     */
    public static final String GET_DISCOUNT_AND_SERVICE = "api/message/getDiscountAndService";
    /**
     * The same page as KJZN on the next line, plus a hidden=1 query parameter. The two differ only
     * by that parameter, so picking one or the other decides whether the page is requested with
     * it.
     */
    public static final String HEALTHY_SMART = "https://www.mall.example/mweb/healthy_smart/index.html?hidden=1";
    /**
     * Bare form of HEALTHY_SMART, with no query string.
     */
    public static final String KJZN = "https://www.mall.example/mweb/healthy_smart/index.html";
    /**
     * Absolute page in the benefits section. It has no query string, unlike MEMBER below.
     */
    public static final String INTERESTS = "https://www.mall.example/mweb/benefits/interests.html";
    /**
     * The same page as MEMBER_BENEFITS plus isshare=1; the two addresses differ only by that query
     * parameter.
     */
    public static final String MEMBER = "https://www.mall.example/mweb/benefits/member.html?isshare=1";
    public static final String MEMBER_BENEFITS = "https://www.mall.example/mweb/benefits/member.html";
    /**
     * Carries hidden=1, like HEALTHY_SMART. Because a query string is already open, any further
     * parameter must be joined with an ampersand, not a question mark.
     */
    public static final String MORNING_PAPER = "https://www.mall.example/mweb/message/morning_paper.html?hidden=1";
    /**
     * Absolute http address on an external host. The app's package name is already in the query,
     * so nothing needs to be appended.
     */
    public static final String TAKE_SCORE = "http://sj.qq.com/myapp/detail.htm?apkName=com.calrovel.dedamall";
    /**
     * Also external, with the same package name as the line above, passed under a different query
     * key.
     */
    public static final String SHARE_APP = "http://a.app.qq.com/o/simple.jsp?pkgname=com.calrovel.dedamall";
    /**
     * Ends in goodsId= with no value, so a goods id must be appended directly: for id 42 the
     * address ends in goodsId=42. The query string is already open with isshare=1, so nothing
     * should add a second question mark.
     */
    public static final String SHARE_GOODS = "https://www.mall.example/mweb/product/index.html?isshare=1&goodsId=";
    /**
     * Fixed external profile address, used as is.
     */
    public static final String WEI_BO = "http://weibo.com/example_mall";
    /**
     * Relative path under withdraw/, outside the api/ prefix. The withdrawal history entry on the
     * next line is in the same group.
     */
    public static final String URL_GET_CASH = "withdraw/addApplicationWithdraw";
    public static final String URL_GET_CASH_HISTORY = "withdraw/findWithdraw";
    /**
     * Relative to DOMAIN, in the api/message/ group with GET_DISCOUNT_AND_SERVICE and the two
     * discount entries after it.
     */
    public static final String UPDATE_MSG_READ = "api/message/updateMsgRead";
    /**
     * Differs from FIND_DISCOUNTS_INFO only by the trailing Info in the last segment. An edit that
     * dropped that suffix would make both names reach the same endpoint.
     */
    public static final String FIND_DISCOUNTS = "api/message/findDiscounts";
    public static final String FIND_DISCOUNTS_INFO = "api/message/findDiscountsInfo";

    //查看协议
    public static final String service_agreement = "https://www.mall.example/mall-api/service_agreement";
    /**
     * Absolute address under the same base as DOMAIN, ending in an h5/ segment and an .html file.
     * Like TERM, it repeats the host rather than referencing DOMAIN.
     */
    public static final String APP_PRIVILEGE_EXPLAIN = "https://www.mall.example/mall-api/h5/appPrivilegeExplain.html";

    //有关健康
    public static final String HEALTHY_KNOWLEDGE = "https://www.mall.example/mweb/healthy_smart/health.html?hidden=1";
    /**
     * Results page in the same folder as HEALTHY_KNOWLEDGE, but without hidden=1. A caller adding
     * parameters would therefore start a new query string with a question mark.
     */
    public static final String HEALTHY_SEARCH = "https://www.mall.example/mweb/healthy_smart/results.html";
    //红包
    public static final String GET_REDPACKE_LIST = "redpacket/getRedPackeList";
    /**
     * Sits under user/ without api/, while the two account entries after it sit under api/user/.
     * Keep the prefixes as written.
     */
    public static final String VERIFY_ACCOUNT_STATE = "user/verifyAccountState";
    public static final String USER_VERIFYACCOUNTIFUPDATE = "api/user/verifyAccountIfUpdate";
    /**
     * Its prefix matches USER_VERIFYACCOUNTIFUPDATE, not VERIFY_ACCOUNT_STATE, even though all
     * three concern the account.
     */
    public static final String USER_UPDATEUSERPHONE = "api/user/updateUserPhone";

    /**
     * Starts at userRedPacket/, a different first segment from GET_REDPACKE_LIST's redpacket/, so
     * the two red packet paths do not share a group.
     */
    public static final String GET_REDPACKET_BY_USERID = "userRedPacket/getRedPacketByUserId";
    /**
     * First of three entries under api/userLb/. Each field name repeats its path's last segment in
     * the same letters.
     */
    public static final String IS_LQLB = "api/userLb/isLqlb";
    public static final String USER_LQLB = "api/userLb/userLqlb";
    public static final String GET_LB = "api/userLb/getLb";

    //积分抽奖
    public static final String GET_LUCK_DRAW_RECORD_LIST = "luckDraw/getLuckDrawRecordList";

    //零售门店
    public static final String GET_DEDA_STORE_LIST = "api/article/getDeDaStoreList";

    /**
     * Declared without final, unlike every other field here. It is not a compile-time constant, so
     * callers read it from the class at run time, and any code can assign it a new value that
     * later readers will then see.
     */
    public static String ShareRule = "shareCard/findShareRule";
    /**
     * Relative path in api/mall/. The api/article/ entries that follow form a separate group.
     */
    public static final String GET_HOME_LIST = "api/mall/getHomeList";
    /**
     * The field name's word order differs from the path's last segment. When tracing an endpoint,
     * search by value rather than by name.
     */
    public static final String ARTICLE_TYPE_TO_LIST = "api/article/articleTypeList";
    public static final String GET_ARTICELS = "api/article/getArticels";
    public static final String GET_INTRODUCE = "api/article/getIntroduce";

    //获取闪屏的数据
    public static final String GET_SPLASH_IMG = "api/banner/findStartBannen";
    /**
     * Only api/banner, with no further segment and no trailing slash. GET_SPLASH_IMG above starts
     * with the same two segments.
     */
    public static final String BANNER = "api/banner";
    /**
     * The value ends in findIsCoupons, which the field name does not reflect. Go by the value when
     * matching server routes.
     */
    public static final String GET_MALL_COUPONS = "api/mall/findIsCoupons";
    public static final String GET_NEW_GOODS = "api/mall/getNewGoods";

    /**
     * Relative to DOMAIN like the other api/mall/ entries. FIND_GOODS_FREIGHT on the next line is
     * a separate path from GET_ORDER_FREIGHT earlier in the class.
     */
    public static final String GET_GOODS_COMMENTS = "api/mall/getGoodsComments";
    public static final String FIND_GOODS_FREIGHT = "api/mall/findGoodsFreight";

    //防伪查询
    public static final String AUTHENTICITY_QUERY = "http://www.pinpaifw.com/Mobile/";

    /**
     * Relative api/mall/ path. Like every relative entry, it only becomes a full address once
     * joined after DOMAIN.
     */
    public static final String GET_CART_RECOMMEND = "api/mall/getCartRecommend";

    public static final String GOODS_TO_LIST = "api/mall/goodsToList";
    /**
     * The field name and its value both spell the last segment with a doubled E. Keep the two
     * identical when editing, or the name will no longer match the route.
     */
    public static final String GOODS_ALL_EEVALUATE = "api/mall/goodsAllEevaluate";
}
