/*
 * Wires the goods detail screen's views into fields of a GoodsDetailActivity and later releases
 * them. The constructor takes the activity and a root view. It looks up each view by its resource
 * id under that root and stores it, checked against an expected class, in a same-named field of
 * the activity. unbind later sets each of those fields back to null and forgets the activity. The
 * calls must come in that order: construct once while the layout exists, then unbind once, since a
 * second unbind throws.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.calrovel.dedamall.R;
import com.calrovel.widget.CircleImageView;
import com.calrovel.widget.RecyclerScrollView;
import com.calrovel.widget.RoundTextView;
import com.youth.banner.Banner;

/**
 * The fields are written directly through T, so each must be a non-private field of
 * GoodsDetailActivity that is visible from this package. Making one private or renaming it breaks
 * this class. The type parameter lets the same binding accept a subclass of the activity.
 */
public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity between construction and unbind and is null afterwards. That null is
   * what unbind checks to detect a repeated call; it is protected so subclasses of the binding can
   * reach it.
   */
  protected T target;

  /**
   * Must run on the UI thread, as the annotation marks, and source must contain every id looked up
   * below. Each Butter Knife Utils lookup throws IllegalStateException naming the quoted field
   * when the id is absent or the view is not of the requested class. So removing a view from the
   * layout or changing its widget class makes construction fail at the first mismatch.
   */
  @UiThread public GoodsDetailActivity_ViewBinding(T target, View source) {
    // The target is stored before any lookup, so if a later lookup throws, the fields already
    // assigned stay set on the activity even though no binding object is returned.
    this.target = target;

    // Lookups run in the listed order, and each assignment is independent, so the order only
    // decides which missing view is reported. Example: if both tv_name and rl_quan were missing,
    // the error would name tv_name, because it is looked up first.
    target.sc_detail = Utils.findRequiredViewAsType(source, R.id.sc_detail, "field 'sc_detail'", RecyclerScrollView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    // Banner comes from a third-party library, like CountdownView further down. The layout element
    // must be that class or a subclass of it, otherwise the typed lookup throws.
    target.bn_banner = Utils.findRequiredViewAsType(source, R.id.bn_banner, "field 'bn_banner'", Banner.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    target.rl_quan = Utils.findRequiredViewAsType(source, R.id.rl_quan, "field 'rl_quan'", RelativeLayout.class);
    target.ll_quan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'll_quan'", LinearLayout.class);
    target.rl_cu_xiao = Utils.findRequiredViewAsType(source, R.id.rl_cu_xiao, "field 'rl_cu_xiao'", RelativeLayout.class);
    target.rcv_cu_xiao = Utils.findRequiredViewAsType(source, R.id.rcv_cu_xiao, "field 'rcv_cu_xiao'", RecyclerView.class);
    target.rl_choice = Utils.findRequiredViewAsType(source, R.id.rl_choice, "field 'rl_choice'", RelativeLayout.class);
    target.tv_choice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tv_choice'", TextView.class);
    target.rl_addr = Utils.findRequiredViewAsType(source, R.id.rl_addr, "field 'rl_addr'", RelativeLayout.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.rtv_buy = Utils.findRequiredViewAsType(source, R.id.rtv_buy, "field 'rtv_buy'", RoundTextView.class);
    target.rtv_to_shopping = Utils.findRequiredViewAsType(source, R.id.rtv_to_shopping, "field 'rtv_to_shopping'", RoundTextView.class);
    target.ll_online = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'll_online'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_question2 = Utils.findRequiredViewAsType(source, R.id.ll_question2, "field 'll_question2'", LinearLayout.class);
    target.ll_item_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_item_evaluation, "field 'll_item_evaluation'", LinearLayout.class);
    target.rl_evaluation = Utils.findRequiredViewAsType(source, R.id.rl_evaluation, "field 'rl_evaluation'", RelativeLayout.class);
    // view5 is fetched with the untyped findRequiredView, so it is stored as a plain View. Any
    // widget class in the layout is accepted; only its presence is checked.
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_all_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_all_evaluation, "field 'tv_all_evaluation'", TextView.class);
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
    target.tv_all_question_answer_label = Utils.findRequiredViewAsType(source, R.id.tv_all_question_answer_label, "field 'tv_all_question_answer_label'", TextView.class);
    target.ll_no_answer = Utils.findRequiredViewAsType(source, R.id.ll_no_answer, "field 'll_no_answer'", LinearLayout.class);
    target.rtv_make_question = Utils.findRequiredViewAsType(source, R.id.rtv_make_question, "field 'rtv_make_question'", RoundTextView.class);
    target.ll_question = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'll_question'", LinearLayout.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_person_answer = Utils.findRequiredViewAsType(source, R.id.tv_person_answer, "field 'tv_person_answer'", TextView.class);
    target.ll_answer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'll_answer'", LinearLayout.class);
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
    target.rcv_guige_shouhou = Utils.findRequiredViewAsType(source, R.id.rcv_guige_shouhou, "field 'rcv_guige_shouhou'", RecyclerView.class);
    target.ll_qiang_gou = Utils.findRequiredViewAsType(source, R.id.ll_qiang_gou, "field 'll_qiang_gou'", LinearLayout.class);
    // tv_price2_1 and tv_price_1 are ids separate from tv_price2 and tv_price bound earlier, so
    // the layout must contain all four views.
    target.tv_price2_1 = Utils.findRequiredViewAsType(source, R.id.tv_price2_1, "field 'tv_price2_1'", TextView.class);
    target.tv_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tv_price_1'", TextView.class);
    // cdv_time is typed as CountdownView, so the layout element must be that class or a subclass
    // of it.
    target.cdv_time = Utils.findRequiredViewAsType(source, R.id.cdv_time, "field 'cdv_time'", CountdownView.class);
    target.rtv_has_msg = Utils.findRequiredViewAsType(source, R.id.rtv_has_msg, "field 'rtv_has_msg'", RoundTextView.class);
  }

  /**
   * Annotated CallSuper so that a subclass binding adding its own fields must call this method to
   * clear these and mark the binding cleared. A second call throws IllegalStateException instead
   * of silently doing nothing.
   */
  @Override @CallSuper public void unbind() {
    // Copies the field into a local so the null check and every assignment below use one reference
    // while this.target is cleared at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the view hierarchy, so activity code
    // that touches these fields after unbind sees null. Every field set in the constructor is
    // cleared here in the same order. A field added to one list must be added to the other, or it
    // keeps its view after unbind.
    target.sc_detail = null;
    target.iv_back = null;
    target.iv_right = null;
    target.iv_right2 = null;
    target.bn_banner = null;
    target.tv_name = null;
    target.tv_describe = null;
    target.tv_price = null;
    target.tv_price2 = null;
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
    target.rtv_to_shopping = null;
    target.ll_online = null;
    target.ll_share = null;
    target.ll_question2 = null;
    target.ll_item_evaluation = null;
    target.rl_evaluation = null;
    // view5 is cleared like the typed fields even though it was bound as a plain View.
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
    target.tv_all_question_answer_label = null;
    target.ll_no_answer = null;
    target.rtv_make_question = null;
    target.ll_question = null;
    target.tv_question = null;
    target.tv_answer = null;
    target.tv_person_answer = null;
    target.ll_answer = null;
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
    target.rcv_guige_shouhou = null;
    target.ll_qiang_gou = null;
    target.tv_price2_1 = null;
    target.tv_price_1 = null;
    target.cdv_time = null;
    target.rtv_has_msg = null;

    // Cleared last, after every field is nulled; this null is what makes a repeated unbind throw
    // at the check above.
    this.target = null;
  }
}
