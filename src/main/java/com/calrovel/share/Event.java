/*
 * Groups the payload classes exchanged over EventBus. Each nested static class is one event type,
 * delivered to subscribers by its class, and carries its data in public fields that its
 * constructor fills. Classes with no fields are bare signals, so their arrival alone is the
 * message. Nothing here posts or receives events, so what a field's value means is agreed between
 * the sender and the subscriber.
 */
package com.calrovel.share;

import com.calrovel.net.response.bean.AddressListBean;
import com.calrovel.net.response.bean.AfterSaleOrderBean;
import com.calrovel.net.response.data.OrderCouponsData;
import com.calrovel.net.response.entity.CartGoodsEntity;

/**
 * EventBus事件管理中心
 */
public class Event {
     /*-----------------个人中心首页更新昵称-Start-----------------------*/
     public static class NickName{
         /**
          * Public and not final, so a subscriber can reassign it; the constructor stores null as
          * given.
          */
         public String name;
         public NickName(String name){
             this.name = name;
         }
     }
    /*-----------------个人中心首页更新昵称-End-----------------------*/

    /*-----------------刷新地址-Start-----------------------*/
    public static class refreshAddress{
        /**
         * Nothing here limits the value; the sender and the subscriber must agree on what each
         * number means.
         */
        public int flag;
        public refreshAddress(int flag){
            this.flag = flag;
        }
    }
    /*-----------------刷新地址-End-----------------------*/
    /****************************选择默认地址，并将结果回传给Activity中-Start******************************/
    public static class selectAddress{
        /**
         * Stores the reference passed in, so the subscriber reads the same bean the sender holds,
         * and null is not rejected.
         */
        public AddressListBean addressListBean;
        public selectAddress(AddressListBean addressListBean){
            this.addressListBean = addressListBean;
        }
    }
    /****************************选择默认地址，并将结果回传给Activity中-End******************************/

    /******************点击首页商品界面中的商品项的时候，告诉MainActivity切换到第二个界面（发现界面）-Start******************/
    public static class startToMainActivity{
        /**
         * Stored as given, without any check against known values.
         */
        public String where;
        public startToMainActivity(String where){
            this.where = where;
        }
    }
    /******************点击首页商品界面中的商品项的时候，告诉MainActivity切换到第二个界面（发现界面）-End******************/

    /******************点击首页商品界面中的商品项的时候，告诉具体界面(发现界面Activity中的ItemFragment要刷新一下数据)-Start******************/
    public static class itemHomeGoodsClick{
        public long goodsId;
        public int isReserve;
        public int activityType;
        public int curActivity;
        /**
         * The parameter order matches the field order; only goodsId is a long, so swapping the
         * three int arguments still compiles but sends the wrong values.
         */
        public itemHomeGoodsClick(long goodsId,int isReserve,int activityType,int curActivity){
            this.goodsId = goodsId;
            this.isReserve = isReserve;
            this.activityType = activityType;
            this.curActivity = curActivity;
        }
    }
    /******************点击首页商品界面中的商品项的时候，告诉具体界面(发现界面Activity中的ItemFragment要刷新一下数据)-End******************/

    /******************点击消息列表中的更多中的商品项的时候，告诉具体界面(消息列表中的点击了商品，要去刷新相关界面的顺带带入切换到其他的界面)-Start******************/
    public static class itemMoreGoodsClick{
        public long goodsId;
        public int isReserve;
        public int activityType;
        /**
         * Same fields as itemHomeGoodsClick minus curActivity, but a separate type, so a
         * subscriber to one never receives the other.
         */
        public itemMoreGoodsClick(long goodsId,int isReserve,int activityType){
            this.goodsId = goodsId;
            this.isReserve = isReserve;
            this.activityType = activityType;
        }
    }
    /******************点击消息列表中的更多中的商品项的时候，告诉具体界面(消息列表中的点击了商品，要去刷新相关界面的顺带带入切换到其他的界面)-End******************/

    /******************刷新界面:如果需要弹出登录界面的时候,告诉前面的界面,用户没有选择了返回还是关闭按钮-start******************/
    public static class backOrClose{
    }
    /******************刷新界面:如果需要弹出登录界面的时候,告诉前面的界面,用户没有选择了返回还是关闭按钮-end******************/

    /*****商品规格选中和更新页面通过EventBus传递给Activity-Start********/
    public static class CartGoods{
        public int position;
        public CartGoodsEntity cartGoodsEntity;
        /**
         * The arguments come entity first and position second, the reverse of the field order
         * above.
         */
        public CartGoods(CartGoodsEntity cartGoodsEntity,int position){
            this.cartGoodsEntity = cartGoodsEntity;
            this.position = position;
        }
    }
    /*****商品规格选中和更新页面通过EventBus传递给Activity-End********/

    /*****用户清单列表项中的规格(要规格按钮)，因为点击了，要更新下一些详细的信息，因此通过EventBus来发一个信号接受者，通知更新-Start********/
    public static class CartRefish{
        public int position;
        /**
         * Carries only a position, like CartGoodsNum, yet as a separate type it reaches only
         * subscribers registered for this class.
         */
        public CartRefish(int position){
            this.position = position;
        }
    }
    /*****用户清单列表项中的规格(要规格按钮)，因为点击了，要更新下一些详细的信息，因此通过EventBus来发一个信号接受者，通知更新-End********/

