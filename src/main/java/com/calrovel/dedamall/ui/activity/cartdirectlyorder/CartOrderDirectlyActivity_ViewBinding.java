/*
 * Looks up every view the order screen needs under the source view by resource id and stores each
 * one in a same-named field of the target activity, then clears all of those fields again on
 * unbind. The constructor needs a layout that contains all of these ids, because every lookup is
 * required and fails when its id is absent or its view has another class. unbind is the matching
 * teardown and may run only once per binding, because it drops its own target reference at the
 * end. Fields are set in layout groups whose names run from the user and address views through
 * goods, freight, quan, dou and fa_piao, then the phase and book-money rows, to the bottom bar.
 */
package com.calrovel.dedamall.ui.activity.cartdirectlyorder;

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

import com.kyleduo.switchbutton.SwitchButton;
import com.calrovel.dedamall.R;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundLinearLayout;
import com.calrovel.widget.RoundTextView;

public class CartOrderDirectlyActivity_ViewBinding<T extends CartOrderDirectlyActivity> implements Unbinder {
    /**
     * Held until unbind so the teardown reaches the same activity; a null value marks the binding
     * as already cleared.
     */
    protected T target;

    @UiThread
    public CartOrderDirectlyActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the view by id under source and casts it to the
        // given class. When the id is missing or the cast fails, ButterKnife throws
        // IllegalStateException with the quoted field description in its message, so that text
        // should keep naming the field it fills. The writes go straight to the activity's fields,
        // so each field must be visible from this package and not final, and its declared type
        // must accept the class passed here.
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The filled-address views and the ll_address_null group are bound together, so all of
        // their ids must be present in the same layout.
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        // tv_default_hint is cast to RoundTextView from com.calrovel.widget, so its layout entry
        // must be that class or a subclass.
        target.tv_default_hint = Utils.findRequiredViewAsType(source, R.id.tv_default_hint, "field 'tv_default_hint'", RoundTextView.class);
        target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
        target.tv_user_address = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tv_user_address'", TextView.class);
        target.ll_set_address = Utils.findRequiredViewAsType(source, R.id.ll_set_address, "field 'll_set_address'", LinearLayout.class);
        target.rtv_add_address = Utils.findRequiredViewAsType(source, R.id.rtv_add_address, "field 'rtv_add_address'", RoundTextView.class);
        target.ll_address_null = Utils.findRequiredViewAsType(source, R.id.ll_address_null, "field 'll_address_null'", LinearLayout.class);
        // Only the reference to the support-library RecyclerView is stored here; no adapter or
        // layout manager is set.
        target.rc_view_goods = Utils.findRequiredViewAsType(source, R.id.rc_view_goods, "field 'rc_view_goods'", RecyclerView.class);
        target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
        target.rl_freight = Utils.findRequiredViewAsType(source, R.id.rl_freight, "field 'rl_freight'", RelativeLayout.class);
        target.rl_quan = Utils.findRequiredViewAsType(source, R.id.rl_quan, "field 'rl_quan'", RelativeLayout.class);
        target.tv_quan_money = Utils.findRequiredViewAsType(source, R.id.tv_quan_money, "field 'tv_quan_money'", TextView.class);
        target.rtv_has_choice = Utils.findRequiredViewAsType(source, R.id.rtv_has_choice, "field 'rtv_has_choice'", RoundTextView.class);
        // sb_is_use_dou is a kyleduo SwitchButton; it and the dou rows that follow are bound
        // whatever state the switch is in.
        target.sb_is_use_dou = Utils.findRequiredViewAsType(source, R.id.sb_is_use_dou, "field 'sb_is_use_dou'", SwitchButton.class);
        target.tv_dou_describe = Utils.findRequiredViewAsType(source, R.id.tv_dou_describe, "field 'tv_dou_describe'", TextView.class);
        // view_use_dou uses findRequiredView without a class, so it is kept as a plain View and
        // any widget class with this id is accepted.
        target.view_use_dou = Utils.findRequiredView(source, R.id.view_use_dou, "field 'view_use_dou'");
        target.ll_use_dou = Utils.findRequiredViewAsType(source, R.id.ll_use_dou, "field 'll_use_dou'", LinearLayout.class);
        target.rll_choice_dou_num = Utils.findRequiredViewAsType(source, R.id.rll_choice_dou_num, "field 'rll_choice_dou_num'", RoundLinearLayout.class);
        target.tv_used_dou_num = Utils.findRequiredViewAsType(source, R.id.tv_used_dou_num, "field 'tv_used_dou_num'", TextView.class);
        target.tv_dou_money = Utils.findRequiredViewAsType(source, R.id.tv_dou_money, "field 'tv_dou_money'", TextView.class);
        target.iv_dou_tip = Utils.findRequiredViewAsType(source, R.id.iv_dou_tip, "field 'iv_dou_tip'", ImageView.class);
        target.rl_fa_piao = Utils.findRequiredViewAsType(source, R.id.rl_fa_piao, "field 'rl_fa_piao'", RelativeLayout.class);
        target.tv_fa_piao = Utils.findRequiredViewAsType(source, R.id.tv_fa_piao, "field 'tv_fa_piao'", TextView.class);
        target.rl_fa_piao_name = Utils.findRequiredViewAsType(source, R.id.rl_fa_piao_name, "field 'rl_fa_piao_name'", RelativeLayout.class);
        // fet_person_company, fet_shui_hao and fet_remark are FilterEditText inputs bound like any
        // other view; no filter is configured in this class.
        target.fet_person_company = Utils.findRequiredViewAsType(source, R.id.fet_person_company, "field 'fet_person_company'", FilterEditText.class);
        target.rl_shui_hao = Utils.findRequiredViewAsType(source, R.id.rl_shui_hao, "field 'rl_shui_hao'", RelativeLayout.class);
        target.fet_shui_hao = Utils.findRequiredViewAsType(source, R.id.fet_shui_hao, "field 'fet_shui_hao'", FilterEditText.class);
        target.fet_remark = Utils.findRequiredViewAsType(source, R.id.fet_remark, "field 'fet_remark'", FilterEditText.class);
        target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
        target.rl_has_choice_quan = Utils.findRequiredViewAsType(source, R.id.rl_has_choice_quan, "field 'rl_has_choice_quan'", RelativeLayout.class);
        target.tv_has_choice_quan_money = Utils.findRequiredViewAsType(source, R.id.tv_has_choice_quan_money, "field 'tv_has_choice_quan_money'", TextView.class);
        target.rl_has_choice_dou = Utils.findRequiredViewAsType(source, R.id.rl_has_choice_dou, "field 'rl_has_choice_dou'", RelativeLayout.class);
        target.tv_has_choice_dou_money = Utils.findRequiredViewAsType(source, R.id.tv_has_choice_dou_money, "field 'tv_has_choice_dou_money'", TextView.class);
        target.rl_real_pay_money = Utils.findRequiredViewAsType(source, R.id.rl_real_pay_money, "field 'rl_real_pay_money'", RelativeLayout.class);
        target.tv_real_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_real_pay_money, "field 'tv_real_pay_money'", TextView.class);
        // The phase and book-money rows come in first and second pairs, each made of a
        // RelativeLayout container and a TextView value.
        target.rl_first_phase = Utils.findRequiredViewAsType(source, R.id.rl_first_phase, "field 'rl_first_phase'", RelativeLayout.class);
        target.tv_first_phase = Utils.findRequiredViewAsType(source, R.id.tv_first_phase, "field 'tv_first_phase'", TextView.class);
        target.rl_second_phase = Utils.findRequiredViewAsType(source, R.id.rl_second_phase, "field 'rl_second_phase'", RelativeLayout.class);
        target.tv_second_phase = Utils.findRequiredViewAsType(source, R.id.tv_second_phase, "field 'tv_second_phase'", TextView.class);
        target.rl_first_book_money = Utils.findRequiredViewAsType(source, R.id.rl_first_book_money, "field 'rl_first_book_money'", RelativeLayout.class);
        target.tv_first_book_money = Utils.findRequiredViewAsType(source, R.id.tv_first_book_money, "field 'tv_first_book_money'", TextView.class);
        target.rl_second_book_money = Utils.findRequiredViewAsType(source, R.id.rl_second_book_money, "field 'rl_second_book_money'", RelativeLayout.class);
        target.tv_second_book_money = Utils.findRequiredViewAsType(source, R.id.tv_second_book_money, "field 'tv_second_book_money'", TextView.class);
        target.rl_agree_ding_jin = Utils.findRequiredViewAsType(source, R.id.rl_agree_ding_jin, "field 'rl_agree_ding_jin'", RelativeLayout.class);
        // sb_agree_ding_jin is the second SwitchButton and needs the same kyleduo class in the
        // layout.
        target.sb_agree_ding_jin = Utils.findRequiredViewAsType(source, R.id.sb_agree_ding_jin, "field 'sb_agree_ding_jin'", SwitchButton.class);
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        target.tv_bottom_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money, "field 'tv_bottom_money'", TextView.class);
        // rtv_confirm is looked up as a plain TextView even though its prefix matches the
        // RoundTextView fields. The cast only needs a TextView in the layout, and the field's type
        // must accept TextView.
        target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // This list must mirror the constructor; a field bound there but not cleared here keeps
        // its view referenced after unbind.
        target.rl_root = null;
        target.iv_back = null;
        target.tv_title = null;
        target.tv_user_name = null;
        target.tv_default_hint = null;
        target.tv_user_phone = null;
        target.tv_user_address = null;
        target.ll_set_address = null;
        target.rtv_add_address = null;
        target.ll_address_null = null;
        target.rc_view_goods = null;
        target.tv_freight = null;
        target.rl_freight = null;
        target.rl_quan = null;
        target.tv_quan_money = null;
        target.rtv_has_choice = null;
        target.sb_is_use_dou = null;
        target.tv_dou_describe = null;
        target.view_use_dou = null;
        target.ll_use_dou = null;
        target.rll_choice_dou_num = null;
        target.tv_used_dou_num = null;
        target.tv_dou_money = null;
        target.iv_dou_tip = null;
        target.rl_fa_piao = null;
        target.tv_fa_piao = null;
        target.rl_fa_piao_name = null;
        target.fet_person_company = null;
        target.rl_shui_hao = null;
        target.fet_shui_hao = null;
        target.fet_remark = null;
        target.tv_all_money = null;
        target.rl_has_choice_quan = null;
        target.tv_has_choice_quan_money = null;
        target.rl_has_choice_dou = null;
        target.tv_has_choice_dou_money = null;
        target.rl_real_pay_money = null;
        target.tv_real_pay_money = null;
        target.rl_first_phase = null;
        target.tv_first_phase = null;
        target.rl_second_phase = null;
        target.tv_second_phase = null;
        target.rl_first_book_money = null;
        target.tv_first_book_money = null;
        target.rl_second_book_money = null;
        target.tv_second_book_money = null;
        target.rl_agree_ding_jin = null;
        target.sb_agree_ding_jin = null;
        target.rl_bottom = null;
        target.tv_bottom_money = null;
        target.rtv_confirm = null;

        // This runs last, after the fields are cleared, and is what makes the guard above fire on
        // any later call.
        this.target = null;
    }
}
