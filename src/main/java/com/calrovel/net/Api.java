/*
 * Exposes one method per remote endpoint (login, cart, addresses, orders, coupons, after-sale,
 * sharing and so on) on top of a Retrofit-generated ApiService. Each method gets a cold Observable
 * from mApiService, often adding the current user id, and sometimes the stored name or icon, read
 * from Share at call time. It passes that Observable through handle() to set threads, then
 * subscribes a new ProgressSubscriber built from the caller's listener, the stored Context and a
 * boolean flag. The Subscription is returned so the caller can cancel. The only shared state is
 * the ApiService and Context set once in the constructor, and nothing is cached between calls.
 */
package com.calrovel.net;

import android.content.Context;
import android.os.Build;

import com.calrovel.base.ActivityContext;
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
import com.calrovel.share.Share;

import java.util.List;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no per-request state, so one instance can issue any number of requests, including
 * overlapping ones, each with its own Subscription and listener.
 */
public class Api {

    /**
     * Retrofit proxy built once in the constructor; every endpoint method below calls exactly one
     * of its methods, and nothing is sent until the Observable returned by handle() is subscribed.
     */
    private ApiService mApiService;
    /**
     * Context received at construction and handed unchanged to every ProgressSubscriber; this
     * field keeps it reachable for as long as the Api instance is.
     */
    private Context mContext;