    /****************************添加商品和更新商品(点击加减按钮)-Start******************************/
    public static class CartGoodsNum{
        public int position;
        public CartGoodsNum(int position){
            this.position = position;
        }
    }
    /****************************添加商品和更新商品(点击加减按钮)-End******************************/

    /****************************点击首页的商品项的时候，刷新详情界面-Start******************************/
    public static class itemGoodsClick{
        /**
         * Carries just the id, with no reserve or activity flags, unlike the two click events
         * above.
         */
        public long goodsId;
        public itemGoodsClick(long goodsId){
            this.goodsId = goodsId;
        }
    }
    /****************************点击首页的商品项的时候，刷新详情界面-End******************************/

    /****************************取消售后申请-Start******************************/
    public static class CancelApply{
        public AfterSaleOrderBean saleOrderBean;
        /**
         * Stores the bean reference unchecked, so null passes through to subscribers.
         */
        public CancelApply(AfterSaleOrderBean saleOrderBean){
            this.saleOrderBean = saleOrderBean;
        }
    }
    /****************************取消售后申请-End******************************/
    /****************************发票界面中，选择某种之后返回上一个界面-Start******************************/
    public static class faPiaoChoice{
        public int faPiaoType;
        /**
         * A bare int whose allowed values are not enforced here.
         */
        public faPiaoChoice(int faPiaoType){
            this.faPiaoType = faPiaoType;
        }
    }
    /****************************发票界面中，选择某种之后返回上一个界面-End******************************/

    /****************************点击使用免费领取获得优惠券之后直接使用优惠券,关闭当前界面和其父类界面-Start******************************/
    /*********************为了在领取完之后刷新一下页面**********************/
    public static class refreshFreeReceiveActivity {

    }
    public static class getDiscountToActivityCallBack{
        public OrderCouponsData item;
        /**
         * Has the same payload as getDiscountCallBack, but subscribers tell the two apart by class
         * alone.
         */
        public getDiscountToActivityCallBack(OrderCouponsData item){
            this.item = item;
        }
    }
    /****************************点击使用免费领取获得优惠券之后直接使用优惠券,关闭当前界面和其父类界面-End******************************/
    /****************************点击领取之后返回,关闭当前界面-Start******************************/
    public static class getDiscountCallBack{
        public OrderCouponsData item;
        public getDiscountCallBack(OrderCouponsData item){
            this.item = item;
        }
    }
    //领取红包后刷新红包界面
    public static class refreshRedCouponActivity {

    }
    /****************************点击领取之后返回,关闭当前界面-End******************************/
    /****************************微信支付回调,关闭确认普通支付界面-Start******************************/
    public static class wxPayCallBack{
        public int errCode;
        public wxPayCallBack(int errCode){
            // The code is stored as received, and this class does not interpret success or
            // failure.
            this.errCode = errCode;
        }
    }
    /****************************微信支付回调,关闭确认普通支付界面-End******************************/
    /****************************商品活动中存在商品活动期限过了的情况，要触发重刷MainActivity刷新界面-Start******************************/
    public static class refreshGoodsBookingActivity{
    }
    /****************************商品活动中存在商品活动期限过了的情况，要触发重刷MainActivity刷新界面-End******************************/
    /****************************登陆接口如果遇到token过期，那么应该触发重刷,自动登陆下,然后关闭所有栈中的activity-Start******************************/
    public static class toLoginAgain{
    }
    /****************************登陆接口如果遇到token过期，那么应该触发重刷,自动登陆下,然后关闭所有栈中的activity-End******************************/
    /****************************再次申请售后返回当前链接-Start******************************/
    public static class ApplyPage{

    }
    /****************************再次申请售后返回当前链接-End******************************/
    public static class refreshAnswer{}

    /*************** 我的钱包界面刷新 */
    public static class refreshMyWalletActivity {
    }
    /*************** 设置支付密码的界面刷新 */
    public static class refreshSetPayPwdLabel {
    }
    public static class getQrCodeToHomeFragment {
        public String text;

        /**
         * The text is passed on unchanged, and null or empty strings are not filtered.
         */
        public getQrCodeToHomeFragment(String text) {
            this.text = text;
        }

    }

    /**************** 作用：取消订单后，刷新列表 */
    public static class CancelOrder{
        public String orderId;
        public String fromFragment;//标记fromWhichFragment
        /**
         * Both strings are stored as given, null included; DelOrder has the same shape but is its
         * own type.
         */
        public CancelOrder(String orderId,String fromFragment){
            this.orderId = orderId;
            this.fromFragment = fromFragment;
        }
    }
    /**************** 作用：删除订单后，刷新列表 */
    public static class DelOrder {
        public String orderId;
        public String fromFragment;//标记fromWhichFragment
        public DelOrder(String orderId,String fromFragment){
            this.orderId = orderId;
            this.fromFragment = fromFragment;
        }
    }
    /**************** 作用：签收订单后，刷新列表 */
    public static class SignlOrder {
        public String orderId;

        /**
         * Only the order id is carried, with no source tag as in CancelOrder and DelOrder.
         */
        public SignlOrder(String orderId) {
            this.orderId = orderId;
        }
    }
    /**************** 作用：刷新列表 */
    public static class SignRefresh {
    }
}
