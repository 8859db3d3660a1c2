/*
 * Builds the Dagger object graph that fills the injected fields of the app's activities, fragments
 * and one dialog. A Builder takes an ActivityModule and an ApplicationComponent, and build()
 * passes both to the private constructor. The constructor runs initialize and then initialize2,
 * which assign every provider and members-injector field exactly once. OkHttpClient and
 * OkHttpHelper objects are fetched from the ApplicationComponent on each request, while Api and
 * ApiCache are memoized per component through DoubleCheck. Each presenter provider pairs a
 * presenter members injector with the module's Context, and each inject overload later hands a
 * screen to its stored injector or to a no-op one.
 */
package com.calrovel.injection.component;

import android.content.Context;

import com.calrovel.dedamall.ui.activity.AgreeMentDetailActivity;
import com.calrovel.dedamall.ui.activity.AgreeMentDetailActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.aboutshopping.DedaShoppingActivity;
import com.calrovel.dedamall.ui.activity.aboutshopping.FeedBackActivity;
import com.calrovel.dedamall.ui.activity.aboutshopping.FeedBackActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.address.AddressActivity;
import com.calrovel.dedamall.ui.activity.address.AddressActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.address.AddressPresent;
import com.calrovel.dedamall.ui.activity.address.AddressPresent_Factory;
import com.calrovel.dedamall.ui.activity.address.AddressPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.addupaddress.AddUpAddrPresent;
import com.calrovel.dedamall.ui.activity.addupaddress.AddUpAddrPresent_Factory;
import com.calrovel.dedamall.ui.activity.addupaddress.AddUpAddrPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.addupaddress.AddUpAddressActivity;
import com.calrovel.dedamall.ui.activity.addupaddress.AddUpAddressActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.applyaftersale.ApplyAfterSaleActivity;
import com.calrovel.dedamall.ui.activity.applyaftersale.ApplyAfterSaleActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.applydetailed.ApplyDetailePresent;
import com.calrovel.dedamall.ui.activity.applydetailed.ApplyDetailePresent_Factory;
import com.calrovel.dedamall.ui.activity.applydetailed.ApplyDetailePresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.applydetailed.ApplyDetailedOneActivity;
import com.calrovel.dedamall.ui.activity.applydetailed.ApplyDetailedOneActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.applydetailed.ApplyDetailedTwoActivity;
import com.calrovel.dedamall.ui.activity.applydetailed.ApplyDetailedTwoActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.applydetailed.ReturnLogisticsInfoActivity;
import com.calrovel.dedamall.ui.activity.applydetailed.ReturnLogisticsInfoActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.applyrefund.ApplyRefundActivity;
import com.calrovel.dedamall.ui.activity.applyrefund.ApplyRefundActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.applyrefund.RefundProgressActivity;
import com.calrovel.dedamall.ui.activity.applyrefund.RefundProgressActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationActivity;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.balance.BalanceActivity;
import com.calrovel.dedamall.ui.activity.balance.BalanceActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.balance.BalanceDetailsActivity;
import com.calrovel.dedamall.ui.activity.balance.BalanceDetailsActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.balance.BalancePresent;
import com.calrovel.dedamall.ui.activity.balance.BalancePresent_Factory;
import com.calrovel.dedamall.ui.activity.balance.BalancePresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.bindwx.BindWxActivity;
import com.calrovel.dedamall.ui.activity.bindwx.BindWxActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.bindwx.BindWxPresent;
import com.calrovel.dedamall.ui.activity.bindwx.BindWxPresent_Factory;
import com.calrovel.dedamall.ui.activity.bindwx.BindWxPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.cartdirectlyorder.CartOrderDirectlyActivity;
import com.calrovel.dedamall.ui.activity.cartdirectlyorder.CartOrderDirectlyActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.cartdirectlyorder.CartOrderDirectlyPresent;
import com.calrovel.dedamall.ui.activity.cartdirectlyorder.CartOrderDirectlyPresent_Factory;
import com.calrovel.dedamall.ui.activity.cartdirectlyorder.CartOrderDirectlyPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.collection.CollectionPresent;
import com.calrovel.dedamall.ui.activity.collection.CollectionPresent_Factory;
import com.calrovel.dedamall.ui.activity.collection.CollectionPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.comment.CommentActivity;
import com.calrovel.dedamall.ui.activity.comment.CommentActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.companyintroduction.CompanyIntroductionActivity;
import com.calrovel.dedamall.ui.activity.companyintroduction.CompanyIntroductionActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.counpgoods.CounpGoodsActivity;
import com.calrovel.dedamall.ui.activity.counpgoods.CounpGoodsActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.counpgoods.CounpGoodsPresent;
import com.calrovel.dedamall.ui.activity.counpgoods.CounpGoodsPresent_Factory;
import com.calrovel.dedamall.ui.activity.counpgoods.CounpGoodsPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.customerservice.CustomerServiceActivity;
import com.calrovel.dedamall.ui.activity.distribution.CardActivity;
import com.calrovel.dedamall.ui.activity.distribution.CardActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.distribution.DistributionActivity;
import com.calrovel.dedamall.ui.activity.distribution.DistributionActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.distribution.DistributionFragment;
import com.calrovel.dedamall.ui.activity.distribution.DistributionFragment_MembersInjector;
import com.calrovel.dedamall.ui.activity.distribution.DistributionRulesActivity;
import com.calrovel.dedamall.ui.activity.distribution.DistributionRulesActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.distribution.HistoryMoneyActivity;
import com.calrovel.dedamall.ui.activity.distribution.HistoryMoneyActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.distribution.MineMoneyActivity;
import com.calrovel.dedamall.ui.activity.distribution.MineMoneyActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.distribution.OrderActivity;
import com.calrovel.dedamall.ui.activity.distribution.OrderActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.distribution.ShareFriendActivity;
import com.calrovel.dedamall.ui.activity.distribution.ShareFriendActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.dividend.DividendActivity;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwd2Activity;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwd2Activity_MembersInjector;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwd3Activity;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwd3Activity_MembersInjector;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdActivity;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdPresent;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdPresent_Factory;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.forgetpwd2.ForgetPwdN2Activity;
import com.calrovel.dedamall.ui.activity.forgetpwd2.ForgetPwdN2Activity_MembersInjector;
import com.calrovel.dedamall.ui.activity.forgetpwd2.ForgetPwdNActivity;
import com.calrovel.dedamall.ui.activity.forgetpwd2.ForgetPwdNActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.freereceive.FreeApplyActivity;
import com.calrovel.dedamall.ui.activity.freereceive.FreeApplyActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.freereceive.FreeApplyDetailActivity;
import com.calrovel.dedamall.ui.activity.freereceive.FreeApplyDetailActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.freereceive.FreeApplyDetailPresent;
import com.calrovel.dedamall.ui.activity.freereceive.FreeApplyDetailPresent_Factory;
import com.calrovel.dedamall.ui.activity.freereceive.FreeApplyDetailPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.freereceive.FreeReceiveActivity;
import com.calrovel.dedamall.ui.activity.freereceive.FreeReceiveActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.freereceive.FreeReceivePresent;
import com.calrovel.dedamall.ui.activity.freereceive.FreeReceivePresent_Factory;
import com.calrovel.dedamall.ui.activity.freereceive.FreeReceivePresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.freereceive.GetFeedback2Activity;
import com.calrovel.dedamall.ui.activity.freereceive.GetFeedback2Activity_MembersInjector;
import com.calrovel.dedamall.ui.activity.gift.GiftGetActivity;
import com.calrovel.dedamall.ui.activity.gift.GiftGetActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.gift.GiftGetPresent;
import com.calrovel.dedamall.ui.activity.gift.GiftGetPresent_Factory;
import com.calrovel.dedamall.ui.activity.gift.GiftGetPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsComment.GoodsCommentActivity;
import com.calrovel.dedamall.ui.activity.goodsComment.GoodsCommentActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsask.GoodsAskActivity;
import com.calrovel.dedamall.ui.activity.goodsask.GoodsAskActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsbooking.BookingListActivity;
import com.calrovel.dedamall.ui.activity.goodsbooking.BookingListActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsbooking.BookingListPresent;
import com.calrovel.dedamall.ui.activity.goodsbooking.BookingListPresent_Factory;
import com.calrovel.dedamall.ui.activity.goodsbooking.BookingListPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsbooking.GoodsBookingActivity;
import com.calrovel.dedamall.ui.activity.goodsbooking.GoodsBookingActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsbooking.GoodsBookingPresent;
import com.calrovel.dedamall.ui.activity.goodsbooking.GoodsBookingPresent_Factory;
import com.calrovel.dedamall.ui.activity.goodsbooking.GoodsBookingPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsdetail.AllEvaluateActivity;
import com.calrovel.dedamall.ui.activity.goodsdetail.AllEvaluateActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsdetail.AllEvaluatePresent;
import com.calrovel.dedamall.ui.activity.goodsdetail.AllEvaluatePresent_Factory;
import com.calrovel.dedamall.ui.activity.goodsdetail.AllEvaluatePresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodDetailPresent;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodDetailPresent_Factory;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodDetailPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionAnswerActivity;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionAnswerActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionAnswerPresent;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionAnswerPresent_Factory;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionAnswerPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionDetailActivity;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionDetailActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionDetailPresent;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionDetailPresent_Factory;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionDetailPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.integral.IntegralActivity;
import com.calrovel.dedamall.ui.activity.integral.IntegralActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.integral.IntegralDetailActivity;
import com.calrovel.dedamall.ui.activity.integral.IntegralDetailActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.integral.IntegralPresent;
import com.calrovel.dedamall.ui.activity.integral.IntegralPresent_Factory;
import com.calrovel.dedamall.ui.activity.integral.IntegralPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.login.LoginPresent;
import com.calrovel.dedamall.ui.activity.login.LoginPresent_Factory;
import com.calrovel.dedamall.ui.activity.login.LoginPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.logistics.LogisticsActivity;
import com.calrovel.dedamall.ui.activity.logistics.LogisticsActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.member.GrowthRecordActivity;
import com.calrovel.dedamall.ui.activity.member.GrowthRecordActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.member.MemberActivity;
import com.calrovel.dedamall.ui.activity.member.MemberActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfareActivity;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfareActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfarePresent;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfarePresent_Factory;
import com.calrovel.dedamall.ui.activity.memberwelfare.MemberWelfarePresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.memberwelfare.PrizeRecordActivity;
import com.calrovel.dedamall.ui.activity.memberwelfare.PrizeRecordActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.messagecenter.CuxiaoFragment;
import com.calrovel.dedamall.ui.activity.messagecenter.CuxiaoFragment_MembersInjector;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenter2Activity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageDetailActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageDetailActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.messagecenter.ServiceCuXiaoPresent;
import com.calrovel.dedamall.ui.activity.messagecenter.ServiceCuXiaoPresent_Factory;
import com.calrovel.dedamall.ui.activity.messagecenter.ServiceCuXiaoPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.messagecenter.ServiceFragment;
import com.calrovel.dedamall.ui.activity.messagecenter.ServiceFragment_MembersInjector;
import com.calrovel.dedamall.ui.activity.moregoods.MoreGoodsActivity;
import com.calrovel.dedamall.ui.activity.moregoods.MoreGoodsActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.moregoods.MoreGoodsPresent;
import com.calrovel.dedamall.ui.activity.moregoods.MoreGoodsPresent_Factory;
import com.calrovel.dedamall.ui.activity.moregoods.MoreGoodsPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.myapply.MyApplyActivity;
import com.calrovel.dedamall.ui.activity.myapply.MyApplyActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.myorder.MyOrderActivity;
import com.calrovel.dedamall.ui.activity.myorder.MyOrderActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.mywallet.MyWalletActivity;
import com.calrovel.dedamall.ui.activity.mywallet.MyWalletActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.newgoodsfirstsale.NewGoodsFirstSaleActivity;
import com.calrovel.dedamall.ui.activity.newgoodsfirstsale.NewGoodsFirstSaleActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.newgoodsfirstsale.NewGoodsFirstSalePresent;
import com.calrovel.dedamall.ui.activity.newgoodsfirstsale.NewGoodsFirstSalePresent_Factory;
import com.calrovel.dedamall.ui.activity.newgoodsfirstsale.NewGoodsFirstSalePresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsPresent;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsPresent_Factory;
import com.calrovel.dedamall.ui.activity.orderdetails.OrderDetailsPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyActivity;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyPresent;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyPresent_Factory;
import com.calrovel.dedamall.ui.activity.orderdirectly.OrderDirectlyPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.orderpay.OrderPayActivity;
import com.calrovel.dedamall.ui.activity.orderpay.OrderPayActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.orderpay.OrderPayPresent;
import com.calrovel.dedamall.ui.activity.orderpay.OrderPayPresent_Factory;
import com.calrovel.dedamall.ui.activity.orderpay.OrderPayPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.paysuccess.PaySuccessActivity;
import com.calrovel.dedamall.ui.activity.qa.AnswerFragment;
import com.calrovel.dedamall.ui.activity.qa.AnswerFragment_MembersInjector;
import com.calrovel.dedamall.ui.activity.qa.QuestionFragment;
import com.calrovel.dedamall.ui.activity.qa.QuestionFragment_MembersInjector;
import com.calrovel.dedamall.ui.activity.recharge.RechargeActivity;
import com.calrovel.dedamall.ui.activity.recharge.RechargeActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.recharge.RechargePresent;
import com.calrovel.dedamall.ui.activity.recharge.RechargePresent_Factory;
import com.calrovel.dedamall.ui.activity.recharge.RechargePresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.recharge.RechargeSuccessActivity;
import com.calrovel.dedamall.ui.activity.redcoupon.CouponExpiredFragment;
import com.calrovel.dedamall.ui.activity.redcoupon.CouponExpiredFragment_MembersInjector;
import com.calrovel.dedamall.ui.activity.redcoupon.CouponHasUseFragment;
import com.calrovel.dedamall.ui.activity.redcoupon.CouponHasUseFragment_MembersInjector;
import com.calrovel.dedamall.ui.activity.redcoupon.CouponNotUseFragment;
import com.calrovel.dedamall.ui.activity.redcoupon.CouponNotUseFragment_MembersInjector;
import com.calrovel.dedamall.ui.activity.redcoupon.CouponPresent;
import com.calrovel.dedamall.ui.activity.redcoupon.CouponPresent_Factory;
import com.calrovel.dedamall.ui.activity.redcoupon.CouponPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity2;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity2_MembersInjector;
import com.calrovel.dedamall.ui.activity.redcoupon.RedCouponActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.redcoupon.RedReceiveActivity;
import com.calrovel.dedamall.ui.activity.redcoupon.RedReceiveActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.register.Register2Activity;
import com.calrovel.dedamall.ui.activity.register.Register2Activity_MembersInjector;
import com.calrovel.dedamall.ui.activity.register.Register3Activity;
import com.calrovel.dedamall.ui.activity.register.Register3Activity_MembersInjector;
import com.calrovel.dedamall.ui.activity.register.RegisterActivity;
import com.calrovel.dedamall.ui.activity.register.RegisterActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.register.RegisterPresent;
import com.calrovel.dedamall.ui.activity.register.RegisterPresent_Factory;
import com.calrovel.dedamall.ui.activity.register.RegisterPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.searchdetails.SearchDetailsActivity;
import com.calrovel.dedamall.ui.activity.searchgoods.SearchGoodsActivity;
import com.calrovel.dedamall.ui.activity.searchgoods.SearchGoodsActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.searchgoods.SearchGoodsPresent;
import com.calrovel.dedamall.ui.activity.searchgoods.SearchGoodsPresent_Factory;
import com.calrovel.dedamall.ui.activity.searchgoods.SearchGoodsPresent_MembersInjector;
import com.calrovel.dedamall.ui.activity.servicecenter.HelpCenterActivity;
import com.calrovel.dedamall.ui.activity.servicecenter.HelpCenterActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.servicecenter.HelpDetailActivity;
import com.calrovel.dedamall.ui.activity.servicecenter.HelpListActivity;
import com.calrovel.dedamall.ui.activity.servicecenter.HelpListActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.setting.SettingActivity;
import com.calrovel.dedamall.ui.activity.setting.SettingActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPayPwdActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPayPwdActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPwdNewActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPwdNewActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.setting.restpwd.UpPayPwd2Activity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.UpPayPwd2Activity_MembersInjector;
import com.calrovel.dedamall.ui.activity.setting.restpwd.UpPayPwdActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.UpPayPwdActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.setting.safetyphone.ChangePhoneSafetyActivity;
import com.calrovel.dedamall.ui.activity.setting.safetyphone.ChangePhoneSafetyActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.setting.safetyphone.SafetyphoneActivity;
import com.calrovel.dedamall.ui.activity.setting.safetyphone.SafetyphoneActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.sharedividend.ShareDividendActivity;
import com.calrovel.dedamall.ui.activity.shoppingstore.ShopHomeActivity;
import com.calrovel.dedamall.ui.activity.shoppingstore.ShopHomeActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.shoppingstore.ShoppingStoreActivity;
import com.calrovel.dedamall.ui.activity.userinfo.ChangePwdActivity;
import com.calrovel.dedamall.ui.activity.userinfo.ChangePwdActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.userinfo.NicknameActivity;
import com.calrovel.dedamall.ui.activity.userinfo.NicknameActivity_MembersInjector;
import com.calrovel.dedamall.ui.activity.userinfo.UserInfoActivity;
import com.calrovel.dedamall.ui.activity.userinfo.UserInfoActivity_MembersInjector;
import com.calrovel.dedamall.ui.dialog.QuanDialog;
import com.calrovel.dedamall.ui.dialog.QuanDialog_MembersInjector;
import com.calrovel.dedamall.ui.fragment.classification.ClassRecommendFragment;
import com.calrovel.dedamall.ui.fragment.classification.ClassRecommendFragment_MembersInjector;
import com.calrovel.dedamall.ui.fragment.classification.ClassfyItemFragment;
import com.calrovel.dedamall.ui.fragment.classification.ClassificationFragment;
import com.calrovel.dedamall.ui.fragment.classification.ClassificationFragment_MembersInjector;
import com.calrovel.dedamall.ui.fragment.classification.ClassificationPresent;
import com.calrovel.dedamall.ui.fragment.classification.ClassificationPresent_Factory;
import com.calrovel.dedamall.ui.fragment.classification.ClassificationPresent_MembersInjector;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceApplyFragment;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceApplyFragment_MembersInjector;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceApplyPresent;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceApplyPresent_Factory;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceApplyPresent_MembersInjector;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceRecordFragment;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceRecordFragment_MembersInjector;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceRecordPresent;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceRecordPresent_Factory;
import com.calrovel.dedamall.ui.fragment.customerfragment.ServiceRecordPresent_MembersInjector;
import com.calrovel.dedamall.ui.fragment.home.HomeFragment;
import com.calrovel.dedamall.ui.fragment.home.HomeFragment_MembersInjector;
import com.calrovel.dedamall.ui.fragment.home.HomePresent;
import com.calrovel.dedamall.ui.fragment.home.HomePresent_Factory;
import com.calrovel.dedamall.ui.fragment.home.HomePresent_MembersInjector;
import com.calrovel.dedamall.ui.fragment.orderfragment.all.OrderAllFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.all.OrderAllFragment_MembersInjector;
import com.calrovel.dedamall.ui.fragment.orderfragment.all.OrderAllPresent;
import com.calrovel.dedamall.ui.fragment.orderfragment.all.OrderAllPresent_Factory;
import com.calrovel.dedamall.ui.fragment.orderfragment.all.OrderAllPresent_MembersInjector;
import com.calrovel.dedamall.ui.fragment.orderfragment.deliver.OrderDeliverFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.deliver.OrderDeliverFragment_MembersInjector;
import com.calrovel.dedamall.ui.fragment.orderfragment.deliver.OrderDeliverPresent;
import com.calrovel.dedamall.ui.fragment.orderfragment.deliver.OrderDeliverPresent_Factory;
import com.calrovel.dedamall.ui.fragment.orderfragment.deliver.OrderDeliverPresent_MembersInjector;
import com.calrovel.dedamall.ui.fragment.orderfragment.evaluate.OrderEvaluateFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.evaluate.OrderEvaluateFragment_MembersInjector;
import com.calrovel.dedamall.ui.fragment.orderfragment.evaluate.OrderEvaluatePresent;
import com.calrovel.dedamall.ui.fragment.orderfragment.evaluate.OrderEvaluatePresent_Factory;
import com.calrovel.dedamall.ui.fragment.orderfragment.evaluate.OrderEvaluatePresent_MembersInjector;
import com.calrovel.dedamall.ui.fragment.orderfragment.sign.OrderSignFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.sign.OrderSignFragment_MembersInjector;
import com.calrovel.dedamall.ui.fragment.orderfragment.sign.OrderSignPresent;
import com.calrovel.dedamall.ui.fragment.orderfragment.sign.OrderSignPresent_Factory;
import com.calrovel.dedamall.ui.fragment.orderfragment.sign.OrderSignPresent_MembersInjector;
import com.calrovel.dedamall.ui.fragment.orderfragment.wait.OrderWaitFragment;
import com.calrovel.dedamall.ui.fragment.orderfragment.wait.OrderWaitFragment_MembersInjector;
import com.calrovel.dedamall.ui.fragment.orderfragment.wait.OrderWaitPresent;
import com.calrovel.dedamall.ui.fragment.orderfragment.wait.OrderWaitPresent_Factory;
import com.calrovel.dedamall.ui.fragment.orderfragment.wait.OrderWaitPresent_MembersInjector;
import com.calrovel.dedamall.ui.fragment.personinfo.PersonInfoFragment;
import com.calrovel.dedamall.ui.fragment.personinfo.PersonInfoFragment_MembersInjector;
import com.calrovel.dedamall.ui.fragment.personinfo.PresonInfoPresent;
import com.calrovel.dedamall.ui.fragment.personinfo.PresonInfoPresent_Factory;
import com.calrovel.dedamall.ui.fragment.personinfo.PresonInfoPresent_MembersInjector;
import com.calrovel.dedamall.ui.fragment.recommend.RecommendGoodsFragment;
import com.calrovel.dedamall.ui.fragment.recommend.RecommendGoodsFragment_MembersInjector;
import com.calrovel.dedamall.ui.fragment.recommend.RecommendGoodsPresent;
import com.calrovel.dedamall.ui.fragment.recommend.RecommendGoodsPresent_Factory;
import com.calrovel.dedamall.ui.fragment.recommend.RecommendGoodsPresent_MembersInjector;
import com.calrovel.dedamall.ui.fragment.shopping.ShoppingFragment;
import com.calrovel.dedamall.ui.fragment.shopping.ShoppingFragment2;
import com.calrovel.dedamall.ui.fragment.shopping.ShoppingFragment2_MembersInjector;
import com.calrovel.dedamall.ui.fragment.shopping.ShoppingPresent;
import com.calrovel.dedamall.ui.fragment.shopping.ShoppingPresent_Factory;
import com.calrovel.dedamall.ui.fragment.shopping.ShoppingPresent_MembersInjector;
import com.calrovel.injection.module.ActivityModule;
import com.calrovel.injection.module.ActivityModule_ProvideApiCacheFactory;
import com.calrovel.injection.module.ActivityModule_ProvideApiFactory;
import com.calrovel.injection.module.ActivityModule_ProvideContextFactory;
import com.calrovel.net.Api;
import com.calrovel.net.ApiCache;
import com.calrovel.net.OkHttpHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements every ActivityComponent method using state that is fixed during construction. The
 * private fields are written only in initialize and initialize2 and are read everywhere else, so
 * inject, getApi and getApiCache can be used as soon as build() returns. Each built component
 * holds its own DoubleCheck-wrapped Api and ApiCache providers. The class-level unchecked
 * suppression covers the generic provider and injector assignments below.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Built in initialize2 from provideApiProvider alone. GoodsAskActivity gets no presenter
   * provider from this component.
   */
  private MembersInjector<GoodsAskActivity> goodsAskActivityMembersInjector;

  private MembersInjector<BindWxActivity> bindWxActivityMembersInjector;

  /**
   * Filled from BindWxPresent_Factory over bindWxPresentMembersInjector and the Context provider.
   * It is not wrapped in DoubleCheck, so nothing at this level keeps a presenter between get()
   * calls.
   */
  private Provider<BindWxPresent> bindWxPresentProvider;

  /**
   * Passed into the BindWxPresent factory. It therefore has to be assigned before
   * bindWxPresentProvider, and initialize keeps that order.
   */
  private MembersInjector<BindWxPresent> bindWxPresentMembersInjector;

  private MembersInjector<FreeApplyDetailActivity> freeApplyDetailActivityMembersInjector;

  private MembersInjector<RedReceiveActivity> redReceiveActivityMembersInjector;

  private MembersInjector<CompanyIntroductionActivity> companyIntroductionActivityMembersInjector;

  private MembersInjector<RedCouponActivity> redCouponActivityMembersInjector;

  private MembersInjector<IntegralActivity> integralActivityMembersInjector;

  /**
   * Shared by two injectors, IntegralActivity's and IntegralDetailActivity's. Both are created in
   * initialize2 after this provider is assigned.
   */
  private Provider<IntegralPresent> integralPresentProvider;

  private MembersInjector<IntegralPresent> integralPresentMembersInjector;

  private MembersInjector<FreeApplyActivity> freeApplyActivityMembersInjector;

  private MembersInjector<ApplyDetailedTwoActivity> applyDetailedTwoActivityMembersInjector;

  /**
   * Shared by the ApplyDetailedOneActivity and ApplyDetailedTwoActivity injectors. Both screens
   * draw their presenters from this one factory object.
   */
  private Provider<ApplyDetailePresent> applyDetailePresentProvider;

  private MembersInjector<ApplyDetailePresent> applyDetailePresentMembersInjector;

  private MembersInjector<ApplyRefundActivity> applyRefundActivityMembersInjector;

  private MembersInjector<GoodsCommentActivity> goodsCommentActivityMembersInjector;

  private MembersInjector<MessageDetailActivity> messageDetailActivityMembersInjector;

  private MembersInjector<RecommendGoodsFragment> recommendGoodsFragmentMembersInjector;

  private MembersInjector<RecommendGoodsPresent> recommendGoodsPresentMembersInjector;

  /**
   * Feeds only recommendGoodsFragmentMembersInjector. It is built from
   * recommendGoodsPresentMembersInjector plus the Context provider.
   */
  private Provider<RecommendGoodsPresent> recommendGoodsPresentProvider;

  private MembersInjector<CartOrderDirectlyActivity> cartOrderDirectlyActivityMembersInjector;

  private Provider<CartOrderDirectlyPresent> cartOrderDirectlyPresentProvider;

  private MembersInjector<CartOrderDirectlyPresent> cartOrderDirectlyPresentMembersInjector;

  private MembersInjector<QuestionDetailActivity> questionDetailActivityMembersInjector;

  private Provider<QuestionDetailPresent> questionDetailPresentProvider;

  private MembersInjector<QuestionDetailPresent> questionDetailPresentMembersInjector;

  private MembersInjector<MemberWelfareActivity> memberWelfareActivityMembersInjector;

  private Provider<MemberWelfarePresent> memberWelfarePresentProvider;

  private MembersInjector<MemberWelfarePresent> memberWelfarePresentMembersInjector;

  private MembersInjector<RedCouponActivity2> redCouponActivity2MembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * Read only when homeFragmentMembersInjector is created in initialize. No other injector in this
   * class receives it.
   */
  private Provider<HomePresent> homePresentProvider;

  private MembersInjector<HomePresent> homePresentMembersInjector;

  private MembersInjector<SearchGoodsActivity> searchGoodsActivityMembersInjector;

  private Provider<SearchGoodsPresent> searchGoodsPresentProvider;

  private MembersInjector<SearchGoodsPresent> searchGoodsPresentMembersInjector;

  private MembersInjector<GrowthRecordActivity> growthRecordActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<LoginPresent> loginPresentProvider;

  private MembersInjector<LoginPresent> loginPresentMembersInjector;

  private MembersInjector<OrderDirectlyActivity> orderDirectlyActivityMembersInjector;

  private Provider<OrderDirectlyPresent> orderDirectlyPresentProvider;

  private MembersInjector<OrderDirectlyPresent> orderDirectlyPresentMembersInjector;

  private MembersInjector<ShoppingFragment2> shoppingFragment2MembersInjector;

  /**
   * Used only for ShoppingFragment2. The ShoppingFragment overload of inject uses a no-op injector
   * and never touches this provider.
   */
  private Provider<ShoppingPresent> shoppingPresentProvider;

  private MembersInjector<ShoppingPresent> shoppingPresentMembersInjector;

  private MembersInjector<FreeReceiveActivity> freeReceiveActivityMembersInjector;

  private MembersInjector<CuxiaoFragment> cuxiaoFragmentMembersInjector;

  /**
   * One factory shared by two fragments: the ServiceFragment and CuxiaoFragment injectors are both
   * created from this provider in initialize2.
   */
  private Provider<ServiceCuXiaoPresent> serviceCuXiaoPresentProvider;

  private MembersInjector<ServiceCuXiaoPresent> serviceCuXiaoPresentMembersInjector;

  private MembersInjector<SafetyphoneActivity> safetyphoneActivityMembersInjector;

  private MembersInjector<GiftGetActivity> giftGetActivityMembersInjector;

  private Provider<GiftGetPresent> giftGetPresentProvider;

  private MembersInjector<GiftGetPresent> giftGetPresentMembersInjector;

  private MembersInjector<PrizeRecordActivity> prizeRecordActivityMembersInjector;

  private MembersInjector<QuanDialog> quanDialogMembersInjector;

  private MembersInjector<AddressActivity> addressActivityMembersInjector;

  private Provider<AddressPresent> addressPresentProvider;

  private MembersInjector<AddressPresent> addressPresentMembersInjector;

  private MembersInjector<CardActivity> cardActivityMembersInjector;

  private MembersInjector<BookingListActivity> bookingListActivityMembersInjector;

  private Provider<BookingListPresent> bookingListPresentProvider;

  private MembersInjector<BookingListPresent> bookingListPresentMembersInjector;

  private MembersInjector<BalanceDetailsActivity> balanceDetailsActivityMembersInjector;

  /**
   * Reused for two screens, BalanceActivity and BalanceDetailsActivity. It must be assigned before
   * either injector is created, which initialize2 does at its very top.
   */
  private Provider<BalancePresent> balancePresentProvider;

  private MembersInjector<BalancePresent> balancePresentMembersInjector;

  private MembersInjector<ApplyAfterSaleActivity> applyAfterSaleActivityMembersInjector;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private MembersInjector<NicknameActivity> nicknameActivityMembersInjector;

  private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  private Provider<CollectionPresent> collectionPresentProvider;

  private MembersInjector<CollectionPresent> collectionPresentMembersInjector;

  private MembersInjector<AuthenticationActivity> authenticationActivityMembersInjector;

  private MembersInjector<OrderPayActivity> orderPayActivityMembersInjector;

  private Provider<OrderPayPresent> orderPayPresentProvider;

  private MembersInjector<OrderPayPresent> orderPayPresentMembersInjector;

  private MembersInjector<LogisticsActivity> logisticsActivityMembersInjector;

  private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;

  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  private Provider<OrderDetailsPresent> orderDetailsPresentProvider;

  private MembersInjector<OrderDetailsPresent> orderDetailsPresentMembersInjector;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  /**
   * The common source of presenters for five password-recovery screens: ForgetPwd, ForgetPwd2,
   * ForgetPwd3, ForgetPwdN and ForgetPwdN2.
   */
  private Provider<ForgetPwdPresent> forgetPwdPresentProvider;

  private MembersInjector<ForgetPwdPresent> forgetPwdPresentMembersInjector;

  private MembersInjector<Register2Activity> register2ActivityMembersInjector;

  private MembersInjector<Register3Activity> register3ActivityMembersInjector;

  private MembersInjector<ForgetPwd2Activity> forgetPwd2ActivityMembersInjector;

  private MembersInjector<ForgetPwd3Activity> forgetPwd3ActivityMembersInjector;

  private MembersInjector<ServiceApplyFragment> serviceApplyFragmentMembersInjector;

  private Provider<ServiceApplyPresent> serviceApplyPresentProvider;

  private MembersInjector<ServiceApplyPresent> serviceApplyPresentMembersInjector;

  private MembersInjector<ServiceRecordFragment> serviceRecordFragmentMembersInjector;

  private Provider<ServiceRecordPresent> serviceRecordPresentProvider;

  private MembersInjector<ServiceRecordPresent> serviceRecordPresentMembersInjector;

  private MembersInjector<MyApplyActivity> myApplyActivityMembersInjector;

  private MembersInjector<ApplyDetailedOneActivity> applyDetailedOneActivityMembersInjector;

  private MembersInjector<ForgetPwdN2Activity> forgetPwdN2ActivityMembersInjector;

  private MembersInjector<ForgetPwdNActivity> forgetPwdNActivityMembersInjector;

  private MembersInjector<MineMoneyActivity> mineMoneyActivityMembersInjector;

  private MembersInjector<HistoryMoneyActivity> historyMoneyActivityMembersInjector;

  private MembersInjector<MoreGoodsActivity> moreGoodsActivityMembersInjector;

  private Provider<MoreGoodsPresent> moreGoodsPresentProvider;

  private MembersInjector<MoreGoodsPresent> moreGoodsPresentMembersInjector;

  private MembersInjector<HelpCenterActivity> helpCenterActivityMembersInjector;

  private MembersInjector<ClassRecommendFragment> classRecommendFragmentMembersInjector;

  private MembersInjector<OrderWaitFragment> orderWaitFragmentMembersInjector;

  private Provider<OrderWaitPresent> orderWaitPresentProvider;

  private MembersInjector<OrderWaitPresent> orderWaitPresentMembersInjector;

  private MembersInjector<OrderAllFragment> orderAllFragmentMembersInjector;

  private Provider<OrderAllPresent> orderAllPresentProvider;

  private MembersInjector<OrderAllPresent> orderAllPresentMembersInjector;

  private MembersInjector<OrderDeliverFragment> orderDeliverFragmentMembersInjector;

  private Provider<OrderDeliverPresent> orderDeliverPresentProvider;

  private MembersInjector<OrderDeliverPresent> orderDeliverPresentMembersInjector;

  private MembersInjector<OrderSignFragment> orderSignFragmentMembersInjector;

  private Provider<OrderSignPresent> orderSignPresentProvider;

  private MembersInjector<OrderSignPresent> orderSignPresentMembersInjector;

  private MembersInjector<OrderEvaluateFragment> orderEvaluateFragmentMembersInjector;

  private Provider<OrderEvaluatePresent> orderEvaluatePresentProvider;

  private MembersInjector<OrderEvaluatePresent> orderEvaluatePresentMembersInjector;

  private MembersInjector<QuestionAnswerActivity> questionAnswerActivityMembersInjector;

  private Provider<QuestionAnswerPresent> questionAnswerPresentProvider;

  private MembersInjector<QuestionAnswerPresent> questionAnswerPresentMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Shared by RegisterActivity, Register2Activity and Register3Activity. It is created once in
   * initialize and then handed to all three injectors.
   */
  private Provider<RegisterPresent> registerPresentProvider;

  private MembersInjector<RegisterPresent> registerPresentMembersInjector;

  private MembersInjector<NewGoodsFirstSaleActivity> newGoodsFirstSaleActivityMembersInjector;

  private Provider<NewGoodsFirstSalePresent> newGoodsFirstSalePresentProvider;

  private MembersInjector<NewGoodsFirstSalePresent> newGoodsFirstSalePresentMembersInjector;

  private MembersInjector<PersonInfoFragment> personInfoFragmentMembersInjector;

  private Provider<PresonInfoPresent> presonInfoPresentProvider;

  private MembersInjector<PresonInfoPresent> presonInfoPresentMembersInjector;

  private MembersInjector<MemberActivity> memberActivityMembersInjector;

  private MembersInjector<CouponHasUseFragment> couponHasUseFragmentMembersInjector;

  /**
   * Serves three coupon fragments: CouponNotUse, CouponHasUse and CouponExpired. All three
   * injectors are created right after this provider in initialize2.
   */
  private Provider<CouponPresent> couponPresentProvider;

  private MembersInjector<CouponPresent> couponPresentMembersInjector;

  private MembersInjector<CouponNotUseFragment> couponNotUseFragmentMembersInjector;

  private MembersInjector<CouponExpiredFragment> couponExpiredFragmentMembersInjector;

  private MembersInjector<DistributionFragment> distributionFragmentMembersInjector;

  private MembersInjector<DistributionRulesActivity> distributionRulesActivityMembersInjector;

  private MembersInjector<OrderActivity> orderActivityMembersInjector;

  private MembersInjector<ShareFriendActivity> shareFriendActivityMembersInjector;

  private MembersInjector<QuestionFragment> questionFragmentMembersInjector;

  private MembersInjector<AnswerFragment> answerFragmentMembersInjector;

  private MembersInjector<ShopHomeActivity> shopHomeActivityMembersInjector;

  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

  private MembersInjector<ChangePhoneSafetyActivity> changePhoneSafetyActivityMembersInjector;

  private MembersInjector<ReturnLogisticsInfoActivity> returnLogisticsInfoActivityMembersInjector;

  private MembersInjector<GoodsBookingActivity> goodsBookingActivityMembersInjector;

  private Provider<GoodsBookingPresent> goodsBookingPresentProvider;

  private MembersInjector<GoodsBookingPresent> goodsBookingPresentMembersInjector;

  private MembersInjector<UpPayPwd2Activity> upPayPwd2ActivityMembersInjector;

  private MembersInjector<ResetPwdNewActivity> resetPwdNewActivityMembersInjector;

  private MembersInjector<GetFeedback2Activity> getFeedback2ActivityMembersInjector;

  private MembersInjector<IntegralDetailActivity> integralDetailActivityMembersInjector;

  private MembersInjector<ResetPayPwdActivity> resetPayPwdActivityMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<GoodDetailPresent> goodDetailPresentMembersInjector;

  private Provider<GoodDetailPresent> goodDetailPresentProvider;

  private MembersInjector<GoodsDetailActivity> goodsDetailActivityMembersInjector;

  private MembersInjector<AllEvaluatePresent> allEvaluatePresentMembersInjector;

  private Provider<AllEvaluatePresent> allEvaluatePresentProvider;

  private MembersInjector<AllEvaluateActivity> allEvaluateActivityMembersInjector;

  private MembersInjector<CounpGoodsPresent> counpGoodsPresentMembersInjector;

  private Provider<CounpGoodsPresent> counpGoodsPresentProvider;

  private MembersInjector<CounpGoodsActivity> counpGoodsActivityMembersInjector;

  /**
   * Memoized provider whose only reader in this class is getApiCache. No members injector here is
   * given an ApiCache.
   */
  private Provider<ApiCache> provideApiCacheProvider;

  /**
   * Context provider taken from the ActivityModule. It is passed to both Api factories and to
   * every presenter factory in this class.
   */
  private Provider<Context> provideContextProvider;

  private MembersInjector<AddUpAddrPresent> addUpAddrPresentMembersInjector;

  private Provider<AddUpAddrPresent> addUpAddrPresentProvider;

  private MembersInjector<AddUpAddressActivity> addUpAddressActivityMembersInjector;

  private MembersInjector<AgreeMentDetailActivity> agreeMentDetailActivityMembersInjector;

  /**
   * The most widely shared dependency. Nearly every injector and presenter injector is built from
   * it, and because DoubleCheck wraps it, all of them receive one Api per component.
   */
  private Provider<Api> provideApiProvider;

  /**
   * An adapter over ApplicationComponent.getOkHttpClient. It supplies the client used when the Api
   * is first created.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * An adapter over ApplicationComponent.getOkHttpClientCache. It only feeds the ApiCache factory.
   */
  private Provider<OkHttpClient> getOkHttpClientCacheProvider;

  private MembersInjector<ClassificationFragment> classificationFragmentMembersInjector;

  private Provider<ClassificationPresent> classificationPresentProvider;

  private MembersInjector<ClassificationPresent> classificationPresentMembersInjector;

  /**
   * An adapter over ApplicationComponent.getOkHttpHelper. Four injectors receive it: those for
   * UserInfoActivity, AuthenticationActivity, CommentActivity and ApplyAfterSaleActivity.
   */
  private Provider<OkHttpHelper> getOkHttpHelperProvider;

  private Provider<FreeReceivePresent> freeReceivePresentProvider;

  private MembersInjector<FreeReceivePresent> freeReceivePresentMembersInjector;

  private MembersInjector<BalanceActivity> balanceActivityMembersInjector;

  private Provider<FreeApplyDetailPresent> freeApplyDetailPresentProvider;

  private MembersInjector<FreeApplyDetailPresent> freeApplyDetailPresentMembersInjector;

  private MembersInjector<ServiceFragment> serviceFragmentMembersInjector;

  private MembersInjector<HelpListActivity> helpListActivityMembersInjector;

  private MembersInjector<UpPayPwdActivity> upPayPwdActivityMembersInjector;

  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

  private Provider<RechargePresent> rechargePresentProvider;

  private MembersInjector<RechargePresent> rechargePresentMembersInjector;

  private MembersInjector<RefundProgressActivity> refundProgressActivityMembersInjector;

  private MembersInjector<DistributionActivity> distributionActivityMembersInjector;

  /**
   * Reached only through build(), after both builder fields are known to be non-null. Because of
   * that, initialize can read them without checking for null again.
   */
  private DaggerActivityComponent(Builder builder) {
    // This call must come first. It assigns provideApiProvider, provideContextProvider and the
    // OkHttp adapters that initialize2 reads, so reversing the two calls would pass null providers
    // to every create call in initialize2.
    initialize(builder);
    // Finishes the wiring. This includes BalanceDetailsActivity and IntegralDetailActivity, whose
    // injectors reuse presenter providers assigned earlier in the same method.
    initialize2(builder);
  }

  /**
   * The only way to obtain a component. The Builder constructor is private, and build() will not
   * continue until both dependencies have been supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the network layer first and the screen wiring second, because every create call
   * receives the provider objects stored in fields at that moment. A field that is still null when
   * passed would reach that create call as null; it would not pick up a value assigned later.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapts ApplicationComponent.getOkHttpClient to the Provider interface. The client is
    // requested anew on every get() and is never cached here, so any reuse of a single client
    // depends on the ApplicationComponent.
    this.getOkHttpClientProvider =
        new Factory<OkHttpClient>() {
          // Copies the builder's ApplicationComponent into the anonymous class when it is
          // instantiated. After that, the factory no longer reads the Builder, so replacing the
          // builder's component afterwards does not affect this adapter.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public OkHttpClient get() {
            // If the ApplicationComponent returns null, this throws a NullPointerException with
            // this message at the point of use. The null never gets as far as ActivityModule's Api
            // factory.
            return Preconditions.checkNotNull(
                applicationComponent.getOkHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Context comes from the ActivityModule through its own factory, with no DoubleCheck wrapper.
    // This single provider object is then passed to the Api, ApiCache and presenter factories.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck memoizes the Api. The first get() calls the module's Api factory with a client
    // and a Context, and every later get() on this component returns that first instance, even
    // across threads. This statement must stay after the assignments of getOkHttpClientProvider
    // and provideContextProvider, or create would receive null for them.
    this.provideApiProvider = DoubleCheck
            .provider(ActivityModule_ProvideApiFactory.create(builder.activityModule, getOkHttpClientProvider, provideContextProvider));

    // Uses the same adapter pattern as getOkHttpClientProvider but calls getOkHttpClientCache. It
    // is captured only by the ApiCache factory below.
    this.getOkHttpClientCacheProvider =
        new Factory<OkHttpClient>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public OkHttpClient get() {
            // A null cache client fails here with a NullPointerException instead of failing later
            // inside ApiCache creation.
            return Preconditions.checkNotNull(
                applicationComponent.getOkHttpClientCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized the same way as provideApiProvider, but built from the cache client. Within this
    // class its only reader is getApiCache.
    this.provideApiCacheProvider = DoubleCheck
        .provider(
            ActivityModule_ProvideApiCacheFactory.create(
                builder.activityModule, getOkHttpClientCacheProvider, provideContextProvider));

    // Presenter injectors come first in each group because LoginPresent_Factory takes this
    // injector object when it is created. The injector therefore has to exist before the next
    // statement runs.
    this.loginPresentMembersInjector = LoginPresent_MembersInjector.create(provideApiProvider);

    // Pairs the presenter's members injector with the Context provider. There is no DoubleCheck
    // here, so no presenter instance is kept between get() calls at this level.
    this.loginPresentProvider =
        LoginPresent_Factory.create(loginPresentMembersInjector,
            provideContextProvider);

    // Receives both the presenter provider and the Api provider, so LoginActivity has access to a
    // presenter and to the Api. The arguments are positional and must follow the parameter order
    // of LoginActivity_MembersInjector.create.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
                this.loginPresentProvider, provideApiProvider);


    //协议
    this.agreeMentDetailActivityMembersInjector = AgreeMentDetailActivity_MembersInjector.create(provideApiProvider);

    //商品详情页面
    this.goodDetailPresentMembersInjector = GoodDetailPresent_MembersInjector.create(provideApiProvider);

    // Goods detail uses the same three-step chain as login: a presenter injector built on the Api,
    // a presenter factory over that injector plus Context, and then the activity injector over the
    // factory.
    this.goodDetailPresentProvider = GoodDetailPresent_Factory.create(goodDetailPresentMembersInjector,
                provideContextProvider);
    // Only the presenter provider is passed here, not provideApiProvider. The activity injector
    // therefore holds no direct Api provider of its own.
    this.goodsDetailActivityMembersInjector = GoodsDetailActivity_MembersInjector.create(goodDetailPresentProvider);

    //注册
    this.registerPresentMembersInjector = RegisterPresent_MembersInjector.create(provideApiProvider);

    // Created once and reused later for Register2Activity and Register3Activity. Those two
    // injectors are built further down in this method and rely on this field already being set.
    this.registerPresentProvider =
        RegisterPresent_Factory.create(
            registerPresentMembersInjector, provideContextProvider);

    // The first of three injectors that share registerPresentProvider.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            registerPresentProvider);

    //首页
    this.homePresentMembersInjector = HomePresent_MembersInjector.create(provideApiProvider);

    // Its only consumer is homeFragmentMembersInjector, which is built in the next statement.
    this.homePresentProvider = HomePresent_Factory.create(homePresentMembersInjector,
            provideContextProvider);

    // HomeFragment receives only a presenter provider and has no direct Api provider.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(this.homePresentProvider);

    //分类
    this.classificationPresentMembersInjector = ClassificationPresent_MembersInjector.create(provideApiProvider);
    // Built from the classification presenter injector plus Context. This is required before
    // ClassificationFragment's injector can be made.
    this.classificationPresentProvider = ClassificationPresent_Factory.create(classificationPresentMembersInjector,
                provideContextProvider);
    // The ClassificationFragment injector wraps only the presenter provider. ClassfyItemFragment,
    // by contrast, has a no-op inject overload.
    this.classificationFragmentMembersInjector = ClassificationFragment_MembersInjector.create(classificationPresentProvider);

    //购物车
    this.shoppingPresentMembersInjector = ShoppingPresent_MembersInjector.create(provideApiProvider);
    // The shopping presenter factory. It is consumed only by ShoppingFragment2's injector.
    this.shoppingPresentProvider = ShoppingPresent_Factory.create(shoppingPresentMembersInjector,
            provideContextProvider);
    // Only ShoppingFragment2 is connected to ShoppingPresent. The ShoppingFragment overload
    // receives no injection at all.
    this.shoppingFragment2MembersInjector = ShoppingFragment2_MembersInjector.create(shoppingPresentProvider);

    //地址
    this.addressPresentMembersInjector = AddressPresent_MembersInjector.create(provideApiProvider);
    // The address presenter factory. It depends on addressPresentMembersInjector, which is
    // assigned just above.
    this.addressPresentProvider = AddressPresent_Factory.create(addressPresentMembersInjector,
            provideContextProvider);
    // AddressActivity gets its presenters from addressPresentProvider and nothing else.
    this.addressActivityMembersInjector = AddressActivity_MembersInjector.create(addressPresentProvider);

    //地址新增编辑
    this.addUpAddrPresentMembersInjector = AddUpAddrPresent_MembersInjector.create(provideApiProvider);
    // The add-or-edit address presenter factory. Its presenter injector must be assigned first, as
    // it is here.
    this.addUpAddrPresentProvider = AddUpAddrPresent_Factory.create(addUpAddrPresentMembersInjector,
            provideContextProvider);
    // AddUpAddressActivity receives only addUpAddrPresentProvider.
    this.addUpAddressActivityMembersInjector = AddUpAddressActivity_MembersInjector.create(addUpAddrPresentProvider);

    // Assigned before the first injector that needs it, the UserInfoActivity injector just below.
    // Moving this block after those statements would pass null to their create calls.
    getOkHttpHelperProvider = new Factory<OkHttpHelper>(){
      // Captures the ApplicationComponent once, in the same way as the two OkHttpClient adapters
      // above.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public OkHttpHelper get() {
        // The helper is fetched on every get() with a null check and no DoubleCheck. Whether the
        // same helper comes back each time is up to the ApplicationComponent.
        return Preconditions.checkNotNull(
                this.applicationComponent.getOkHttpHelper(),
                "Cannot return null from a non-@Nullable component method");
      }

    };

    //个人信息
    this.userInfoActivityMembersInjector = UserInfoActivity_MembersInjector.create(provideApiProvider, getOkHttpHelperProvider);
    // NicknameActivity receives only the Api provider. UserInfoActivity, created just above, also
    // receives the helper provider.
    this.nicknameActivityMembersInjector = NicknameActivity_MembersInjector.create(provideApiProvider);

    //change密码
    this.changePwdActivityMembersInjector = ChangePwdActivity_MembersInjector.create(provideApiProvider);

    //反馈
    this.feedBackActivityMembersInjector = FeedBackActivity_MembersInjector.create(provideApiProvider);

    //我的订单
    this.myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(provideApiProvider);

    //收藏
    this.collectionPresentMembersInjector = CollectionPresent_MembersInjector.create(provideApiProvider);

    // The collection presenter factory, built over its injector and Context with no memoization.
    this.collectionPresentProvider = CollectionPresent_Factory.create(collectionPresentMembersInjector, provideContextProvider);

    // CollectionActivity receives only collectionPresentProvider.
    this.collectionActivityMembersInjector = CollectionActivity_MembersInjector.create(collectionPresentProvider);

    //实名认证
    this.authenticationActivityMembersInjector = AuthenticationActivity_MembersInjector.create(getOkHttpHelperProvider);

    //订单支付
    this.orderPayPresentMembersInjector = OrderPayPresent_MembersInjector.create(provideApiProvider);

    // The order payment presenter factory. Its injector is assigned in the statement before it.
    this.orderPayPresentProvider = OrderPayPresent_Factory.create(orderPayPresentMembersInjector,
            provideContextProvider);

    // OrderPayActivity gets presenters only through orderPayPresentProvider.
    this.orderPayActivityMembersInjector = OrderPayActivity_MembersInjector.create(orderPayPresentProvider);

    //直接下单
    this.orderDirectlyPresentMembersInjector = OrderDirectlyPresent_MembersInjector.create(provideApiProvider);

    // The direct-order presenter factory, built from the injector created above plus Context.
    this.orderDirectlyPresentProvider = OrderDirectlyPresent_Factory.create(orderDirectlyPresentMembersInjector,
            provideContextProvider);

    // OrderDirectlyActivity's injector wraps only its presenter provider.
    this.orderDirectlyActivityMembersInjector = OrderDirectlyActivity_MembersInjector.create(orderDirectlyPresentProvider);

    //物流
    this.logisticsActivityMembersInjector = LogisticsActivity_MembersInjector.create(provideApiProvider);

    //订单详情
    this.orderDetailsPresentMembersInjector = OrderDetailsPresent_MembersInjector.create(provideApiProvider);
    // The order details presenter factory. It must exist before the activity injector below is
    // created.
    this.orderDetailsPresentProvider = OrderDetailsPresent_Factory.create(orderDetailsPresentMembersInjector,
            provideContextProvider);
    // OrderDetailsActivity gets its presenter provider and then the Api provider, in that
    // parameter order.
    this.orderDetailsActivityMembersInjector = OrderDetailsActivity_MembersInjector.create(orderDetailsPresentProvider, provideApiProvider);

    //评论
    this.commentActivityMembersInjector = CommentActivity_MembersInjector.create(provideApiProvider, getOkHttpHelperProvider);

    //忘记密码
    this.forgetPwdPresentMembersInjector = ForgetPwdPresent_MembersInjector.create(provideApiProvider);

    // One factory for all five password-recovery screens. The later injectors for ForgetPwd2,
    // ForgetPwd3, ForgetPwdN and ForgetPwdN2 reuse this field.
    this.forgetPwdPresentProvider = ForgetPwdPresent_Factory.create(forgetPwdPresentMembersInjector, provideContextProvider);

    // The first consumer of forgetPwdPresentProvider.
    this.forgetPwdActivityMembersInjector = ForgetPwdActivity_MembersInjector.create(forgetPwdPresentProvider);

    // Reuses registerPresentProvider, which was created earlier in this method. Since its
    // assignment appears above, the field is already set at this point.
    this.register2ActivityMembersInjector = Register2Activity_MembersInjector.create(registerPresentProvider);

    // The third and last injector built on registerPresentProvider.
    this.register3ActivityMembersInjector = Register3Activity_MembersInjector.create(registerPresentProvider);

    // Shares forgetPwdPresentProvider with ForgetPwdActivity.
    this.forgetPwd2ActivityMembersInjector = ForgetPwd2Activity_MembersInjector.create(forgetPwdPresentProvider);

    // Also reads forgetPwdPresentProvider. All of these injectors point to the same factory
    // object.
    this.forgetPwd3ActivityMembersInjector = ForgetPwd3Activity_MembersInjector.create(forgetPwdPresentProvider);

    //客服
    this.serviceApplyPresentMembersInjector = ServiceApplyPresent_MembersInjector.create(provideApiProvider);

    // The service-application presenter factory. It feeds only ServiceApplyFragment.
    this.serviceApplyPresentProvider = ServiceApplyPresent_Factory.create(serviceApplyPresentMembersInjector, provideContextProvider);

    // ServiceApplyFragment's injector wraps serviceApplyPresentProvider alone.
    this.serviceApplyFragmentMembersInjector = ServiceApplyFragment_MembersInjector.create(serviceApplyPresentProvider);

    // The service record chain starts with its own presenter injector on the Api. It is kept
    // separate from the service-application chain above.
    this.serviceRecordPresentMembersInjector = ServiceRecordPresent_MembersInjector.create(provideApiProvider);

    // The service record presenter factory over that injector plus Context.
    this.serviceRecordPresentProvider = ServiceRecordPresent_Factory.create(serviceRecordPresentMembersInjector, provideContextProvider);

    // ServiceRecordFragment gets only serviceRecordPresentProvider.
    this.serviceRecordFragmentMembersInjector = ServiceRecordFragment_MembersInjector.create(serviceRecordPresentProvider);

    // MyApplyActivity receives only the Api provider.
    this.myApplyActivityMembersInjector = MyApplyActivity_MembersInjector.create(provideApiProvider);
    // Arguments are positional. Here the helper provider comes before the Api provider, the
    // reverse of the UserInfoActivity and CommentActivity calls, and each call must match its own
    // create signature.
    this.applyAfterSaleActivityMembersInjector = ApplyAfterSaleActivity_MembersInjector.create(getOkHttpHelperProvider, provideApiProvider);
    // Presenter injector for the apply-detail factory below, built on the memoized Api.
    this.applyDetailePresentMembersInjector = ApplyDetailePresent_MembersInjector.create(provideApiProvider);
    // Shared by the ApplyDetailedOneActivity and ApplyDetailedTwoActivity injectors created next.
    this.applyDetailePresentProvider = ApplyDetailePresent_Factory.create(applyDetailePresentMembersInjector,
              provideContextProvider);
    // The first of the two consumers of applyDetailePresentProvider.
    this.applyDetailedOneActivityMembersInjector = ApplyDetailedOneActivity_MembersInjector.create(applyDetailePresentProvider);

    // The second consumer of applyDetailePresentProvider. Both detail screens draw presenters from
    // the same factory.
    this.applyDetailedTwoActivityMembersInjector = ApplyDetailedTwoActivity_MembersInjector.create(applyDetailePresentProvider);
    // Another screen that reuses forgetPwdPresentProvider.
    this.forgetPwdN2ActivityMembersInjector = ForgetPwdN2Activity_MembersInjector.create(forgetPwdPresentProvider);

    // The fifth and last injector built on forgetPwdPresentProvider.
    this.forgetPwdNActivityMembersInjector = ForgetPwdNActivity_MembersInjector.create(forgetPwdPresentProvider);
    // Starts the bind chain: presenter injector, then factory, then activity injector, each
    // statement reading the field set by the one before.
    this.bindWxPresentMembersInjector = BindWxPresent_MembersInjector.create(provideApiProvider);
    // BindWxPresent factory over the injector assigned just above plus Context.
    this.bindWxPresentProvider = BindWxPresent_Factory.create(bindWxPresentMembersInjector, provideContextProvider);
    // BindWxActivity receives only bindWxPresentProvider.
    this.bindWxActivityMembersInjector = BindWxActivity_MembersInjector.create(bindWxPresentProvider);

    // The search chain follows the same three-step order. Each statement depends on the field
    // assigned by the previous one.
    this.searchGoodsPresentMembersInjector = SearchGoodsPresent_MembersInjector.create(provideApiProvider);
    // The search presenter factory, not memoized.
    this.searchGoodsPresentProvider = SearchGoodsPresent_Factory.create(searchGoodsPresentMembersInjector, provideContextProvider);
    // SearchGoodsActivity's injector wraps only the search presenter provider.
    this.searchGoodsActivityMembersInjector = SearchGoodsActivity_MembersInjector.create(searchGoodsPresentProvider);


    //更多商品
    this.moreGoodsPresentMembersInjector = MoreGoodsPresent_MembersInjector.create(provideApiProvider);
    // The more-goods presenter factory, built over the injector assigned in the line before.
    this.moreGoodsPresentProvider = MoreGoodsPresent_Factory.create(moreGoodsPresentMembersInjector, provideContextProvider);
    // MoreGoodsActivity receives only moreGoodsPresentProvider.
    this.moreGoodsActivityMembersInjector = MoreGoodsActivity_MembersInjector.create(moreGoodsPresentProvider);

    //推荐商品
    this.recommendGoodsPresentMembersInjector = RecommendGoodsPresent_MembersInjector.create(provideApiProvider);
    // The recommended-goods presenter factory.
    this.recommendGoodsPresentProvider = RecommendGoodsPresent_Factory.create(recommendGoodsPresentMembersInjector, provideContextProvider);
    // RecommendGoodsFragment's injector wraps only recommendGoodsPresentProvider.
    this.recommendGoodsFragmentMembersInjector = RecommendGoodsFragment_MembersInjector.create(recommendGoodsPresentProvider);

    //0元领取
    this.freeReceivePresentMembersInjector = FreeReceivePresent_MembersInjector.create(provideApiProvider);
    // The free-receive presenter factory. Its only consumer is the activity injector below.
    this.freeReceivePresentProvider = FreeReceivePresent_Factory.create(freeReceivePresentMembersInjector, provideContextProvider);
    // FreeReceiveActivity gets its presenter provider and then the Api provider, matching the
    // argument order of that create method.
    this.freeReceiveActivityMembersInjector = FreeReceiveActivity_MembersInjector.create(freeReceivePresentProvider, provideApiProvider);

    //会员福利
    this.memberWelfarePresentMembersInjector = MemberWelfarePresent_MembersInjector.create(provideApiProvider);
    // The member-welfare presenter factory over its injector and Context.
    this.memberWelfarePresentProvider = MemberWelfarePresent_Factory.create(memberWelfarePresentMembersInjector, provideContextProvider);
    // MemberWelfareActivity receives only memberWelfarePresentProvider.
    this.memberWelfareActivityMembersInjector = MemberWelfareActivity_MembersInjector.create(memberWelfarePresentProvider);

    //个人信息目录页面
    this.presonInfoPresentMembersInjector = PresonInfoPresent_MembersInjector.create(provideApiProvider);
    // Presenter factory for PersonInfoFragment, built over presonInfoPresentMembersInjector.
    this.presonInfoPresentProvider = PresonInfoPresent_Factory.create(presonInfoPresentMembersInjector, provideContextProvider);
    // PersonInfoFragment's injector holds only the presenter provider.
    this.personInfoFragmentMembersInjector = PersonInfoFragment_MembersInjector.create(presonInfoPresentProvider);

    //商品预约
    this.goodsBookingPresentMembersInjector = GoodsBookingPresent_MembersInjector.create(provideApiProvider);
    // The goods-booking presenter factory. It must follow its injector's assignment, as it does.
    this.goodsBookingPresentProvider = GoodsBookingPresent_Factory.create(goodsBookingPresentMembersInjector, provideContextProvider);
    // GoodsBookingActivity receives only goodsBookingPresentProvider.
    this.goodsBookingActivityMembersInjector = GoodsBookingActivity_MembersInjector.create(goodsBookingPresentProvider);

    //我的钱包
    this.myWalletActivityMembersInjector = MyWalletActivity_MembersInjector.create(provideApiProvider);

    //优惠券
    this.redCouponActivityMembersInjector = RedCouponActivity_MembersInjector.create(provideApiProvider);

    // RedReceiveActivity receives only the Api provider, as does RedCouponActivity just above.
    this.redReceiveActivityMembersInjector = RedReceiveActivity_MembersInjector.create(provideApiProvider);

    // The last assignment in initialize. Everything initialize2 relies on has been set by this
    // point.
    this.companyIntroductionActivityMembersInjector = CompanyIntroductionActivity_MembersInjector.create(provideApiProvider);
  }

  /**
   * Continues the wiring without reading its parameter. Every statement here depends on
   * provideApiProvider and provideContextProvider, which the constructor guarantees by calling
   * initialize first.
   */
  private void initialize2(Builder builder){
    // Assigned at the top of this method because BalanceDetailsActivity's injector, created much
    // further down, reuses balancePresentProvider.
    this.balancePresentMembersInjector = BalancePresent_MembersInjector.create(provideApiProvider);
    // The balance presenter factory. It is shared by the BalanceActivity and
    // BalanceDetailsActivity injectors.
    this.balancePresentProvider = BalancePresent_Factory.create(balancePresentMembersInjector,provideContextProvider);
    // The first of the two injectors built on balancePresentProvider.
    this.balanceActivityMembersInjector = BalanceActivity_MembersInjector.create(balancePresentProvider);

    // Assigned early for the same reason as the balance chain: IntegralDetailActivity's injector,
    // created later, reuses integralPresentProvider.
    this.integralPresentMembersInjector = IntegralPresent_MembersInjector.create(provideApiProvider);
    // The integral presenter factory, shared with the IntegralDetailActivity injector.
    this.integralPresentProvider = IntegralPresent_Factory.create(integralPresentMembersInjector,provideContextProvider);
    // The first of the two consumers of integralPresentProvider.
    this.integralActivityMembersInjector = IntegralActivity_MembersInjector.create(integralPresentProvider);

    // QuanDialog, the only dialog in this component, receives only the Api provider.
    this.quanDialogMembersInjector = QuanDialog_MembersInjector.create(provideApiProvider);
    this.newGoodsFirstSalePresentMembersInjector = NewGoodsFirstSalePresent_MembersInjector.create(provideApiProvider);

    // The new-goods presenter factory over the injector assigned above plus Context.
    this.newGoodsFirstSalePresentProvider = NewGoodsFirstSalePresent_Factory
            .create(newGoodsFirstSalePresentMembersInjector,provideContextProvider);

    // NewGoodsFirstSaleActivity's injector wraps only its presenter provider.
    this.newGoodsFirstSaleActivityMembersInjector = NewGoodsFirstSaleActivity_MembersInjector.create(newGoodsFirstSalePresentProvider);

    //预约列表
    this.bookingListPresentMembersInjector = BookingListPresent_MembersInjector.create(provideApiProvider);
    // The booking-list presenter factory, used only by BookingListActivity.
    this.bookingListPresentProvider = BookingListPresent_Factory.create(bookingListPresentMembersInjector, provideContextProvider);
    // BookingListActivity receives only bookingListPresentProvider.
    this.bookingListActivityMembersInjector = BookingListActivity_MembersInjector.create(bookingListPresentProvider);
    //商品评价
    this.goodsCommentActivityMembersInjector = GoodsCommentActivity_MembersInjector.create(provideApiProvider);
    // Starts the cart-order chain with a presenter injector built on the Api.
    this.cartOrderDirectlyPresentMembersInjector = CartOrderDirectlyPresent_MembersInjector.create(provideApiProvider);
    // The cart-order presenter factory over that injector plus Context.
    this.cartOrderDirectlyPresentProvider = CartOrderDirectlyPresent_Factory.create(cartOrderDirectlyPresentMembersInjector, provideContextProvider);
    // CartOrderDirectlyActivity receives only cartOrderDirectlyPresentProvider.
    this.cartOrderDirectlyActivityMembersInjector = CartOrderDirectlyActivity_MembersInjector.create(cartOrderDirectlyPresentProvider);
    //商品问答
    this.questionAnswerPresentMembersInjector = QuestionAnswerPresent_MembersInjector.create(provideApiProvider);
    // The goods question-and-answer presenter factory.
    this.questionAnswerPresentProvider = QuestionAnswerPresent_Factory.create(questionAnswerPresentMembersInjector, provideContextProvider);
    // QuestionAnswerActivity's injector wraps only questionAnswerPresentProvider.
    this.questionAnswerActivityMembersInjector = QuestionAnswerActivity_MembersInjector.create(questionAnswerPresentProvider);
    //提问详情
    this.questionDetailPresentMembersInjector = QuestionDetailPresent_MembersInjector.create(provideApiProvider);
    // The question-detail presenter factory, which is separate from the question-and-answer one
    // above.
    this.questionDetailPresentProvider = QuestionDetailPresent_Factory.create(questionDetailPresentMembersInjector, provideContextProvider);
    // QuestionDetailActivity receives only questionDetailPresentProvider.
    this.questionDetailActivityMembersInjector = QuestionDetailActivity_MembersInjector.create(questionDetailPresentProvider);
    //全部订单--待付款
    this.orderWaitPresentMembersInjector = OrderWaitPresent_MembersInjector.create(provideApiProvider);
    // Each of the five order tab fragments gets its own presenter factory. This one serves
    // OrderWaitFragment only.
    this.orderWaitPresentProvider = OrderWaitPresent_Factory.create(orderWaitPresentMembersInjector, provideContextProvider);
    // OrderWaitFragment's injector wraps only its presenter provider.
    this.orderWaitFragmentMembersInjector = OrderWaitFragment_MembersInjector.create(orderWaitPresentProvider);
    //全部订单--全部
    this.orderAllPresentMembersInjector = OrderAllPresent_MembersInjector.create(provideApiProvider);
    // The presenter factory for the all-orders tab.
    this.orderAllPresentProvider = OrderAllPresent_Factory.create(orderAllPresentMembersInjector, provideContextProvider);
    // Of the five order tab fragments, only OrderAllFragment's injector also receives
    // provideApiProvider, which is passed after its presenter provider.
    this.orderAllFragmentMembersInjector = OrderAllFragment_MembersInjector.create(orderAllPresentProvider, provideApiProvider);
    //全部订单--待发货
    this.orderDeliverPresentMembersInjector = OrderDeliverPresent_MembersInjector.create(provideApiProvider);
    // The presenter factory for OrderDeliverFragment.
    this.orderDeliverPresentProvider = OrderDeliverPresent_Factory.create(orderDeliverPresentMembersInjector, provideContextProvider);
    // OrderDeliverFragment receives only orderDeliverPresentProvider.
    this.orderDeliverFragmentMembersInjector = OrderDeliverFragment_MembersInjector.create(orderDeliverPresentProvider);
    //全部订单--待签收
    this.orderSignPresentMembersInjector = OrderSignPresent_MembersInjector.create(provideApiProvider);
    // The presenter factory for OrderSignFragment.
    this.orderSignPresentProvider = OrderSignPresent_Factory.create(orderSignPresentMembersInjector, provideContextProvider);
    // OrderSignFragment receives only orderSignPresentProvider.
    this.orderSignFragmentMembersInjector = OrderSignFragment_MembersInjector.create(orderSignPresentProvider);
    //全部订单--待评价
    this.orderEvaluatePresentMembersInjector = OrderEvaluatePresent_MembersInjector.create(provideApiProvider);
    // The presenter factory for OrderEvaluateFragment, the last of the order tab chains.
    this.orderEvaluatePresentProvider = OrderEvaluatePresent_Factory.create(orderEvaluatePresentMembersInjector, provideContextProvider);
    // OrderEvaluateFragment receives only orderEvaluatePresentProvider.
    this.orderEvaluateFragmentMembersInjector = OrderEvaluateFragment_MembersInjector.create(orderEvaluatePresentProvider);
    //免费申请
    this.freeApplyActivityMembersInjector = FreeApplyActivity_MembersInjector.create(provideApiProvider);
    // ApplyRefundActivity receives only the Api provider.
    this.applyRefundActivityMembersInjector = ApplyRefundActivity_MembersInjector.create(provideApiProvider);
    //申请详情
    this.freeApplyDetailPresentMembersInjector = FreeApplyDetailPresent_MembersInjector.create(provideApiProvider);
    // The free-apply-detail presenter factory, built over the injector assigned just above.
    this.freeApplyDetailPresentProvider = FreeApplyDetailPresent_Factory.create(freeApplyDetailPresentMembersInjector, provideContextProvider);
    // FreeApplyDetailActivity receives only freeApplyDetailPresentProvider.
    this.freeApplyDetailActivityMembersInjector = FreeApplyDetailActivity_MembersInjector.create(freeApplyDetailPresentProvider);
    //消息中心
    this.messageCenterActivityMembersInjector = MessageCenterActivity_MembersInjector.create(provideApiProvider);

    // Starts a presenter chain whose factory feeds two fragments rather than one.
    this.serviceCuXiaoPresentMembersInjector = ServiceCuXiaoPresent_MembersInjector.create(provideApiProvider);
    // One ServiceCuXiaoPresent factory. Both the ServiceFragment and CuxiaoFragment injectors
    // below are built on it.
    this.serviceCuXiaoPresentProvider = ServiceCuXiaoPresent_Factory.create(serviceCuXiaoPresentMembersInjector,provideContextProvider);
    // The first of the two injectors sharing serviceCuXiaoPresentProvider.
    this.serviceFragmentMembersInjector = ServiceFragment_MembersInjector.create(serviceCuXiaoPresentProvider);
    // The second consumer of serviceCuXiaoPresentProvider. It is created after the provider, so it
    // receives the assigned factory.
    this.cuxiaoFragmentMembersInjector = CuxiaoFragment_MembersInjector.create(serviceCuXiaoPresentProvider);

    //消息详情
    this.messageDetailActivityMembersInjector = MessageDetailActivity_MembersInjector.create(provideApiProvider);

    //分类下推荐商品
    this.classRecommendFragmentMembersInjector = ClassRecommendFragment_MembersInjector.create(provideApiProvider);

    // PrizeRecordActivity receives only the Api provider.
    this.prizeRecordActivityMembersInjector = PrizeRecordActivity_MembersInjector.create(provideApiProvider);

    // The help center and help list activities both receive only the Api provider.
    // HelpDetailActivity's inject overload is a no-op.
    this.helpCenterActivityMembersInjector = HelpCenterActivity_MembersInjector.create(provideApiProvider);
    // HelpListActivity shares the memoized Api with HelpCenterActivity.
    this.helpListActivityMembersInjector = HelpListActivity_MembersInjector.create(provideApiProvider);

    //领取礼品
    this.giftGetPresentMembersInjector = GiftGetPresent_MembersInjector.create(provideApiProvider);
    // The gift presenter factory over giftGetPresentMembersInjector and Context.
    this.giftGetPresentProvider = GiftGetPresent_Factory.create(giftGetPresentMembersInjector, provideContextProvider);
    // GiftGetActivity receives only giftGetPresentProvider.
    this.giftGetActivityMembersInjector = GiftGetActivity_MembersInjector.create(giftGetPresentProvider);
    // AnswerFragment and QuestionFragment both receive only the Api provider.
    this.answerFragmentMembersInjector = AnswerFragment_MembersInjector.create(provideApiProvider);
    // Same wiring as AnswerFragment above.
    this.questionFragmentMembersInjector = QuestionFragment_MembersInjector.create(provideApiProvider);
    //优惠券
    this.couponPresentMembersInjector = CouponPresent_MembersInjector.create(provideApiProvider);
    // One coupon presenter factory shared by the three coupon fragments created in the next three
    // statements.
    this.couponPresentProvider = CouponPresent_Factory.create(couponPresentMembersInjector,provideContextProvider);
    // The first of three injectors built on couponPresentProvider.
    this.couponNotUseFragmentMembersInjector = CouponNotUseFragment_MembersInjector.create(couponPresentProvider);
    // Shares couponPresentProvider with the not-used and expired fragments.
    this.couponHasUseFragmentMembersInjector = CouponHasUseFragment_MembersInjector.create(couponPresentProvider);
    // The last consumer of couponPresentProvider.
    this.couponExpiredFragmentMembersInjector = CouponExpiredFragment_MembersInjector.create(couponPresentProvider);

    // RedCouponActivity2 receives only the Api provider, unlike the coupon fragments, which get
    // the coupon presenter provider.
    this.redCouponActivity2MembersInjector = RedCouponActivity2_MembersInjector.create(provideApiProvider);

    // Reuses balancePresentProvider, assigned at the top of this method. This statement must stay
    // below that assignment.
    this.balanceDetailsActivityMembersInjector = BalanceDetailsActivity_MembersInjector.create(balancePresentProvider);
    // The password and payment-password screens in this group all receive only the Api provider.
    this.resetPwdNewActivityMembersInjector = ResetPwdNewActivity_MembersInjector.create(provideApiProvider);
    // Same Api-only wiring as ResetPwdNewActivity.
    this.resetPayPwdActivityMembersInjector = ResetPayPwdActivity_MembersInjector.create(provideApiProvider);
    // Same Api-only wiring as the other payment-password screens.
    this.upPayPwdActivityMembersInjector = UpPayPwdActivity_MembersInjector.create(provideApiProvider);
    // The last of the four Api-only password injectors.
    this.upPayPwd2ActivityMembersInjector = UpPayPwd2Activity_MembersInjector.create(provideApiProvider);

    //IntegralDetailActivity_MembersInjector
    this.integralDetailActivityMembersInjector = IntegralDetailActivity_MembersInjector.create(integralPresentProvider);
    // GetFeedback2Activity receives only the Api provider.
    this.getFeedback2ActivityMembersInjector = GetFeedback2Activity_MembersInjector.create(provideApiProvider);

    //我的咨询
    this.goodsAskActivityMembersInjector = GoodsAskActivity_MembersInjector.create(provideApiProvider);
    //成长记录
    this.growthRecordActivityMembersInjector = GrowthRecordActivity_MembersInjector.create(provideApiProvider);
    //会员中心
    this.memberActivityMembersInjector = MemberActivity_MembersInjector.create(provideApiProvider);
    // SafetyphoneActivity and ChangePhoneSafetyActivity both receive only the Api provider.
    this.safetyphoneActivityMembersInjector = SafetyphoneActivity_MembersInjector.create(provideApiProvider);
    // Same wiring as SafetyphoneActivity.
    this.changePhoneSafetyActivityMembersInjector = ChangePhoneSafetyActivity_MembersInjector.create(provideApiProvider);

    //店铺主页
    this.shopHomeActivityMembersInjector = ShopHomeActivity_MembersInjector.create(provideApiProvider);

    //优惠券可使用商品列表
    this.counpGoodsPresentMembersInjector = CounpGoodsPresent_MembersInjector.create(provideApiProvider);
    // The coupon-goods presenter factory over its injector and Context.
    this.counpGoodsPresentProvider = CounpGoodsPresent_Factory.create(counpGoodsPresentMembersInjector, provideContextProvider);
    // CounpGoodsActivity receives only counpGoodsPresentProvider.
    this.counpGoodsActivityMembersInjector = CounpGoodsActivity_MembersInjector.create(counpGoodsPresentProvider);

    //全部评论
    this.allEvaluatePresentMembersInjector = AllEvaluatePresent_MembersInjector.create(provideApiProvider);
    // The all-evaluations presenter factory, built after its injector as in every other chain.
    this.allEvaluatePresentProvider = AllEvaluatePresent_Factory.create(allEvaluatePresentMembersInjector, provideContextProvider);
    // AllEvaluateActivity receives only allEvaluatePresentProvider.
    this.allEvaluateActivityMembersInjector = AllEvaluateActivity_MembersInjector.create(allEvaluatePresentProvider);

    // Starts the recharge chain with a presenter injector built on the Api.
    this.rechargePresentMembersInjector = RechargePresent_MembersInjector.create(provideApiProvider);
    // The recharge presenter factory over that injector plus Context.
    this.rechargePresentProvider = RechargePresent_Factory.create(rechargePresentMembersInjector, provideContextProvider);
    // RechargeActivity receives only rechargePresentProvider. RechargeSuccessActivity's inject
    // overload is a no-op.
    this.rechargeActivityMembersInjector = RechargeActivity_MembersInjector.create(rechargePresentProvider);

    // SettingActivity receives only the Api provider.
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(provideApiProvider);

    // RefundProgressActivity receives only the Api provider.
    this.refundProgressActivityMembersInjector = RefundProgressActivity_MembersInjector.create(provideApiProvider);

    // ReturnLogisticsInfoActivity receives only the Api provider.
    this.returnLogisticsInfoActivityMembersInjector = ReturnLogisticsInfoActivity_MembersInjector.create(provideApiProvider);
    //分销规则
    this.distributionRulesActivityMembersInjector = DistributionRulesActivity_MembersInjector.create(provideApiProvider);

    //分享好友
    this.shareFriendActivityMembersInjector = ShareFriendActivity_MembersInjector.create(provideApiProvider);

    //分销主页
    this.distributionFragmentMembersInjector = DistributionFragment_MembersInjector.create(provideApiProvider);

    //订单列表
    this.orderActivityMembersInjector = OrderActivity_MembersInjector.create(provideApiProvider);

    //我的佣金
    this.mineMoneyActivityMembersInjector = MineMoneyActivity_MembersInjector.create(provideApiProvider);
    //历史佣金
    this.historyMoneyActivityMembersInjector = HistoryMoneyActivity_MembersInjector.create(provideApiProvider);

    // CardActivity receives only the Api provider.
    this.cardActivityMembersInjector = CardActivity_MembersInjector.create(provideApiProvider);

    // The final assignment. After it returns, every injector field used by the inject overloads
    // holds a value.
    this.distributionActivityMembersInjector = DistributionActivity_MembersInjector.create(provideApiProvider);
  }

  /**
   * Returns the DoubleCheck-held Api. The first call, whether made here or through an injector,
   * creates it through the module, and later calls return that same instance.
   */
  @Override
  public Api getApi() {
    // Triggers the OkHttpClient adapter and the Context factory only if the Api has not been
    // created yet.
    return provideApiProvider.get();
  }

  /**
   * Returns the memoized ApiCache, creating it on the first call from the cache client and
   * Context.
   */
  @Override
  public ApiCache getApiCache() {
    // This is the only place in the class that reads provideApiCacheProvider.
    return provideApiCacheProvider.get();
  }

  /**
   * Passes the activity to the injector built from loginPresentProvider and provideApiProvider.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * Uses the Api-only injector assigned in initialize.
   */
  @Override
  public void inject(AgreeMentDetailActivity agreeMentDetailActivity) {
    agreeMentDetailActivityMembersInjector.injectMembers(agreeMentDetailActivity);
  }

  /**
   * Delegates to the injector built over homePresentProvider.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  /**
   * Delegates to the injector built over classificationPresentProvider.
   */
  @Override
  public void inject(ClassificationFragment classificationFragment) {
    classificationFragmentMembersInjector.injectMembers(classificationFragment);
  }

  /**
   * Uses a no-op injector, so calling this leaves the fragment's fields unchanged.
   */
  @Override
  public void inject(ClassfyItemFragment classfyItemFragment) {
    MembersInjectors.<ClassfyItemFragment>noOp().injectMembers(classfyItemFragment);
  }

  /**
   * A no-op: MainActivity gets nothing injected by this component.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
  }

  /**
   * A no-op, unlike the ShoppingFragment2 overload, which receives a ShoppingPresent provider.
   */
  @Override
  public void inject(ShoppingFragment shoppingFragment) {
    MembersInjectors.<ShoppingFragment>noOp().injectMembers(shoppingFragment);
  }

  /**
   * Delegates to the injector built over goodDetailPresentProvider.
   */
  @Override
  public void inject(GoodsDetailActivity goodsDetailActivity) {
    goodsDetailActivityMembersInjector.injectMembers(goodsDetailActivity);
  }

  /**
   * Uses one of the three injectors sharing registerPresentProvider.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  /**
   * Delegates to the injector built over shoppingPresentProvider.
   */
  @Override
  public void inject(ShoppingFragment2 shoppingFragment2) {
    shoppingFragment2MembersInjector.injectMembers(shoppingFragment2);
  }

  /**
   * Delegates to the injector built over addressPresentProvider.
   */
  @Override
  public void inject(AddressActivity addressActivity) {
    addressActivityMembersInjector.injectMembers(addressActivity);
  }

  /**
   * Delegates to the injector built over addUpAddrPresentProvider.
   */
  @Override
  public void inject(AddUpAddressActivity addUpAddressActivity) {
    addUpAddressActivityMembersInjector.injectMembers(addUpAddressActivity);
  }

  /**
   * Uses the injector that holds both the Api provider and the OkHttpHelper provider.
   */
  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    userInfoActivityMembersInjector.injectMembers(userInfoActivity);
  }

  /**
   * Uses the Api-only nickname injector.
   */
  @Override
  public void inject(NicknameActivity nicknameActivity) {
    nicknameActivityMembersInjector.injectMembers(nicknameActivity);
  }

  /**
   * Uses the Api-only change-password injector.
   */
  @Override
  public void inject(ChangePwdActivity changePwdActivity) {
    changePwdActivityMembersInjector.injectMembers(changePwdActivity);
  }

  /**
   * A no-op: the activity's fields are left unchanged.
   */
  @Override
  public void inject(DedaShoppingActivity dedaShoppingActivity) {
    MembersInjectors.<DedaShoppingActivity>noOp().injectMembers(dedaShoppingActivity);
  }

  /**
   * Uses the Api-only feedback injector.
   */
  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    feedBackActivityMembersInjector.injectMembers(feedBackActivity);
  }

  /**
   * Uses the Api-only order-list injector.
   */
  @Override
  public void inject(MyOrderActivity myOrderActivity) {
    myOrderActivityMembersInjector.injectMembers(myOrderActivity);
  }

  /**
   * Delegates to the injector built over collectionPresentProvider.
   */
  @Override
  public void inject(CollectionActivity collectionActivity) {
    collectionActivityMembersInjector.injectMembers(collectionActivity);
  }

  /**
   * Uses the injector built only from the OkHttpHelper provider, with no Api provider.
   */
  @Override
  public void inject(AuthenticationActivity authenticationActivity) {
    authenticationActivityMembersInjector.injectMembers(authenticationActivity);
  }

  /**
   * Delegates to the injector built over orderPayPresentProvider.
   */
  @Override
  public void inject(OrderPayActivity orderPayActivity) {
    orderPayActivityMembersInjector.injectMembers(orderPayActivity);
  }

  /**
   * Delegates to the injector built over orderDirectlyPresentProvider.
   */
  @Override
  public void inject(OrderDirectlyActivity orderDirectlyActivity) {
    orderDirectlyActivityMembersInjector.injectMembers(orderDirectlyActivity);
  }

  /**
   * Uses the Api-only logistics injector.
   */
  @Override
  public void inject(LogisticsActivity logisticsActivity) {
    logisticsActivityMembersInjector.injectMembers(logisticsActivity);
  }

  /**
   * Uses the injector holding both the order-details presenter provider and the Api provider.
   */
  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    orderDetailsActivityMembersInjector.injectMembers(orderDetailsActivity);
  }

  /**
   * Uses the injector holding the Api provider and the OkHttpHelper provider.
   */
  @Override
  public void inject(CommentActivity commentActivity) {
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  /**
   * Uses one of the five injectors built on forgetPwdPresentProvider.
   */
  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    forgetPwdActivityMembersInjector.injectMembers(forgetPwdActivity);
  }

  /**
   * Shares registerPresentProvider with RegisterActivity.
   */
  @Override
  public void inject(Register2Activity register2Activity) {
    register2ActivityMembersInjector.injectMembers(register2Activity);
  }

  /**
   * Shares registerPresentProvider with RegisterActivity and Register2Activity.
   */
  @Override
  public void inject(Register3Activity register3Activity) {
    register3ActivityMembersInjector.injectMembers(register3Activity);
  }

  /**
   * Shares forgetPwdPresentProvider with the other recovery screens.
   */
  @Override
  public void inject(ForgetPwd2Activity forgetPwd2Activity) {
    forgetPwd2ActivityMembersInjector.injectMembers(forgetPwd2Activity);
  }

  /**
   * Also backed by forgetPwdPresentProvider.
   */
  @Override
  public void inject(ForgetPwd3Activity forgetPwd3Activity) {
    forgetPwd3ActivityMembersInjector.injectMembers(forgetPwd3Activity);
  }

  /**
   * A no-op: nothing is injected into this activity.
   */
  @Override
  public void inject(ShareDividendActivity shareDividendActivity) {
    MembersInjectors.<ShareDividendActivity>noOp().injectMembers(shareDividendActivity);
  }

  /**
   * A no-op: nothing is injected into this activity.
   */
  @Override
  public void inject(CustomerServiceActivity customerServiceActivity) {
    MembersInjectors.<CustomerServiceActivity>noOp().injectMembers(customerServiceActivity);
  }

  /**
   * Delegates to the injector built over serviceApplyPresentProvider.
   */
  @Override
  public void inject(ServiceApplyFragment serviceApplyFragment) {
    serviceApplyFragmentMembersInjector.injectMembers(serviceApplyFragment);
  }

  /**
   * Delegates to the injector built over serviceRecordPresentProvider.
   */
  @Override
  public void inject(ServiceRecordFragment serviceRecordFragment) {
    serviceRecordFragmentMembersInjector.injectMembers(serviceRecordFragment);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(MyApplyActivity myApplyActivity) {
    myApplyActivityMembersInjector.injectMembers(myApplyActivity);
  }

  /**
   * Uses the injector built from the OkHttpHelper provider and the Api provider.
   */
  @Override
  public void inject(ApplyAfterSaleActivity applyAfterSaleActivity) {
    applyAfterSaleActivityMembersInjector.injectMembers(applyAfterSaleActivity);
  }

  /**
   * Backed by applyDetailePresentProvider, which is shared with ApplyDetailedTwoActivity.
   */
  @Override
  public void inject(ApplyDetailedOneActivity applyDetailedOneActivity) {
    applyDetailedOneActivityMembersInjector.injectMembers(applyDetailedOneActivity);
  }

  /**
   * Backed by the same applyDetailePresentProvider as ApplyDetailedOneActivity.
   */
  @Override
  public void inject(ApplyDetailedTwoActivity applyDetailedTwoActivity) {
    applyDetailedTwoActivityMembersInjector.injectMembers(applyDetailedTwoActivity);
  }

  /**
   * Backed by forgetPwdPresentProvider.
   */
  @Override
  public void inject(ForgetPwdN2Activity forgetPwdN2Activity) {
    forgetPwdN2ActivityMembersInjector.injectMembers(forgetPwdN2Activity);
  }

  /**
   * Backed by forgetPwdPresentProvider.
   */
  @Override
  public void inject(ForgetPwdNActivity forgetPwdNActivity) {
    forgetPwdNActivityMembersInjector.injectMembers(forgetPwdNActivity);
  }

  /**
   * Delegates to the injector built over bindWxPresentProvider.
   */
  @Override
  public void inject(BindWxActivity bindWxActivity) {
    bindWxActivityMembersInjector.injectMembers(bindWxActivity);
  }

  /**
   * Delegates to the injector built over searchGoodsPresentProvider.
   */
  @Override
  public void inject(SearchGoodsActivity searchGoodsActivity) {
    searchGoodsActivityMembersInjector.injectMembers(searchGoodsActivity);
  }

  /**
   * Delegates to the injector built over moreGoodsPresentProvider.
   */
  @Override
  public void inject(MoreGoodsActivity moreGoodsActivity) {
    moreGoodsActivityMembersInjector.injectMembers(moreGoodsActivity);
  }

  /**
   * A no-op: SearchDetailsActivity receives nothing, unlike SearchGoodsActivity.
   */
  @Override
  public void inject(SearchDetailsActivity searchDetailsActivity) {
    MembersInjectors.<SearchDetailsActivity>noOp().injectMembers(searchDetailsActivity);
  }

  /**
   * Delegates to the injector built over recommendGoodsPresentProvider.
   */
  @Override
  public void inject(RecommendGoodsFragment recommendGoodsFragment) {
    recommendGoodsFragmentMembersInjector.injectMembers(recommendGoodsFragment);
  }

  /**
   * A no-op: the activity's fields stay as they are.
   */
  @Override
  public void inject(PaySuccessActivity paySuccessActivity) {
    MembersInjectors.<PaySuccessActivity>noOp().injectMembers(paySuccessActivity);
  }

  /**
   * Uses the injector holding the free-receive presenter provider and the Api provider.
   */
  @Override
  public void inject(FreeReceiveActivity freeReceiveActivity) {
    freeReceiveActivityMembersInjector.injectMembers(freeReceiveActivity);
  }

  /**
   * Delegates to the injector built over memberWelfarePresentProvider.
   */
  @Override
  public void inject(MemberWelfareActivity memberWelfareActivity) {
    memberWelfareActivityMembersInjector.injectMembers(memberWelfareActivity);
  }

  /**
   * Delegates to the injector built over presonInfoPresentProvider.
   */
  @Override
  public void inject(PersonInfoFragment personInfoFragment) {
    personInfoFragmentMembersInjector.injectMembers(personInfoFragment);
  }

  /**
   * Delegates to the injector built over goodsBookingPresentProvider.
   */
  @Override
  public void inject(GoodsBookingActivity goodsBookingActivity) {
    goodsBookingActivityMembersInjector.injectMembers(goodsBookingActivity);
  }

  /**
   * Uses the Api-only wallet injector.
   */
  @Override
  public void inject(MyWalletActivity myWalletActivity) {
    myWalletActivityMembersInjector.injectMembers(myWalletActivity);
  }

  /**
   * A no-op, unlike ShopHomeActivity, whose injector receives the Api provider.
   */
  @Override
  public void inject(ShoppingStoreActivity shoppingStoreActivity) {
    MembersInjectors.<ShoppingStoreActivity>noOp().injectMembers(shoppingStoreActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(RedCouponActivity redCouponActivity) {
    redCouponActivityMembersInjector.injectMembers(redCouponActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(RedReceiveActivity redReceiveActivity) {
    redReceiveActivityMembersInjector.injectMembers(redReceiveActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(CompanyIntroductionActivity companyIntroductionActivity) {
    companyIntroductionActivityMembersInjector.injectMembers(companyIntroductionActivity);
  }

  /**
   * Backed by balancePresentProvider, which is shared with BalanceDetailsActivity.
   */
  @Override
  public void inject(BalanceActivity balanceActivity) {
    balanceActivityMembersInjector.injectMembers(balanceActivity);
  }

  /**
   * Backed by integralPresentProvider, which is shared with IntegralDetailActivity.
   */
  @Override
  public void inject(IntegralActivity integralActivity) {
    integralActivityMembersInjector.injectMembers(integralActivity);
  }

  /**
   * A no-op: nothing is injected into this activity.
   */
  @Override
  public void inject(DividendActivity dividendActivity) {
    MembersInjectors.<DividendActivity>noOp().injectMembers(dividendActivity);
  }

  /**
   * Applies the Api-only injector to the dialog instance.
   */
  @Override
  public void inject(QuanDialog dialog) {
    quanDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * Delegates to the injector built over newGoodsFirstSalePresentProvider.
   */
  @Override
  public void inject(NewGoodsFirstSaleActivity newGoodsFirstSaleActivity) {
    newGoodsFirstSaleActivityMembersInjector.injectMembers(newGoodsFirstSaleActivity);
  }

  /**
   * Delegates to the injector built over bookingListPresentProvider.
   */
  @Override
  public void inject(BookingListActivity bookingListActivity) {
    bookingListActivityMembersInjector.injectMembers(bookingListActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(GoodsCommentActivity goodsCommentActivity) {
    goodsCommentActivityMembersInjector.injectMembers(goodsCommentActivity);
  }

  /**
   * Delegates to the injector built over cartOrderDirectlyPresentProvider.
   */
  @Override
  public void inject(CartOrderDirectlyActivity cartOrderDirectlyActivity) {
    cartOrderDirectlyActivityMembersInjector.injectMembers(cartOrderDirectlyActivity);
  }

  /**
   * Delegates to the injector built over questionAnswerPresentProvider.
   */
  @Override
  public void inject(QuestionAnswerActivity questionAnswerActivity) {
    questionAnswerActivityMembersInjector.injectMembers(questionAnswerActivity);
  }

  /**
   * Delegates to the injector built over questionDetailPresentProvider.
   */
  @Override
  public void inject(QuestionDetailActivity questionDetailActivity) {
    questionDetailActivityMembersInjector.injectMembers(questionDetailActivity);
  }

  /**
   * Delegates to the injector built over orderWaitPresentProvider.
   */
  @Override
  public void inject(OrderWaitFragment orderWaitFragment) {
    orderWaitFragmentMembersInjector.injectMembers(orderWaitFragment);
  }

  /**
   * The only order tab whose injector also holds the Api provider.
   */
  @Override
  public void inject(OrderAllFragment orderAllFragment) {
    orderAllFragmentMembersInjector.injectMembers(orderAllFragment);
  }

  /**
   * Delegates to the injector built over orderDeliverPresentProvider.
   */
  @Override
  public void inject(OrderDeliverFragment orderDeliverFragment) {
    orderDeliverFragmentMembersInjector.injectMembers(orderDeliverFragment);
  }

  /**
   * Delegates to the injector built over orderSignPresentProvider.
   */
  @Override
  public void inject(OrderSignFragment orderSignFragment) {
    orderSignFragmentMembersInjector.injectMembers(orderSignFragment);
  }

  /**
   * Delegates to the injector built over orderEvaluatePresentProvider.
   */
  @Override
  public void inject(OrderEvaluateFragment orderEvaluateFragment) {
    orderEvaluateFragmentMembersInjector.injectMembers(orderEvaluateFragment);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(FreeApplyActivity freeApplyActivity) {
    freeApplyActivityMembersInjector.injectMembers(freeApplyActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(ApplyRefundActivity applyRefundActivity) {
    applyRefundActivityMembersInjector.injectMembers(applyRefundActivity);
  }

  /**
   * Delegates to the injector built over freeApplyDetailPresentProvider.
   */
  @Override
  public void inject(FreeApplyDetailActivity freeApplyDetailActivity) {
    freeApplyDetailActivityMembersInjector.injectMembers(freeApplyDetailActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(MessageCenterActivity messageCenterActivity) {
    messageCenterActivityMembersInjector.injectMembers(messageCenterActivity);
  }

  /**
   * A no-op, unlike the MessageCenterActivity overload, which uses an Api-backed injector.
   */
  @Override
  public void inject(MessageCenter2Activity messageCenter2Activity) {
    MembersInjectors.<MessageCenter2Activity>noOp().injectMembers(messageCenter2Activity);
  }

  /**
   * Backed by serviceCuXiaoPresentProvider, which is shared with CuxiaoFragment.
   */
  @Override
  public void inject(ServiceFragment serviceFragment) {
    serviceFragmentMembersInjector.injectMembers(serviceFragment);
  }

  /**
   * Backed by the same serviceCuXiaoPresentProvider as ServiceFragment.
   */
  @Override
  public void inject(CuxiaoFragment cuxiaoFragment) {
    cuxiaoFragmentMembersInjector.injectMembers(cuxiaoFragment);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(MessageDetailActivity messageDetailActivity) {
    messageDetailActivityMembersInjector.injectMembers(messageDetailActivity);
  }

  /**
   * Uses the Api-only injector. Note that the classification screen itself uses a presenter
   * provider.
   */
  @Override
  public void inject(ClassRecommendFragment classRecommendFragment) {
    classRecommendFragmentMembersInjector.injectMembers(classRecommendFragment);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(PrizeRecordActivity prizeRecordActivity) {
    prizeRecordActivityMembersInjector.injectMembers(prizeRecordActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(HelpCenterActivity helpCenterActivity) {
    helpCenterActivityMembersInjector.injectMembers(helpCenterActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(HelpListActivity helpListActivity) {
    helpListActivityMembersInjector.injectMembers(helpListActivity);
  }

  /**
   * A no-op, although the help center and help list screens receive the Api.
   */
  @Override
  public void inject(HelpDetailActivity helpDetailActivity) {
    MembersInjectors.<HelpDetailActivity>noOp().injectMembers(helpDetailActivity);
  }

  /**
   * Delegates to the injector built over giftGetPresentProvider.
   */
  @Override
  public void inject(GiftGetActivity giftGetActivity) {
    giftGetActivityMembersInjector.injectMembers(giftGetActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(AnswerFragment answerFragment) {
    answerFragmentMembersInjector.injectMembers(answerFragment);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(QuestionFragment questionFragment) {
    questionFragmentMembersInjector.injectMembers(questionFragment);
  }

  /**
   * One of three coupon fragments backed by couponPresentProvider.
   */
  @Override
  public void inject(CouponNotUseFragment couponNotUseFragment) {
    couponNotUseFragmentMembersInjector.injectMembers(couponNotUseFragment);
  }

  /**
   * Shares couponPresentProvider with the other coupon fragments.
   */
  @Override
  public void inject(CouponHasUseFragment couponHasUseFragment) {
    couponHasUseFragmentMembersInjector.injectMembers(couponHasUseFragment);
  }

  /**
   * The third fragment backed by couponPresentProvider.
   */
  @Override
  public void inject(CouponExpiredFragment couponExpiredFragment) {
    couponExpiredFragmentMembersInjector.injectMembers(couponExpiredFragment);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(RedCouponActivity2 redCouponActivity2) {
    redCouponActivity2MembersInjector.injectMembers(redCouponActivity2);
  }

  /**
   * Backed by balancePresentProvider, which is shared with BalanceActivity.
   */
  @Override
  public void inject(BalanceDetailsActivity balanceDetailsActivity) {
    balanceDetailsActivityMembersInjector.injectMembers(balanceDetailsActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(ResetPwdNewActivity resetPwdNewActivity) {
    resetPwdNewActivityMembersInjector.injectMembers(resetPwdNewActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(ResetPayPwdActivity resetPayPwdActivity) {
    resetPayPwdActivityMembersInjector.injectMembers(resetPayPwdActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(UpPayPwdActivity upPayPwdActivity) {
    upPayPwdActivityMembersInjector.injectMembers(upPayPwdActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(UpPayPwd2Activity upPayPwd2Activity) {
    upPayPwd2ActivityMembersInjector.injectMembers(upPayPwd2Activity);
  }

  /**
   * Backed by integralPresentProvider, which is shared with IntegralActivity.
   */
  @Override
  public void inject(IntegralDetailActivity integralDetailActivity) {
    integralDetailActivityMembersInjector.injectMembers(integralDetailActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(GetFeedback2Activity getFeedback2Activity) {
    getFeedback2ActivityMembersInjector.injectMembers(getFeedback2Activity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(GoodsAskActivity goodsAskActivity) {
    goodsAskActivityMembersInjector.injectMembers(goodsAskActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(GrowthRecordActivity growthRecordActivity) {
    growthRecordActivityMembersInjector.injectMembers(growthRecordActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(MemberActivity memberActivity) {
    memberActivityMembersInjector.injectMembers(memberActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(SafetyphoneActivity safetyphoneActivity) {
    safetyphoneActivityMembersInjector.injectMembers(safetyphoneActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(ChangePhoneSafetyActivity changePhoneSafetyActivity) {
    changePhoneSafetyActivityMembersInjector.injectMembers(changePhoneSafetyActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(ShopHomeActivity shopHomeActivity) {
    shopHomeActivityMembersInjector.injectMembers(shopHomeActivity);
  }

  /**
   * Delegates to the injector built over counpGoodsPresentProvider.
   */
  @Override
  public void inject(CounpGoodsActivity counpGoodsActivity) {
    counpGoodsActivityMembersInjector.injectMembers(counpGoodsActivity);
  }

  /**
   * Delegates to the injector built over allEvaluatePresentProvider.
   */
  @Override
  public void inject(AllEvaluateActivity allEvaluateActivity) {
    allEvaluateActivityMembersInjector.injectMembers(allEvaluateActivity);
  }

  /**
   * Delegates to the injector built over rechargePresentProvider.
   */
  @Override
  public void inject(RechargeActivity rechargeActivity) {
    rechargeActivityMembersInjector.injectMembers(rechargeActivity);
  }

  /**
   * A no-op: nothing is injected into this activity.
   */
  @Override
  public void inject(RechargeSuccessActivity rechargeSuccessActivity) {
    MembersInjectors.<RechargeSuccessActivity>noOp().injectMembers(rechargeSuccessActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(RefundProgressActivity refundProgressActivity) {
    refundProgressActivityMembersInjector.injectMembers(refundProgressActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(ReturnLogisticsInfoActivity returnLogisticsInfoActivity) {
    returnLogisticsInfoActivityMembersInjector.injectMembers(returnLogisticsInfoActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(DistributionRulesActivity distributionRulesActivity) {
    distributionRulesActivityMembersInjector.injectMembers(distributionRulesActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(ShareFriendActivity shareFriendActivity) {
    shareFriendActivityMembersInjector.injectMembers(shareFriendActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(DistributionFragment distributionFragment) {
    distributionFragmentMembersInjector.injectMembers(distributionFragment);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(OrderActivity orderActivity) {
    orderActivityMembersInjector.injectMembers(orderActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(MineMoneyActivity mineMoneyActivity) {
    mineMoneyActivityMembersInjector.injectMembers(mineMoneyActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(HistoryMoneyActivity historyMoneyActivity) {
    historyMoneyActivityMembersInjector.injectMembers(historyMoneyActivity);
  }

  /**
   * Uses the Api-only injector.
   */
  @Override
  public void inject(CardActivity cardActivity) {
    cardActivityMembersInjector.injectMembers(cardActivity);
  }

  /**
   * Uses the Api-only injector, which is the last one assigned in initialize2.
   */
  @Override
  public void inject(DistributionActivity distributionActivity) {
    distributionActivityMembersInjector.injectMembers(distributionActivity);
  }

  /**
   * Collects the two dependencies the component needs. Both setters reject null immediately and
   * build() rejects a missing value, so the constructor never sees a null module or
   * ApplicationComponent.
   */
  public static final class Builder {
    /**
     * Source of the Context, Api and ApiCache factories used in initialize.
     */
    private ActivityModule activityModule;

    /**
     * Source of both OkHttpClient instances and the OkHttpHelper. The adapters in initialize copy
     * this reference and read from it on demand.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so Builder instances can only come from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Can be called more than once. Each call creates a new component with its own
     * DoubleCheck-wrapped Api and ApiCache providers, based on whatever module and
     * ApplicationComponent are set at that moment.
     */
    public ActivityComponent build() {
      // A missing module is reported with its canonical class name in an IllegalStateException. A
      // field can only be null here if its setter was never called, because the setter throws on
      // null.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Checked second, so when both values are missing the exception names ActivityModule.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder to the constructor, which reads both fields during initialize.
      return new DaggerActivityComponent(this);
    }

    /**
     * Fails fast with a NullPointerException on null, replaces any module set before, and returns
     * this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same contract as activityModule: throws on null, replaces any earlier value, and returns
     * this for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