    public Api(@Named("api") OkHttpClient okHttpClient, @ActivityContext Context context) {

        mContext = context;
        // Jackson maps response bodies onto the bean and data classes named in ApiService, and the
        // RxJava adapter lets ApiService methods return Observable. Because create() is used
        // without a scheduler, each HTTP call runs synchronously on whatever thread subscribes,
        // which handle() sets. Retrofit requires the base URL to end in a slash, and the relative
        // paths in ApiService resolve against it.
        mApiService = new Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl("https://www.mall.example/app-api/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);

    }

    /**
     * Returns the raw proxy; calls made through it skip handle() and ProgressSubscriber, so the
     * caller must pick threads itself, and the request runs on whichever thread subscribes.
     */
    public ApiService getmApiService() {
        return mApiService;
    }

    /**
     * Applies the same threading to every request. subscribeOn(newThread) runs the blocking HTTP
     * call on a fresh thread. observeOn delivers results and errors on the Android main thread so
     * listeners may touch views. unsubscribeOn moves the teardown that cancels the call off the
     * caller's thread. onTerminateDetach drops references once the stream ends or is unsubscribed.
     * The raw Observable type means the compiler does not check that a listener's type matches
     * what ApiService emits, so keep them in step by hand.
     */
    private Observable handle(Observable observable) {

        // subscribeOn takes effect wherever it is placed, but observeOn only affects what follows
        // it, so onTerminateDetach and the final ProgressSubscriber both receive main-thread
        // signals.
        return observable
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onTerminateDetach();
    }

    /**
     * 用户登录
     * @param account   账号
     * @param password  密码
     * @param code      验证码
     * @param onNextListener
     */
    public Subscription login(String account, String password,String code, HttpOnNextListener<LoginData> onNextListener) {
        // loginType is fixed at 0 and sent on every call; smsLogin and wxlogin send 0 as well,
        // while unionidAndPhone sends 1.
        int loginType = 0;//手机号登录方式
        // Subscribing starts the request at once; the ProgressSubscriber flag is true here.
        return handle(mApiService.login(account, password,code, loginType))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 用户短信登录
     * @param phoneNumber  手机号
     * @param smsCode      验证码
     * @param regionCode
     * @param onNextListener
     */
    public Subscription smsLogin(String phoneNumber, String smsCode, String regionCode,HttpOnNextListener<LoginData> onNextListener) {
        // Same fixed loginType as login; regionCode sits between smsCode and loginType, so
        // ApiService.smsLogin must keep that argument order.
        int loginType = 0;//手机号登录方式
        return handle(mApiService.smsLogin(phoneNumber, smsCode,regionCode, loginType))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 微信登录
     * @param code      验证码
     * @param onNextListener
     */
    public Subscription wxlogin(String code, HttpOnNextListener<LoginData> onNextListener) {
        // Besides the code, the request carries Build.SERIAL read from the platform at call time,
        // so the device identifier is supplied here rather than by the caller.
        int loginType = 0;//手机号登录方式
        return handle(mApiService.wxlogin(code, Build.SERIAL,loginType))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 绑定手机号
     * @param wxOpenId       微信open_id
     * @param phoneNumber    手机号
     * @param smsCode       验证码
     * @param headimgurl    头像
     * @param nickname      名称
     * @param onNextListener
     */
    public Subscription unionidAndPhone(String wxOpenId, String phoneNumber,String smsCode, String headimgurl,String nickname,HttpOnNextListener<LoginData> onNextListener) {
        // Sends 1, unlike the 0 of the other login calls, as the last argument after the profile
        // fields headimgurl and nickname.
        int loginType = 1;//微信登录方式
        return handle(mApiService.unionidAndPhone(wxOpenId, phoneNumber,smsCode,headimgurl,nickname,loginType))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 检测账号是否被注册
     * @param account 手机号
     * @param onNextListener
     */
    public Subscription verifyAccountState(String account, HttpOnNextListener<Boolean> onNextListener) {
        // The Boolean result goes straight to the listener; the ProgressSubscriber flag is false
        // here, unlike the SMS-sending calls that follow.
        return handle(mApiService.verifyAccountState(account))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 发送注册短信验证码
     * @param phoneNumber 手机号
     * @param onNextListener
     */
    public Subscription sendRegisterSmsCode(String phoneNumber, HttpOnNextListener onNextListener) {
        // The listener is raw, so whatever ApiService emits reaches it unchecked; only the phone
        // number is sent, with no stored user id.
        return handle(mApiService.sendRegisterSmsCode(phoneNumber))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /**
     * 修改密码发送短信验证码
     * @param phone   手机号
     * @param numCode 手机区号
     * @param key
     * @param onNextListener
     */
    public Subscription sendAmendPwdSmsCode(String phone,String numCode ,String key,HttpOnNextListener onNextListener) {
        // The user id is read from Share each time this runs, not cached in Api, so a login or
        // logout between calls changes what is sent.
        String userId = Share.get().getUserId();
        // The argument order differs from the parameter order: the stored user id goes second,
        // between phone and numCode, and key goes last.
        return handle(mApiService.sendAmendPwdSmsCode(phone, userId,numCode,key))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 用户注册
     * @param account      手机号
     * @param password     密码
     * @param smsCode      短信验证码
     * @param nickname     用户昵称
     * @param field1
     * @param field2       手机号区号
     * @param openId
     * @param field3
     * @param onNextListener
     */
    public Subscription register(String account, String password,String smsCode,String nickname,String field1,String field2, String openId,String field3,HttpOnNextListener<LoginData> onNextListener) {
        // Sends twelve arguments: the first seven caller values, then Build.SERIAL, the fixed
        // values 0 and 1, field3, and a fixed 1. Callers cannot change the fixed ones, and any
        // change to ApiService.register must keep this order.
        return handle(mApiService.register(account, password,smsCode,nickname,field1,field2,openId,Build.SERIAL,0,1,field3,1))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /**
     * 修改登录密码
     * @param newPassword    新密码
     * @param phone          手机号
     * @param smsCode        短信验证码
     * @param onNextListener
     */
    public Subscription updatePwd(String newPassword, String oldPassword, String phone, String smsCode, HttpOnNextListener onNextListener) {
        // oldPassword is forwarded second, right after newPassword; no stored user id is added, so
        // only the caller's four values are sent.
        return handle(mApiService.updatePwd(newPassword,oldPassword,phone,smsCode))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /**
     * 发送忘记密码短信验证码
     * @param account        手机号
     * @param onNextListener
     */
    public Subscription sendForgetPwdSmsCode(String account, HttpOnNextListener onNextListener) {
        // Only the account is sent; forgetPwd below takes the same account together with the
        // received code.
        return handle(mApiService.sendForgetPwdSmsCode(account))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /**
     * 忘记密码
     * @param account        手机号
     * @param smsCode        验证码
     * @param newPassword    新密码
     * @param onNextListener
     */
    public Subscription forgetPwd(String account, String smsCode, String newPassword, HttpOnNextListener onNextListener) {
        // The overload below sends the identical request and differs only in listener type; Java
        // picks between them from the argument's static type at compile time.
        return handle(mApiService.forgetPwd(account, smsCode, newPassword))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 忘记密码
     * @param account        手机号
     * @param smsCode        验证码
     * @param newPassword    新密码
     * @param onNextListener
     */
    public Subscription forgetPwd(String account, String smsCode, String newPassword, HttpOnNextListener2 onNextListener) {
        // Same ApiService.forgetPwd call as the overload above, here with a raw
        // HttpOnNextListener2.
        return handle(mApiService.forgetPwd(account, smsCode, newPassword))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 首页轮播广告
     * @param onNextListener
     */
    public Subscription banner(HttpOnNextListener<List<BannerData>> onNextListener) {
        // Sends the fixed value 1 as the only argument, so callers cannot ask for any other value;
        // the flag is false.
        return handle(mApiService.banner(1))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, false));
    }

    /**
     * 获取商品分类列表
     * @param onNextListener
     */
    public Subscription categoryList(HttpOnNextListener<CategoryListData> onNextListener) {
        // No arguments and no user id; the flag is true, unlike the neighbouring iconList and
        // articleTypeToList, which pass false.
        return handle(mApiService.categoryList())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     *获取分类商品列表
     * @param categoryId
     * @param type
     * @param onNextListener
     */
    public Subscription goodsToList(String categoryId, Integer type, HttpOnNextListener<List<ClazzHasGoodsListBean>> onNextListener) {
        // type is a boxed Integer, so a caller may pass null, and it is handed to ApiService
        // unchanged.
        return handle(mApiService.goodsToList(categoryId,type))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取新人专享图标列表
     * @param onNextListener
     */
    public Subscription iconList(HttpOnNextListener<IconListData> onNextListener) {
        // No arguments; the listener expects a single IconListData rather than a list.
        return handle(mApiService.iconList())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, false));
    }

    /**
     * 获取文章一级标题类型
     * @param onNextListener
     */
    public Subscription articleTypeToList(HttpOnNextListener<ArticleTypeData> onNextListener) {
        // No arguments and no user id; the flag is false.
        return handle(mApiService.articleTypeToList())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, false));
    }

    /**
     * 获取活动跳转商城列表List
     * @param onNextListener
     */
    public Subscription activityList(HttpOnNextListener3<ActivityListData> onNextListener) {
        // Uses HttpOnNextListener3, as do getHomeList and loginCode; all other methods take
        // HttpOnNextListener or HttpOnNextListener2.
        return handle(mApiService.activityList())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, false));
    }

    /**
     * 系统首页商品展示列表
     * @param onNextListener
     */
    public Subscription getHomeList(HttpOnNextListener3<List<HomeListData>> onNextListener) {
        // The stored user id read at call time is the only argument.
        return handle(mApiService.getHomeList(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, false));
    }

    /**
     * 查询商品列表包含是否有抽奖
     * @param goodsId
     * @param onNextListener
     */
    public Subscription  getGoodsDetails(long goodsId, HttpOnNextListener<GoodsData> onNextListener) {
        // goodsId is a primitive long and cannot be null; getGoodsYdDetails has the same shape but
        // calls a different ApiService method.
        return handle(mApiService.getGoodsDetails(goodsId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 查询商城商品详情
     * @param gid            商品id
     * @param onNextListener
     */
    public Subscription getGoodsInfo(long gid, int mType, int page, HttpOnNextListener<GoodsInfoData> onNextListener) {
        // Read fresh on every call so the request reflects the current login.
        String userId = Share.get().getUserId();
        // An empty stored id is replaced by null before the call; for example "" becomes null,
        // while "42" is sent as "42".
        userId = userId.equals("") ? null : userId;
        // The order is gid, userId, mType, page; mType and page come from the caller unchanged.
        return handle(mApiService.getGoodsInfo(gid, userId, mType, page))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 用户评价
     * @param gid            商品id
     * @param onNextListener
     */
    public Subscription getGoodsComments(long gid, HttpOnNextListener<CommentData> onNextListener) {
        // Unlike getGoodsInfo, the stored id is passed exactly as read, with no empty-to-null
        // step.
        return handle(mApiService.getGoodsComments(gid, Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 加入购物车
     *
     * @param goodsId
     * @param skuId          规格商品id
     * @param byNumber       购买数量
     * @param onNextListener
     */
    public Subscription addShoppingCart(long goodsId, String skuId, int byNumber, long yhId, long bDeedId,
                                        String yhqrId, long yhqId, String bDedaId, String goodsFieldThree, int goodsForm, int payMoney_Type, int goodsFlag,
                                        HttpOnNextListener onNextListener) {
        // The stored user id is inserted second, right after goodsId, and the other twelve values
        // follow in parameter order. skuId, yhqrId, bDedaId and goodsFieldThree are strings, and
        // the other ids are primitive longs that cannot be null.
        return handle(mApiService.addShoppingCart(goodsId, Share.get().getUserId(), skuId, byNumber, yhId
                , bDeedId, yhqrId, yhqId, bDedaId, goodsFieldThree, goodsForm, payMoney_Type, goodsFlag))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 添加商品收藏
     *
     * @param goodsId
     * @param goodsIcon
     * @param goodsName
     * @param goodsPrice
     * @param goodsSpec
     * @param onNextListener
     */
    public Subscription addCollectGoods(long goodsId, String goodsIcon, String goodsName, long goodsPrice,
                                        String goodsSpec,
                                        HttpOnNextListener onNextListener) {
        // No user id is added here, unlike deleteCollectByGid, which sends the stored id;
        // goodsPrice is a long passed as is.
        return handle(mApiService.addCollectGoods(goodsId, goodsIcon, goodsName, goodsPrice, goodsSpec))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 删除商品收藏
     *
     * @param gid
     * @param onNextListener
     */
    public Subscription deleteCollectByGid(long gid,
                                           HttpOnNextListener onNextListener) {
        // The stored user id goes second, after gid.
        return handle(mApiService.deleteCollectByGid(gid, Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 收货地址列表
     *
     * @param onNextListener
     */
    public Subscription shoppingAddressList(HttpOnNextListener<AddressListData> onNextListener) {
        // The two shoppingAddressList overloads differ only in listener type; both send the stored
        // user id and pass the flag false.
        return handle(mApiService.shoppingAddressList(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));

    }

    /**
     * HttpOnNextListener2 variant of the method above; Java picks between the overloads from the
     * listener's static type.
     */
    public Subscription shoppingAddressList(HttpOnNextListener2<AddressListData> onNextListener) {
        // The request is identical to the other overload's.
        return handle(mApiService.shoppingAddressList(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, false));

    }

    /**
     * 分页浏览商品购物车信息
     *
     * @param onNextListener
     */
    public Subscription shoppingCartList(HttpOnNextListener2<CartListBean> onNextListener) {
        // The stored user id is the only argument; the flag is false.
        return handle(mApiService.shoppingCartList(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 更新商品购物车信息
     *
     * @param cartId         购物车ID
     * @param byNumber       购买数量
     * @param skuId          规格商品id
     * @param shopTip        购物车配送要求
     * @param onNextListener
     */

    public Subscription upShoppingCart(long cartId, int byNumber, long skuId, int shopTip,
                                       HttpOnNextListener onNextListener) {
        // skuId is a long here, while addShoppingCart takes skuId as a String, so callers must
        // convert between the two forms.
        return handle(mApiService.upShoppingCart(cartId, byNumber, skuId, shopTip))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 删除购物车
     *
     * @param ids            购物车ID
     * @param onNextListener
     */

    public Subscription delShoppingCart(String ids,
                                        HttpOnNextListener onNextListener) {
        // ids is one string passed through unchanged; no splitting, trimming or checking happens
        // here.
        return handle(mApiService.delShoppingCart(ids))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 添加收货地址
     *
     * @param sname          收货人
     * @param sphone         收货人联系方式
     * @param sprovince      省
     * @param scity          市
     * @param saddress       具体地址
     * @param state          0否 1是
     * @param onNextListener
     */

    public Subscription addShoppingAddress(String sname, String sphone, String sprovince, String scity,
                                           String saddress,
                                           int state/*0否 1是*/
            , long provinceId, long cityId, long townId, HttpOnNextListener onNextListener) {
        // The user id is read first and placed at the front of the request, ahead of the address
        // fields.
        String uid = Share.get().getUserId();
        // state is an int; provinceId, cityId and townId follow the text fields as primitive
        // longs, so they cannot be null.
        return handle(mApiService.addShoppingAddress(uid, sname, sphone, sprovince, scity, saddress, state,
                provinceId, cityId, townId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 修改收货地址
     *
     * @param said           地址ID
     * @param sname          收货人
     * @param sphone         收货人联系方式
     * @param sprovince      省
     * @param scity          市
     * @param saddress       具体地址
     * @param state          0否 1是
     * @param onNextListener
     */

    public Subscription upShoppingAddress(long said, String sname, String sphone, String sprovince,
                                          String scity, String saddress,
                                          int state/*0否 1是*/
            , long provinceId, long cityId, long townId, HttpOnNextListener onNextListener) {
        // The stored user id goes second, after the address id said and before the recipient
        // fields, in the same field order as addShoppingAddress.
        return handle(mApiService.upShoppingAddress(said, Share.get().getUserId(), sname, sphone
                , sprovince, scity,
                saddress, state, provinceId, cityId, townId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 删除商品收货地址
     *
     * @param said           地址ID
     * @param onNextListener
     */

    public Subscription delShoppingAddress(String said,
                                           HttpOnNextListener onNextListener) {
        // said is a String here, but a long in upShoppingAddress.
        return handle(mApiService.delShoppingAddress(said))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取行政地区列表
     *
     * @param onNextListener
     */
    public Subscription regionList(int tag, HttpOnNextListener<RegionData> onNextListener) {
        // tag is the only argument; the flag is false.
        return handle(mApiService.regionList(tag))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, false));
    }

    /**
     * 获取商品规则
     *
     * @param gid            商品id
     * @param onNextListener
     */
    public Subscription getGoodsRules(long gid, HttpOnNextListener<GoodsRuleData> onNextListener) {
        // Only gid is sent, with no user id; the flag is false.
        return handle(mApiService.getGoodsRules(gid))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 修改用户信息
     * @param uid
     * @param nickname       昵称
     * @param headImg        头像
     * @param onNextListener
     */
    public Subscription upUserInfo(String uid, String nickname, String headImg, String credential,
                                   HttpOnNextListener onNextListener) {
        // uid comes from the caller, not from Share, so callers must supply the id themselves;
        // credential is forwarded last.
        return handle(mApiService.upUserInfo(uid, nickname, headImg,credential))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 收藏列表
     *
     * @param page           页数 1
     * @param onNextListener
     */
    public Subscription collectGoodsList(int page, int uid, String status, HttpOnNextListener2<List<CollectGoodsBean>> onNextListener) {
        // The parameters arrive as page, uid, status but are sent as status, page, uid; uid is an
        // int here, not the String id kept in Share.
        return handle(mApiService.collectGoodsList(status, page, uid))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 删除收藏
     *
     * @param ids            收藏id
     * @param onNextListener
     */
    public Subscription delCollectGoods(String ids, HttpOnNextListener onNextListener) {
        // The stored user id goes first, then the ids string unchanged.
        return handle(mApiService.delCollectGoods(Share.get().getUserId(), ids))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 立即购买
     *
     * @param byNumber       商品数量
     * @param gSkuPriceId    商品sku ID
     * @param orderRemark    订单备注
     * @param orderContent   订单内容
     * @param goodsId
     * @param onNextListener
     */

    public Subscription buyGoods(long goodsId, int byNumber, long gSkuPriceId, String orderRemark,
                                 String orderContent, String discountCode, String goodsIcon, long provinceId,
                                 long cityId, int orderFrom, int orderType, int payMoneyType,
                                 int payType, int winningState, Long luckDrawId, String luckDrawNumber, String luckDrawGoodsName, int needPay, String goodsFieldThree
            , String goodsIcos /*关联商品Ids*/, HttpOnNextListener<BuyGoodsData> onNextListener) {
        // Both the stored user id and the stored user name are prepended, and the twenty caller
        // values follow in parameter order. luckDrawId is a boxed Long and may be null, while
        // goodsId, gSkuPriceId, provinceId and cityId are primitive longs.
        return handle(mApiService.buyGoods(Share.get().getUserId(), Share.get().getUserName(), goodsId, byNumber, gSkuPriceId, orderRemark, orderContent,
                discountCode, goodsIcon, provinceId, cityId, orderFrom, orderType, payMoneyType, payType,
                winningState, luckDrawId, luckDrawNumber, luckDrawGoodsName, needPay, goodsFieldThree, goodsIcos))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 购物车购买商品
     *
     * @param unionNo        商品没有用逗号拼接 Sku商品没有用逗号拼接
     * @param numberList     商品没有用逗号拼接 Sku商品没有用逗号拼接
     * @param discountCode   优惠码
     * @param addressId      收货地址
     * @param onNextListener
     */
    public Subscription cartBuyGoods(String unionNo, String numberList, String discountCode, String addressId
            , HttpOnNextListener<CartMarkOrder> onNextListener) {
        // All four values are strings passed straight through; addressId is a String here, while
        // other methods take it as a long or Long.
        return handle(mApiService.cartBuyGoods(unionNo, numberList, discountCode, addressId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 修改订单状态
     *
     * @param id             资产ID
     * @param status         资产状态 0已删除/1正常
     * @param onNextListener
     */

    public Subscription upOrderStatus(String id, String status, HttpOnNextListener onNextListener) {
        // id and status are both strings; upOrderStatusNew takes status as an int and calls a
        // different ApiService method.
        return handle(mApiService.upOrderStatus(id, status))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /**
     * 删除订单
     *
     * @param id             订单ID
     * @param onNextListener
     */

    public Subscription delOrder(String id, HttpOnNextListener onNextListener) {
        // Only the order id is sent, with no stored user id.
        return handle(mApiService.delOrder(id))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /**
     * 获取评价
     *
     * @param id             订单ID
     * @param onNextListener
     */

    public Subscription getEvaluate(String id, HttpOnNextListener2<OrderDatailData> onNextListener) {
        // The result type is OrderDatailData, delivered through HttpOnNextListener2.
        return handle(mApiService.getEvaluate(id))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 添加商品评论
     */
    public Subscription addGoodsComment(String uid, String orderid, String skuid, String content, int quality,
                                        int attitude, int deliver
            , String photo, HttpOnNextListener2 onNextListener) {
        // uid comes from the caller; quality, attitude and deliver are ints forwarded in that
        // order, and photo is last.
        return handle(mApiService.addGoodsComment(uid, orderid, skuid, content, quality, attitude, deliver, photo))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 更新用户商品评论信息
     *
     * @param commentId      评论ID
     * @param onNextListener
     */

    public Subscription upGoodsComment(long commentId,
                                       HttpOnNextListener onNextListener) {
        // The stored user id goes second, after commentId.
        return handle(mApiService.upGoodsComment(commentId, Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /**
     * 订单支付
     *
     * @param orderOd        多个用逗号拼接
     * @param onNextListener
     */

    public Subscription orderPay(int payType, String orderOd, HttpOnNextListener2<OrderInfoData> onNextListener) {
        // payType is sent first, then the orderOd string unchanged.
        return handle(mApiService.orderPay(payType, orderOd))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取退换货配置
     *
     * @param onNextListener
     */
    public Subscription getApplyFors(HttpOnNextListener2<ApplyOrderData> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.getApplyFors(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }


    /**
     * 退换货专用
     * 获取自行购买商品后的交易速度
     *
     * @param onNextListener
     */
    public Subscription getOrderServices(String order, HttpOnNextListener2<OrderServicesData> onNextListener) {
        // The order string is the only argument.
        return handle(mApiService.getOrderServices(order))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 退换货
     * 商品离取货时间小于24保存
     *
     * @param onNextListener
     */
    public Subscription upOrderServices(String order, HttpOnNextListener onNextListener) {
        // Shares its single order argument with getOrderServices but calls a different endpoint,
        // and its raw listener receives whatever that endpoint emits.
        return handle(mApiService.upOrderServices(order))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取个人信息
     *
     * @param onNextListener
     */
    public Subscription getUserInfoVo(String id, HttpOnNextListener<LoginData> onNextListener) {
        // id comes from the caller rather than from Share, so this can ask about any id the caller
        // holds.
        return handle(mApiService.getUserInfoVo(id))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }


    /**
     * 物流相控
     *
     * @param exoind
     * @param onNextListener
     */
    public Subscription logistics(String exoind, HttpOnNextListener<LogisticsData> onNextListener) {
        // The single string exoind is forwarded unchanged.
        return handle(mApiService.logistics(exoind))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取商品列表
     *
     * @param mall_ty        0 商品列表 1搜索
     * @param ten            是否为首页 0否 1是
     * @param onNextListener
     */
    public Subscription getGoodsByName(String gname, Integer gcId, String mall_ty, String ten,
                                       HttpOnNextListener<GoodsToListData> onNextListener) {
        // gcId is a boxed Integer and may be null; the three strings are forwarded in the same
        // order.
        return handle(mApiService.getGoodsByName(gname, gcId, mall_ty, ten))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    //根据商品ID查询商品
    //分类物品
    public Subscription findByGcIdQueryGoods(Long gcId, int pN, int pS, String ten, Integer type, String gID,
                                             int page, HttpOnNextListener2<List<QueryGoodsData>> onNextListener) {
        // The seven values go out in parameter order; gcId is a boxed Long and type a boxed
        // Integer, so both may be null.
        return handle(mApiService.findByGcIdQueryGoods(gcId, pN, pS, ten, type, gID, page))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 优惠卷界面获取商品
     *
     * @param pN
     * @param pS
     * @param onNextListener
     */
    public Subscription getCouponsGoodsList(int pN, int pS, String ten, Integer type, String gID, long couponId,
                                            HttpOnNextListener2<List<QueryGoodsData>> onNextListener) {
        // A fixed 0 is inserted between gID and couponId, and callers cannot change it.
        return handle(mApiService.getCouponsGoodsList(pN, pS, ten, type, gID, 0, couponId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));

    }

    /**
     * 获取推荐热门商品
     * 如果status=3 返回热门商品
     */
    public Subscription getRecommendGoods(HttpOnNextListener<List<QueryGoodsData>> onNextListener) {
        // Sends the fixed values 3, 1 and 30 and takes no caller arguments, so every call issues
        // the same request.
        return handle(mApiService.getRecommendGoods(3, 1, 30))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }


    /**
     * 查询推荐商品关键字
     */
    public Subscription getGoodsKeyWords(HttpOnNextListener<KeyWordsData> onNextListener) {
        // No arguments; the flag is false.
        return handle(mApiService.getGoodsKeyWords())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }


    /**
     * 获取首页免费可领取的商品
     */
    public Subscription getFreeGoods(HttpOnNextListener<FreeGoodsData> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.getFreeGoods(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 获取实名认证状态
     */
    public Subscription getRealName(HttpOnNextListener<RealNameData> onNextListener) {
        // The stored user id is the only argument; the flag is false.
        return handle(mApiService.getRealName(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 查询商品列表包含是否有抽奖
     *
     * @param goodsId
     * @param onNextListener
     */
    public Subscription getGoodsYdDetails(long goodsId, HttpOnNextListener<GoodsData> onNextListener) {
        // Same argument and result type as getGoodsDetails, but calls a different ApiService
        // method.
        return handle(mApiService.getGoodsYdDetails(goodsId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取简介
     *
     * @param onNextListener
     */
    public Subscription getIntroduce(HttpOnNextListener<IntroduceData> onNextListener) {
        // No arguments; the flag is true.
        return handle(mApiService.getIntroduce())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 验证还是否在有效期内
     *
     * @param goodsId
     * @param onNextListener
     */
    public Subscription verifyState(long goodsId, HttpOnNextListener<GetFreeFlagData> onNextListener) {
        // The stored user id goes first, then goodsId.
        return handle(mApiService.verifyState(Share.get().getUserId(), goodsId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 查询签到信息
     *
     * @param onNextListener
     */
    public Subscription getSign(HttpOnNextListener<SignData> onNextListener) {
        // The stored user id is the only argument; the result is SignData.
        return handle(mApiService.getSign(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 每天提交签到
     *
     * @param onNextListener
     */
    public Subscription userSign(HttpOnNextListener<UserSignData> onNextListener) {
        // Sends the same single argument as getSign but returns UserSignData, so a caller needing
        // the updated SignData must call getSign again.
        return handle(mApiService.userSign(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取订单数量
     *
     * @param onNextListener
     */
    public Subscription getOrderCount(HttpOnNextListener<CountsData> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.getOrderCount(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 查询积分等级特有权限分页查询
     *
     * @param onNextListener
     */
    public Subscription getIntegralEquity(int pN, int pS, HttpOnNextListener2<List<IntegralEquitysData>> onNextListener) {
        // The page values pN and pS go first, and the stored user id goes last.
        return handle(mApiService.getIntegralEquity(pN, pS, Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 领取优惠券 status 0领取失败 1领取成功 2已领取
     *
     * @param cid
     * @param onNextListener
     */
    public Subscription addCoupon(long cid, HttpOnNextListener<Boolean> onNextListener) {
        // The stored user id goes first, then cid; the listener receives a Boolean.
        return handle(mApiService.addCoupon(Share.get().getUserId(), cid))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 查询新品介绍
     *
     * @param onNextListener
     */
    public Subscription getNewGoods(HttpOnNextListener<List<GetNewGoodsData>> onNextListener) {
        // No arguments; the result is a list.
        return handle(mApiService.getNewGoods())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * Returns a list of GetReserveData.
     */
    public Subscription getReserve(HttpOnNextListener<List<GetReserveData>> onNextListener) {
        // Sends the fixed value 3 ahead of the stored user id.
        return handle(mApiService.getReserve(3, Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 查询文章列表
     *
     * @param onNextListener
     */
    public Subscription getArticels(int pageNum, int pageSize, HttpOnNextListener<ArticlesData> onNextListener) {
        // pageNum and pageSize are forwarded unchanged.
        return handle(mApiService.getArticels(pageNum, pageSize))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 结算页获取商品金额
     *
     * @param onNextListener
     */
    public Subscription getOrderPrice(String goodsInfo, Long couponId, Integer goodsId, Long addressId, int num
            , int form, int orderFrom, String orderRemark, HttpOnNextListener<OrderPriceData> onNextListener) {
        // The stored user id goes first, then the eight caller values in order. couponId, goodsId
        // and addressId are boxed and may be null, while num, form and orderFrom are primitives.
        return handle(mApiService.getOrderPrice(Share.get().getUserId(), goodsInfo, couponId, goodsId, addressId,
                num, form, orderFrom, orderRemark))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取当前用户所拥有的优惠卷
     *
     * @param onNextListener
     */
    public Subscription getOrderCoupons(String orderIds, HttpOnNextListener<List<OrderCouponsData>> onNextListener) {
        return handle(mApiService.getOrderCoupons(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 查询商城商品详情评价
     *
     * @param gid            商品id
     * @param onNextListener
     */
    public Subscription goodsAllEevaluate(long gid, int page, int lu, HttpOnNextListener<GoodsEvaluateData> onNextListener) {
        // The overload below sends the identical request and differs only in listener type.
        return handle(mApiService.goodsAllEevaluate(gid, page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }


    /**
     * 查询商城商品详情评价
     *
     * @param gid            商品id
     * @param onNextListener
     */
    public Subscription goodsAllEevaluate(long gid, int page, int lu, HttpOnNextListener2<GoodsEvaluateData> onNextListener) {
        // HttpOnNextListener2 variant; the flag is false in both overloads.
        return handle(mApiService.goodsAllEevaluate(gid, page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 查询商城商品问答列表
     *
     * @param gid            商品id
     * @param onNextListener
     */
    public Subscription allQuestionsByGoodsId(long gid, int page, int lu, HttpOnNextListener<List<QuestionData>> onNextListener) {

        // Same pattern as goodsAllEevaluate: two overloads that differ only in listener type.
        return handle(mApiService.allQuestionsByGoodsId(gid, page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }


    /**
     * 查询商城商品问答列表
     *
     * @param gid            商品id
     * @param onNextListener
     */
    public Subscription allQuestionsByGoodsId(long gid, int page, int lu, HttpOnNextListener2<List<QuestionData>> onNextListener) {
        // HttpOnNextListener2 variant of the request above.
        return handle(mApiService.allQuestionsByGoodsId(gid, page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 添加商品问答
     *
     * @param gid            商品id
     * @param content        问答内容
     * @param onNextListener
     */
    public Subscription addSshtVo(long gid, long sshtId, String content, HttpOnNextListener onNextListener) {
        // The stored user id goes first, then gid, sshtId and content.
        return handle(mApiService.addSshtVo(Share.get().getUserId(), gid, sshtId, content))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 用户问题追问
     *
     * @param gid            商品id
     * @param content        问答内容
     * @param onNextListener
     */
    public Subscription addAskReply(long gid, String userid, String userName, String content, long sshtId, HttpOnNextListener onNextListener) {
        // The stored user id, name and icon are sent first, then the caller's userid and userName,
        // so the request carries two separate sets of user values.
        return handle(mApiService.addAskReply(Share.get().getUserId(), Share.get().getUserName(), Share.get().getUserIcon(), gid, userid, userName, content, sshtId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 购物车购买商品新版
     * @param gcIds          商品id逗号拼接
     * @param goodsPriceId   Sku商品id逗号拼接
     * @param onNextListener
     * iconUrls             商品图片以逗号拼接顺序必须跟上面一致
     * numberUrls           商品数量
     * types                0 普通 1抽奖 2预热抽奖
     * names                商品名称 多个时以逗号拼接顺序与上面一致
     */
    public Subscription cartBuyGoodsNew(String gcIds, long addressId, String goodsPriceId, int goodsCount, Long payMoney_ByGoodsCount, int onLineSetAdress, String iconUrls, String numberUrls,
                                        String types, String names, HttpOnNextListener<BuyGoodsData> onNextListener) {
        // The stored user id and name are prepended; payMoney_ByGoodsCount is a boxed Long and may
        // be null, and addressId is a primitive long.
        return handle(mApiService.cartBuyGoodsNew(Share.get().getUserId(), Share.get().getUserName(), gcIds, addressId, goodsPriceId, goodsCount, payMoney_ByGoodsCount, onLineSetAdress, iconUrls, numberUrls,
                types, names))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 是否已经买过秒杀商品
     *
     * @param gid
     * @param onNextListener
     */
    public Subscription isBought(long gid, HttpOnNextListener<Boolean> onNextListener) {
        // gid goes first, then the stored user id; the flag is false.
        return handle(mApiService.isBought(gid, Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /***
     * 我的问答列表详情
     * @param askId
     * @param page
     * @param lu
     * @param onNextListener
     */
    public Subscription myQuestAllAnswers(long askId, int page, int lu, HttpOnNextListener2<List<AllAnswerData>> onNextListener) {
        // askId, page and lu are forwarded unchanged.
        return handle(mApiService.myQuestAllAnswers(askId, page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /***
     * 获取运费新
     * @param goods
     * @param adressId
     * @param onNextListener
     */
    public Subscription findGoodsFreight(String goods, long adressId, HttpOnNextListener<FreightBean> onNextListener) {
        // adressId is a primitive long, while goods is a single string.
        return handle(mApiService.findGoodsFreight(goods, adressId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * Nine values are forwarded unchanged, with no stored user id.
     */
    public Subscription getOrderFreight(String goodsInfo, String registrationId, Long ids, Integer addressId,
                                        Double orderAmount, double orderMoney, Long ids1, String deviceSm, String deviceToken,
                                        HttpOnNextListener<FreightBean> onNextListener) {
        // ids, addressId, orderAmount and ids1 are boxed and may be null; orderMoney is a
        // primitive double.
        return handle(mApiService.getOrderFreight(goodsInfo, registrationId, ids, addressId, orderAmount, orderMoney, ids1, deviceSm, deviceToken))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 订单数据
     * 新版本
     *
     * @param orderYhId      预热抽奖订单
     * @param orderSphId     商品编号
     * @param onNextListener
     */
    public Subscription getOrdersNew(int orderYhId, int pN, int pS, int orderSphId,
                                     HttpOnNextListener2<OrdersDataNew> onNextListener) {
        // The stored user id goes first, then orderYhId, pN, pS and orderSphId in parameter order.
        return handle(mApiService.getOrdersNew(Share.get().getUserId(), orderYhId, pN, pS, orderSphId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 修改订单状态
     *
     * @param id             订单id
     * @param status         订单状态
     * @param onNextListener
     */

    public Subscription upOrderStatusNew(String id, int status, HttpOnNextListener onNextListener) {
        // status is an int here, unlike the String status of upOrderStatus.
        return handle(mApiService.upOrderStatusNew(id, status))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 新增反馈
     *
     * @param goodsName
     * @param content
     * @param subUid
     * @param onNextListener
     */

    public Subscription addSubRecord(Long goodsId, String goodsName, String content, String contactInfo,
                                     String goodsImg, long subUid, String recommendIds, HttpOnNextListener onNextListener) {
        // The stored user id goes first; goodsId is a boxed Long and may be null, and subUid is a
        // primitive long.
        return handle(mApiService.addSubRecord(Share.get().getUserId(), goodsId, goodsName, content, contactInfo, goodsImg,
                subUid, recommendIds))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 根据订单号查询订单信息
     *
     * @param orderId
     * @param onNextListener
     */

    public Subscription mallGetOrderInfo(String orderId, HttpOnNextListener<OrdersDetailData> onNextListener) {
        // orderId is forwarded unchanged; the result is OrdersDetailData.
        return handle(mApiService.mallGetOrderInfo(orderId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 退换货流程
     *
     * @param orderId
     * @param onNextListener
     */
    public Subscription mallGetCsApplyProgresss(int orderId, HttpOnNextListener<CsReasonsData> onNextListener) {
        // orderId is an int here, while most other order calls take a String.
        return handle(mApiService.mallGetCsApplyProgresss(orderId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 退换
     *
     * @param orderId        退换货订单
     * @param applyType      字典类别
     * @param contentText   "0": "取消订单", "1": "退款退货", "2":"换货"
     * @param applyCauseData 问题描述
     * @param other          备注
     * @param onNextListener
     */
    public Subscription mallOrderRefund(String orderId, String applyType, String contentText, String applyCauseData, String other,
                                        HttpOnNextListener onNextListener) {
        // The stored user id is appended last, after other, rather than first as in most calls.
        return handle(mApiService.mallOrderRefund(orderId, applyType, contentText, applyCauseData, other, Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取退换货订单
     *
     * @param page
     * @param size
     * @param onNextListener
     */
    public Subscription mallGetCSOrders(int page, int size, HttpOnNextListener2<OrdersDataNew> onNextListener) {
        // The stored user id goes first, then page and size.
        return handle(mApiService.mallGetCSOrders(Share.get().getUserId(), page, size))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取退换货订单列表
     *
     * @param page
     * @param size
     * @param onNextListener
     */
    public Subscription mallGetCsApplyList(int page, int size, HttpOnNextListener2<AfterSaleOrderData> onNextListener) {
        // Same arguments as mallGetCSOrders, but the result type is AfterSaleOrderData.
        return handle(mApiService.mallGetCsApplyList(Share.get().getUserId(), page, size))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 取消退换货
     *
     * @param id             退换货id
     * @param onNextListener
     */
    public Subscription cancelApplyFor(long id, HttpOnNextListener<Boolean> onNextListener) {
        // Only the after-sale id is sent; the listener receives a Boolean.
        return handle(mApiService.cancelApplyFor(id))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 售后进度记录获取
     *
     * @param id             退换货id
     * @param onNextListener
     */
    public Subscription getApplyForRecord(long id, HttpOnNextListener<ApplyRecordData> onNextListener) {
        // Only the after-sale id is sent.
        return handle(mApiService.getApplyForRecord(id))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /**
     * 获取优惠信息跟消息
     *
     * @param onNextListener
     */
    public Subscription getDiscountAndService(HttpOnNextListener<List<MessageData>> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.getDiscountAndService(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 分页查询优惠列表
     *
     * @param page           当前页
     * @param lu             分页大小
     * @param discountType   优惠类型
     * @param onNextListener
     */
    public Subscription findDiscounts(int page, int lu, int discountType, HttpOnNextListener2<List<FindDisCountData>> onNextListener) {
        // The values are sent as page, stored user id, lu, discountType, so the user id sits
        // second rather than first.
        return handle(mApiService.findDiscounts(page, Share.get().getUserId(), lu, discountType))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 查该看优惠详情信息
     *
     * @param goodsid
     * @param onNextListener
     */
    public Subscription findDiscountsInfo(long goodsid, HttpOnNextListener<FindDisCountData> onNextListener) {
        // Only goodsid is sent; the result is a single FindDisCountData rather than a list.
        return handle(mApiService.findDiscountsInfo(goodsid))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 查询分类推荐
     *
     * @param onNextListener
     */
    public Subscription mallFindClassifyRecommend(HttpOnNextListener<List<ClassifyRecommendData>> onNextListener) {
        // No arguments.
        return handle(mApiService.mallFindClassifyRecommend())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /**
     * 获取全部问题
     * @param onNextListener
     */
    public Subscription getAllProblems(HttpOnNextListener<List<ProblemsData>> onNextListener) {
        // No arguments and no user id.
        return handle(mApiService.getAllProblems())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取帮助链接列表
     * @param onNextListener
     */
    public Subscription getHelpLinkList(HttpOnNextListener<List<HelpLinkData>> onNextListener) {
        // No arguments and no user id.
        return handle(mApiService.getHelpLinkList())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取问题帮助列表
     * @param id
     * @param page           当前页
     * @param lu             分页大小
     * @param onNextListener
     */
    public Subscription getQuestionHelpList(long id, int page, int lu, HttpOnNextListener<List<QuestionHelpData>> onNextListener) {
        // id, page and lu are forwarded unchanged.
        return handle(mApiService.getQuestionHelpList(id, page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取问题详情
     * @param id
     * @param onNextListener
     */
    public Subscription getDetail(long id, HttpOnNextListener<List<ProblemDetailData>> onNextListener) {
        // Only id is sent, yet the result is a list of ProblemDetailData.
        return handle(mApiService.getDetail(id))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * The flag is false here, while userLqlbReturn and userLqlbGet pass true.
     */
    public Subscription isLqlb(HttpOnNextListener<LqlbQueryData> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.isLqlb(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, false));
    }

    /**
     * Takes no arguments.
     */
    public Subscription userLqlbReturn(HttpOnNextListener<LqlbData> onNextListener) {
        // No user id is sent.
        return handle(mApiService.userLqlbReturn())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * The listener receives a Boolean.
     */
    public Subscription userLqlbGet(HttpOnNextListener<Boolean> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.userLqlbGet(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * The raw listener receives whatever ApiService emits.
     */
    public Subscription apiMallAddApply(String orderId, long goodsId, String applyType, String applyCause, String applyRemark,
                                        int applyNum, int applyState, String photos, String contactName, String contactPhone,
                                        double applyMoney, HttpOnNextListener onNextListener) {
        // The stored user id goes first, then the eleven caller values in order; applyNum and
        // applyState are ints, and applyMoney is a primitive double.
        return handle(mApiService.apiMallAddApply(Share.get().getUserId(), orderId, goodsId, applyType, applyCause, applyRemark,
                applyNum, applyState, photos, contactName, contactPhone, applyMoney))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 我的问答
     * @param type
     * @param page           当前页
     * @param lu             分页大小
     * @param onNextListener
     */
    public Subscription myAskReply(int type, int page, int lu, HttpOnNextListener2<List<QuestionData>> onNextListener) {
        // The stored user id goes first, then type, page and lu.
        return handle(mApiService.myAskReply(Share.get().getUserId(), type, page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * Takes only a listener.
     */
    public Subscription showCoupons(HttpOnNextListener<ShowCouponsData> onNextListener) {
        // Sends the fixed value 2 after the stored user id.
        return handle(mApiService.showCoupons(Share.get().getUserId(), 2))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 获取红包列表
     * @param onNextListener
     */
    public Subscription getRedPackeList(HttpOnNextListener<List<RedPackeData>> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.getRedPackeList(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 领取红包
     * @param redPacketId
     * @param onNextListener
     */
    public Subscription getRedPacketByUserId(long redPacketId, HttpOnNextListener<Boolean> onNextListener) {
        // The stored user id goes first, then redPacketId; the result is a Boolean.
        return handle(mApiService.getRedPacketByUserId(Share.get().getUserId(), redPacketId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 我的优惠券
     * @param status
     * @param onNextListener
     */
    public Subscription myCoupons(int status, HttpOnNextListener<List<CouponsBean>> onNextListener) {
        // The stored user id goes first, then status.
        return handle(mApiService.myCoupons(Share.get().getUserId(), status))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 查询我的优惠券数量
     * @param onNextListener
     */
    public Subscription findMyCouponsNumber(HttpOnNextListener<UserCouponCountData> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.findMyCouponsNumber(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 使用券码
     * @param number
     * @param onNextListener
     */
    public Subscription useCouponsByNumber(String number, HttpOnNextListener<Boolean> onNextListener) {
        // The stored user id goes first, then the number string.
        return handle(mApiService.useCouponsByNumber(Share.get().getUserId(), number))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 意见反馈
     * @param content
     * @param onNextListener
     */
    public Subscription addFeedback(String content, HttpOnNextListener onNextListener) {
        // The stored user id goes first, then content.
        return handle(mApiService.addFeedback(Share.get().getUserId(), content))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 抽奖记录
     * @param onNextListener
     */
    public Subscription getLuckDrawRecordList(HttpOnNextListener<List<LuckDrawRecordData>> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.getLuckDrawRecordList(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 我的钱包信息
     * @param onNextListener
     */
    public Subscription getMyWalletInfo(HttpOnNextListener<WalletInfoData> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.getMyWalletInfo(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 余额明细
     * @param page           当前页
     * @param lu             分页大小
     * @param onNextListener
     */
    public Subscription fingBalanceInfo(int page, int lu, HttpOnNextListener2<List<BalanceInfoData>> onNextListener) {
        // The stored user id goes first, then page and lu.
        return handle(mApiService.fingBalanceInfo(Share.get().getUserId(), page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 积分明细
     * @param page           当前页
     * @param lu             分页大小
     * @param type
     * @param onNextListener
     */
    public Subscription integralDetails(int page, int lu, Integer type, HttpOnNextListener2<List<IntegralDetailsData>> onNextListener) {
        // type is a boxed Integer and may be null; it is sent last.
        return handle(mApiService.integralDetails(Share.get().getUserId(), page, lu, type))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 成长值明细
     * @param page           当前页
     * @param lu             分页大小
     * @param onNextListener
     */
    public Subscription findGrowDetailList(int page, int lu, HttpOnNextListener2<List<GrowDetailsData>> onNextListener) {
        // The stored user id goes first, then page and lu.
        return handle(mApiService.findGrowDetailList(Share.get().getUserId(), page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * Uses the stored user id.
     */
    public Subscription verifyIsAlterPwd(String phone, String smsCode, String numCode, HttpOnNextListener<Boolean> onNextListener) {
        // The stored user id goes first, then phone, smsCode and numCode.
        return handle(mApiService.verifyIsAlterPwd(Share.get().getUserId(), phone, smsCode, numCode))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * Unlike verifyIsAlterPwd, the user id comes from the caller.
     */
    public Subscription verifyIsSetPwd(String userId, String phone, String smsCode, String numCode, HttpOnNextListener<Boolean> onNextListener) {
        // The caller's userId is sent in the same position the stored id takes in
        // verifyIsAlterPwd.
        return handle(mApiService.verifyIsSetPwd(userId, phone, smsCode, numCode))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 设置支付密码
     * @param payPwd         支付密码
     * @param type
     * @param onNextListener
     */
    public Subscription setPayPwd(String payPwd, int type, HttpOnNextListener<Boolean> onNextListener) {
        // The stored user id goes first, then payPwd and type.
        return handle(mApiService.setPayPwd(Share.get().getUserId(), payPwd, type))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 修改支付密码
     * @param oldPayPwd
     * @param newPayPwd
     * @param onNextListener
     */
    public Subscription updatePayPwd(String oldPayPwd, String newPayPwd, HttpOnNextListener<Boolean> onNextListener) {
        // The stored user id goes first, then the old and new payment passwords in that order.
        return handle(mApiService.updatePayPwd(Share.get().getUserId(), oldPayPwd, newPayPwd))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 余额支付
     * @param orderId
     * @param payPwd
     * @param onNextListener
     */
    public Subscription balancePay(String orderId, String payPwd, HttpOnNextListener2<OrderInfoData> onNextListener) {
        // No stored user id is added; only orderId and payPwd are sent.
        return handle(mApiService.balancePay(orderId, payPwd))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     *  联系客服
     * @param id
     * @param onNextListener
     */
    public Subscription getServicesSpeed(String id, HttpOnNextListener<ServicesSpeedData> onNextListener) {
        // Only id is sent.
        return handle(mApiService.getServicesSpeed(id))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 免费领取
     * @param goodsid        商品id
     * @param onNextListener
     */
    public Subscription addFreeGetRecord(long goodsid, HttpOnNextListener onNextListener) {
        // The stored user id goes first, then goodsid.
        return handle(mApiService.addFreeGetRecord(Share.get().getUserId(),goodsid))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 新增反馈查询反馈列表
     * @param page           当前页
     * @param lu             分页大小
     * @param onNextListener
     */
    public Subscription findSubRecordList(int page, int lu, HttpOnNextListener2<List<FindSubRecordData>> onNextListener) {
        // The stored user id goes first, then page and lu.
        return handle(mApiService.findSubRecordList(Share.get().getUserId(),page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 个人成长值查询
     * @param onNextListener
     */
    public Subscription findMyGrow(HttpOnNextListener<MyGrowData> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.findMyGrow(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 第二步验证手机号是否正确
     * @param phone          手机号
     * @param smsCode        验证码
     * @param onNextListener
     */
    public Subscription userVerifyAccountIfUpdate(String phone, String smsCode, HttpOnNextListener<Integer> onNextListener) {
        // No stored user id is sent; the listener receives an Integer.
        return handle(mApiService.userVerifyAccountIfUpdate(phone,smsCode))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 第三步
     * 更换手机号
     * @param phone          手机号
     * @param smsCode        验证码
     * @param onNextListener
     */
    public Subscription userUpdateUserPhone(String phone, String smsCode, HttpOnNextListener<Integer> onNextListener) {
        // Unlike the previous step, this one prepends the stored user id to phone and smsCode.
        return handle(mApiService.userUpdateUserPhone(Share.get().getUserId(),phone,smsCode))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 根据分页获取用户位置信息
     * @param page           当前页
     * @param lu             分页大小
     * @param onNextListener
     */
    public Subscription getDeDaStoreList(int page, int lu, HttpOnNextListener2<List<DedaStoreData>> onNextListener) {
        // page and lu are sent with no user id.
        return handle(mApiService.getDeDaStoreList(page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 分享活动
     * @param sshtId         活动id
     * @param gid            商品id
     * @param page           当前页
     * @param lu             分页大小
     * @param onNextListener
     */
    public Subscription findSshtList(long sshtId, long gid, int page, int lu, HttpOnNextListener2<List<SshtBean>> onNextListener) {
        // sshtId, gid, page and lu are forwarded unchanged.
        return handle(mApiService.findSshtList(sshtId, gid,page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 微信绑定
     * @param weCode         微信code
     * @param payPwd         密码
     * @param onNextListener
     */
    public Subscription updateWeCartBind(String weCode, String payPwd, HttpOnNextListener<Boolean> onNextListener) {
        // Appends a fixed 1 after the stored user id, weCode and payPwd.
        return handle(mApiService.updateWeCartBind(Share.get().getUserId(), weCode, payPwd, 1))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 微信解绑
     * @param onNextListener
     */
    public Subscription wechartunbundle(HttpOnNextListener<Boolean> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.wechartunbundle(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }


    /**
     * 发起分享
     * @param gid            商品id
     * @param groupId        分享组id
     * @param shtName        分享组id的名字
     * @param onNextListener
     */
    public Subscription addSsht(long gid, long groupId, String shtName, Long activityId, HttpOnNextListener<Boolean> onNextListener) {
        // activityId is a boxed Long and may be null; the stored user id goes first.
        return handle(mApiService.addSsht(Share.get().getUserId(), gid, groupId, shtName, activityId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 支付宝充值
     * @param pscode         充卡套餐编号ID
     * @param payType        支付方式 0无 1微信支付 2支付宝
     * @param onNextListener
     */
    public Subscription rechargePay(String pscode,int payType, HttpOnNextListener<OrderInfoData> onNextListener) {
        // The stored user id goes first, then pscode and payType.
        return handle(mApiService.rechargePay(Share.get().getUserId(),pscode, payType))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }


    /**
     * 验证吗
     * @param code           验证码
     * @param onNextListener
     */
    public Subscription loginCode(String code, HttpOnNextListener3 onNextListener) {
        // The listener is a raw HttpOnNextListener3, so its result type is unchecked.
        return handle(mApiService.loginCode(Share.get().getUserId(),code))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     *
     * @param goodsId
     * @param onNextListener
     */
    public Subscription mallGetCyApplyGoods(long goodsId, HttpOnNextListener<GetCyApplyGoods> onNextListener) {
        // Only goodsId is sent.
        return handle(mApiService.mallGetCyApplyGoods(goodsId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }
    /**
     * 中奖信息通知
     * @param msgType
     * @param onNextListener
     */
    public Subscription updateMsgRead(int msgType,HttpOnNextListener onNextListener) {
        // The stored user id goes first, then msgType; the flag is false.
        return handle(mApiService.updateMsgRead(Share.get().getUserId(), msgType))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }
    /**
     * 获取退换货数据进度都列表
     * @param orderId
     * @param onNextListener
     */
    public Subscription mallCsApplyByOrderId(String orderId,
                                             HttpOnNextListener<ServicesSpeedData> onNextListener) {
        // The stored user id goes first, then orderId.
        return handle(mApiService.mallCsApplyByOrderId(Share.get().getUserId(), orderId))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 查询购物车商品数量
     * @param onNextListener
     */
    public Subscription mallGetCartGoodsNum(HttpOnNextListener<CartGoodsNumData> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.mallGetCartGoodsNum(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 商品加入购物车
     * @param orderInfo
     * @param onNextListener
     */
    public Subscription mallAddRecourToCart(String orderInfo,
                                            HttpOnNextListener onNextListener) {
        // Only the orderInfo string is sent, with no stored user id.
        return handle(mApiService.mallAddRecourToCart(orderInfo))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 获取预热和新品抽奖列表
     * @param onNextListener
     */
    public Subscription getReserveAndNew(HttpOnNextListener<ReserveNewData> onNextListener) {
        // No arguments.
        return handle(mApiService.getReserveAndNew())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 根据订单物流单号查询物流信息
     * @param expressNo
     * @param onNextListener
     */
    public Subscription mallGetCsApplyCourierNumber(String expressNo,
                                                    HttpOnNextListener<CourierInfoData> onNextListener) {
        // expressNo is forwarded unchanged.
        return handle(mApiService.mallGetCsApplyCourierNumber(expressNo))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /***
     * 填写订单物流单号查询物流信息
     * @param addProgress
     * @param courierCompany
     * @param applyRemark2
     * @param id
     * @param onNextListener
     */
    public Subscription mallUdpateCsApplyCourierNumber(String addProgress, String courierCompany, String applyRemark2,
                                                       String id, HttpOnNextListener onNextListener) {
        // The four strings are forwarded in parameter order, with no user id.
        return handle(mApiService.mallUdpateCsApplyCourierNumber(addProgress, courierCompany, applyRemark2, id))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /***
     * 我的推广规则
     * @param onNextListener
     */
    public Subscription getRules(HttpOnNextListener<String> onNextListener) {
        // The listener receives a String.
        return handle(mApiService.getRules())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /***
     * 我的推广
     * @param onNextListener
     */
    public Subscription getShare(HttpOnNextListener<ShareDetail> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.getShare(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }
    /***
     * 我的推广背景
     * @param onNextListener
     */
    public Subscription getShareBg(HttpOnNextListener<String> onNextListener) {
        // The listener receives a String.
        return handle(mApiService.getShareBg(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }



    /***
     * 积分后获卡
     * @param onNextListener
     */
    public Subscription getCard(HttpOnNextListener<MyCard> onNextListener) {
        // Has the same Javadoc as getCardShare, but the result is MyCard and a different
        // ApiService method is called.
        return handle(mApiService.getCard(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /***
     * 积分后获卡
     * @param onNextListener
     */
    public Subscription getCardShare(HttpOnNextListener<Card> onNextListener) {
        // The stored user id is the only argument; the result is Card.
        return handle(mApiService.getCardShare(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /***
     * 提取现
     * @param onNextListener
     */
    public Subscription takeMoney(String money,String paypassword, HttpOnNextListener<Object> onNextListener) {
        // The stored user id goes first, then money and paypassword; the listener is typed to
        // Object.
        return handle(mApiService.takeMoney(Share.get().getUserId(),money,paypassword))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /***
     * 分享等级
     * @param onNextListener
     */
    public Subscription getShareGrade(HttpOnNextListener2<List<ShareGrade>> onNextListener) {
        // The stored user id is the only argument.
        return handle(mApiService.getShareGrade(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /***
     * 推广好友
     * @param onNextListener
     */
    public Subscription getShareFriend(int page, int lu,int shareType, HttpOnNextListener2<List<ShareFriend>> onNextListener) {
        // The parameters arrive as page, lu, shareType but are sent as stored user id, shareType,
        // page, lu.
        return handle(mApiService.getShareFriend(Share.get().getUserId(),shareType,page,lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /***
     * 推广订单
     * @param onNextListener
     */
    public Subscription getShareOrder(int page, int lu, HttpOnNextListener2<List<Order>> onNextListener) {
        // The stored user id goes first, then page and lu.
        return handle(mApiService.getShareOrder(Share.get().getUserId(),page,lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /***
     * 推广金额
     * @param onNextListener
     */
    public Subscription getShareAmount(HttpOnNextListener<ShareFriend> onNextListener) {
        // The result is a single ShareFriend, whereas getShareFriend returns a list.
        return handle(mApiService.getShareAmount(Share.get().getUserId()))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /***
     * 推广排行
     * @param onNextListener
     */
    public Subscription getShareRanking(HttpOnNextListener2<List<ShareFriend>> onNextListener) {
        // Sends no user id and no arguments.
        return handle(mApiService.getShareRanking())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /***
     * 推广记录
     * @param onNextListener
     */
    public Subscription getShareHistory(int page, int lu, HttpOnNextListener2<List<History>> onNextListener) {
        // The stored user id goes first, then page and lu.
        return handle(mApiService.getShareHistory(Share.get().getUserId(),page,lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /***
     * 发送登录验证码
     * @param phone          手机号
     * @param onNextListener
     */
    public Subscription sendSmsLoginCode(String phone, HttpOnNextListener onNextListener) {
        // Only the phone number is sent.
        return handle(mApiService.sendSmsLoginCode(phone))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }
    /***
     * 获取启动页图片
     * @param onNextListener
     */
    public Subscription getSplashImg(HttpOnNextListener<List<SplashData>> onNextListener) {
        // No arguments; the flag is false.
        return handle(mApiService.getSplashImg())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 查询父订单可用的优惠券
     * @param onNextListener
     */
    public Subscription getMallCoupons(String orderIds,HttpOnNextListener<MallCouponsData> onNextListener) {
        // orderIds is forwarded unchanged.
        return handle(mApiService.getMallCoupons(orderIds))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 获取运费规则
     * @param onNextListener
     */
    public Subscription getFreightRule(HttpOnNextListener<FreightRuleData> onNextListener) {
        // No arguments.
        return handle(mApiService.getFreightRule())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     * 查询最新版本
     * @param onNextListener
     */
    public Subscription updateVersion(HttpOnNextListener<UpdateVersionData> onNextListener) {
        // No arguments; the flag is false.
        return handle(mApiService.updateVersion())
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,false));
    }

    /**
     *
     * @param cash
     * @param cashType
     * @param payPwd
     * @param accountName
     * @param cardNo
     * @param cardBank
     * @param onNextListener
     */
    public Subscription getCash(String cash,int cashType,String payPwd,String accountName,String cardNo,String cardBank,HttpOnNextListener2<String> onNextListener) {
        // The six values are forwarded in parameter order with no stored user id; cashType is an
        // int.
        return handle(mApiService.getCash(cash,cashType,payPwd,accountName,cardNo,cardBank))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext,true));
    }

    /**
     * 提现记录
     * @param Id
     * @param page
     * @param lu
     * @param onNextListener
     */
    public Subscription getCashHistory(String Id, int page, int lu, HttpOnNextListener<List<CashHistoryData>> onNextListener) {
        // Id comes from the caller rather than from Share.
        return handle(mApiService.getCashHistory(Id, page, lu))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

    /**
     * 注销账号
     * @param id             用户id
     * @param onNextListener
     */
    public Subscription cancelAccount(String id, HttpOnNextListener<String> onNextListener) {
        // The id comes from the caller, not from Share; the listener receives a String.
        return handle(mApiService.cancelAccount(id))
                .subscribe(new ProgressSubscriber<>(onNextListener, mContext, true));
    }

}
