/*
 * Holds the view-binding code for GoodsBookingActivity. The constructor looks up each view of the
 * activity's layout by its resource id inside a root view, checks its type, and stores it in the
 * matching field of the activity. unbind() later sets every one of those fields back to null and
 * drops the reference to the activity. The two calls are meant to run as a pair: bind once when
 * the layout is in place, then unbind once when the views are torn down. A second unbind throws an
 * exception instead of passing silently.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.calrovel.dedamall.R;
import com.calrovel.widget.CircleImageView;
import com.calrovel.widget.RoundTextView;
import com.youth.banner.Banner;

/**
 * The type parameter accepts GoodsBookingActivity or any subclass, so the same field assignments
 * work for a subclass that inherits these view fields; the class implements ButterKnife's Unbinder
 * so callers can release the views through that interface.
 */
public class GoodsBookingActivity_ViewBinding<T extends GoodsBookingActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it stays non-null from construction until unbind() runs,
   * and the null value then marks the binding as released.
   */
  protected T target;

  @UiThread
  public GoodsBookingActivity_ViewBinding(T target, View source) {
    // Stored before the lookups so that unbind() can reach the same object later.
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException when no view with the id
    // exists under source or the view has the wrong class; the quoted "field '...'" text only
    // names the field in that message, so a layout that lacks one of these ids fails here and not
    // at the later point of use.
    target.sc_detail = Utils.findRequiredViewAsType(source, R.id.sc_detail, "field 'sc_detail'", ScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    // Banner, CountdownView, RoundTextView and CircleImageView are custom view classes, so the
    // layout must declare exactly these types under these ids or the type check fails.
    target.bn_banner = Utils.findRequiredViewAsType(source, R.id.bn_banner, "field 'bn_banner'", Banner.class);
    target.tv_price_book = Utils.findRequiredViewAsType(source, R.id.tv_price_book, "field 'tv_price_book'", TextView.class);
    target.rtv_sale = Utils.findRequiredViewAsType(source, R.id.rtv_sale, "field 'rtv_sale'", RoundTextView.class);
    target.tv_time_day = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tv_time_day'", TextView.class);
    target.cdv_time = Utils.findRequiredViewAsType(source, R.id.cdv_time, "field 'cdv_time'", CountdownView.class);
    target.ll_fa_huo_time = Utils.findRequiredViewAsType(source, R.id.ll_fa_huo_time, "field 'll_fa_huo_time'", LinearLayout.class);
    target.tv_fahuo_time = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_time, "field 'tv_fahuo_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.ll_all_price_book = Utils.findRequiredViewAsType(source, R.id.ll_all_price_book, "field 'll_all_price_book'", LinearLayout.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    target.tv_has_sale = Utils.findRequiredViewAsType(source, R.id.tv_has_sale, "field 'tv_has_sale'", TextView.class);
    target.tv_balance_price = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tv_balance_price'", TextView.class);
    target.tv_limit_time = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'tv_limit_time'", TextView.class);
    target.tv_liu_cheng = Utils.findRequiredViewAsType(source, R.id.tv_liu_cheng, "field 'tv_liu_cheng'", TextView.class);
    target.rl_quan = Utils.findRequiredViewAsType(source, R.id.rl_quan, "field 'rl_quan'", RelativeLayout.class);
    target.ll_quan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'll_quan'", LinearLayout.class);
    target.rl_cu_xiao = Utils.findRequiredViewAsType(source, R.id.rl_cu_xiao, "field 'rl_cu_xiao'", RelativeLayout.class);
    // Several RecyclerViews are bound as plain views only; their adapters and layout managers must
    // be set by the activity after binding.
    target.rcv_cu_xiao = Utils.findRequiredViewAsType(source, R.id.rcv_cu_xiao, "field 'rcv_cu_xiao'", RecyclerView.class);
    target.rl_choice = Utils.findRequiredViewAsType(source, R.id.rl_choice, "field 'rl_choice'", RelativeLayout.class);
    target.tv_choice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tv_choice'", TextView.class);
    target.rl_addr = Utils.findRequiredViewAsType(source, R.id.rl_addr, "field 'rl_addr'", RelativeLayout.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.rtv_buy = Utils.findRequiredViewAsType(source, R.id.rtv_buy, "field 'rtv_buy'", RoundTextView.class);
    target.ll_question = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'll_question'", LinearLayout.class);
    target.ll_online = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'll_online'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_item_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_item_evaluation, "field 'll_item_evaluation'", LinearLayout.class);
    // view5 uses findRequiredView with no type check, so the field can be typed as plain View and
    // any view class under that id is accepted.
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_all_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_all_evaluation, "field 'tv_all_evaluation'", TextView.class);
    // The binding order does not matter to the result, since each lookup is independent; only the
    // set of ids and types must match the layout.
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.tv_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
    target.tv_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
    target.rcv_evaluation_img = Utils.findRequiredViewAsType(source, R.id.rcv_evaluation_img, "field 'rcv_evaluation_img'", RecyclerView.class);
    target.iv_go_evaluation = Utils.findRequiredViewAsType(source, R.id.iv_go_evaluation, "field 'iv_go_evaluation'", ImageView.class);
    target.tv_all_evaluation_label = Utils.findRequiredViewAsType(source, R.id.tv_all_evaluation_label, "field 'tv_all_evaluation_label'", TextView.class);
    target.tv_not_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_not_evaluation, "field 'tv_not_evaluation'", TextView.class);
    target.rl_question_answer = Utils.findRequiredViewAsType(source, R.id.rl_question_answer, "field 'rl_question_answer'", RelativeLayout.class);
    target.tv_all_question_answer = Utils.findRequiredViewAsType(source, R.id.tv_all_question_answer, "field 'tv_all_question_answer'", TextView.class);
    target.iv_go_question_answer = Utils.findRequiredViewAsType(source, R.id.iv_go_question_answer, "field 'iv_go_question_answer'", ImageView.class);
    target.rl_evaluation_guige_shouhou = Utils.findRequiredViewAsType(source, R.id.rl_evaluation_guige_shouhou, "field 'rl_evaluation_guige_shouhou'", RelativeLayout.class);
    target.ll_gui_ge = Utils.findRequiredViewAsType(source, R.id.ll_gui_ge, "field 'll_gui_ge'", LinearLayout.class);
    target.iv_gui_ge = Utils.findRequiredViewAsType(source, R.id.iv_gui_ge, "field 'iv_gui_ge'", ImageView.class);
    target.tv_gui_ge = Utils.findRequiredViewAsType(source, R.id.tv_gui_ge, "field 'tv_gui_ge'", TextView.class);
    target.ll_goods_detail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'll_goods_detail'", LinearLayout.class);
    target.iv_goods_detail = Utils.findRequiredViewAsType(source, R.id.iv_goods_detail, "field 'iv_goods_detail'", ImageView.class);
    target.tv_goods_detail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tv_goods_detail'", TextView.class);
    target.ll_shou_hou = Utils.findRequiredViewAsType(source, R.id.ll_shou_hou, "field 'll_shou_hou'", LinearLayout.class);
    target.iv_shou_hou = Utils.findRequiredViewAsType(source, R.id.iv_shou_hou, "field 'iv_shou_hou'", ImageView.class);
    target.tv_shou_hou = Utils.findRequiredViewAsType(source, R.id.tv_shou_hou, "field 'tv_shou_hou'", TextView.class);
    target.ll_detail_guige_shouhou = Utils.findRequiredViewAsType(source, R.id.ll_detail_guige_shouhou, "field 'll_detail_guige_shouhou'", LinearLayout.class);
    target.rcv_goods_detail = Utils.findRequiredViewAsType(source, R.id.rcv_goods_detail, "field 'rcv_goods_detail'", RecyclerView.class);
    target.rcv_jinzhan = Utils.findRequiredViewAsType(source, R.id.rcv_jinzhan, "field 'rcv_jinzhan'", RecyclerView.class);
    target.rcv_huati = Utils.findRequiredViewAsType(source, R.id.rcv_huati, "field 'rcv_huati'", RecyclerView.class);
    target.rtv_more = Utils.findRequiredViewAsType(source, R.id.rtv_more, "field 'rtv_more'", RoundTextView.class);
    // After the last lookup every field listed here is non-null, which lets the activity use them
    // without null checks until unbind().
    target.rtv_has_msg = Utils.findRequiredViewAsType(source, R.id.rtv_has_msg, "field 'rtv_has_msg'", RoundTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The field is copied to a local first because it is cleared at the end, and the copy keeps
    // the nulling steps below working on the same activity.
    T target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException, for
    // example when it is called from two lifecycle methods.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views, and the context they hold, be collected once the activity
    // is done with them; the list must match the fields assigned in the constructor or a dropped
    // view would stay referenced.
    target.sc_detail = null;
    target.tv_title = null;
    target.iv_back = null;
    target.iv_right = null;
    target.iv_right2 = null;
    target.bn_banner = null;
    target.tv_price_book = null;
    target.rtv_sale = null;
    target.tv_time_day = null;
    target.cdv_time = null;
    target.ll_fa_huo_time = null;
    target.tv_fahuo_time = null;
    target.tv_name = null;
    target.tv_describe = null;
    target.ll_all_price_book = null;
    target.tv_all_price = null;
    target.tv_has_sale = null;
    target.tv_balance_price = null;
    target.tv_limit_time = null;
    target.tv_liu_cheng = null;
    target.rl_quan = null;
    target.ll_quan = null;
    target.rl_cu_xiao = null;
    target.rcv_cu_xiao = null;
    target.rl_choice = null;
    target.tv_choice = null;
    target.rl_addr = null;
    target.tv_addr = null;
    target.tv_freight = null;
    target.rtv_buy = null;
    target.ll_question = null;
    target.ll_online = null;
    target.ll_share = null;
    target.ll_item_evaluation = null;
    // view5 is cleared like the typed fields, even though it was bound without a type check.
    target.view5 = null;
    target.iv_zan = null;
    target.tv_all_evaluation = null;
    target.civ_head = null;
    target.tv_user_name = null;
    target.tv_time = null;
    target.ll_zan = null;
    target.tv_zan_num = null;
    target.tv_evaluation = null;
    target.rcv_evaluation_img = null;
    target.iv_go_evaluation = null;
    target.tv_all_evaluation_label = null;
    target.tv_not_evaluation = null;
    target.rl_question_answer = null;
    target.tv_all_question_answer = null;
    target.iv_go_question_answer = null;
    target.rl_evaluation_guige_shouhou = null;
    target.ll_gui_ge = null;
    target.iv_gui_ge = null;
    target.tv_gui_ge = null;
    target.ll_goods_detail = null;
    target.iv_goods_detail = null;
    target.tv_goods_detail = null;
    target.ll_shou_hou = null;
    target.iv_shou_hou = null;
    target.tv_shou_hou = null;
    target.ll_detail_guige_shouhou = null;
    target.rcv_goods_detail = null;
    target.rcv_jinzhan = null;
    target.rcv_huati = null;
    target.rtv_more = null;
    target.rtv_has_msg = null;

    // Clearing the reference last both releases the activity and arms the already-cleared check
    // above for any later call.
    this.target = null;
  }
}
