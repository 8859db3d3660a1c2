/*
 * Presents a bottom-anchored picker where a shopper chooses one spec per row of a cascading spec
 * list, sets a quantity and confirms. addDataToView rebuilds every row from the shared SpecBean
 * list. Each row after the first shows only entities whose pid equals the spec chosen in the row
 * above, and the per-row choices are handed to onRuleItemChangeListener. That method sets the
 * confirm button state, stores the choices in curSelectRulesEntities, resets the count to 1 and
 * takes curPrice and curRuleId from the deepest chosen entity. The plus and minus handlers read
 * that deepest entity to cap the count by stock and purchase limit and to recompute the total,
 * while three listener interfaces report selection, count and confirmation to the caller.
 */
package com.calrovel.dedamall.ui.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseDialog2;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.SpecBean;
import com.calrovel.net.response.data.GoodsInfoData;
import com.calrovel.net.response.entity.SpecEntity;
import com.calrovel.util.L;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.AvgFlowLayout;
import com.calrovel.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Implements the adapter's item-change callback, which addDataToView also calls directly at the
 * end of each rebuild.
 */
public class RuleDialog extends BaseDialog2 implements RuleAdapter.OnRuleItemChangeListener {
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price2)
    TextView tv_price2;
    @BindView(R.id.tv_count)
    RoundTextView tv_count;
    @BindView(R.id.rv_rules)
    RecyclerView rv_rules;
    @BindView(R.id.tv_minus)
    RoundTextView tv_minus;
    @BindView(R.id.tv_plus)
    RoundTextView tv_plus;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_rules)
    LinearLayout linearLayout;
    private OnRuleDialogConfirmClick onRuleDialogConfirmClick;
    private OnRuleDialogDataChange onRuleDialogDataChange;
    private GoodsInfoData goodsBean;
    private List<SpecBean> rules;
    private OnRuleDialogCountChange onRuleDialogCountChange;
    /**
     * Unit price of the deepest chosen spec as returned by setPrice: the activity price for
     * activity specs, otherwise the spec price; stays -1 until the first selection is applied.
     */
    private double curPrice = -1;
    /**
     * Quantity mirrored in tv_count; set back to 1 whenever the deepest chosen spec changes.
     */
    private int curCount = 1;
    /**
     * Spec id of the deepest chosen entity, sent on confirm; -1 until a selection is applied.
     */
    private long curRuleId = -1;
    /**
     * Only the value 1 is tested; it makes both the plus handler and the confirm-button check
     * judge stock by activityRepertory.
     */
    private int isReserve;//是否支持预约购买
    /**
     * Maps row index to the entity chosen in that row. Keys may skip rows, so valueAt(size() - 1)
     * reads the last resolved row's choice.
     */
    private SparseArray<SpecEntity> curSelectRulesEntities;

    /**
     * Receives the unit price, quantity and deepest spec id as they stand when confirm is tapped;
     * the price is per unit, not the total shown in tv_all_money.
     */
    public interface OnRuleDialogConfirmClick {
        void onRuleDialogConfirmClick(double curPrice, int curCount, long curRuleId);
    }

    /**
     * Receives, after a new deepest spec is chosen, the row-name and spec-name pairs as key, the
     * spec names alone as value, the deepest entity and the count, which is 1 at that point.
     */
    public interface OnRuleDialogDataChange {
        void onRuleDialogDataChange(String key, String value, SpecEntity baseStandardBean, int curCount);
    }

    /**
     * Receives the new quantity after each successful plus or minus step; refused steps do not
     * call it.
     */
    public interface OnRuleDialogCountChange {
        void onRuleDialogCountChange(int curCount);
    }

    /**
     * Expects goodsBean non-null and rules with at least one row, since isReserve and
     * getFirstLevelDefault read them without checks.
     */
    public RuleDialog(@NonNull Context context, GoodsInfoData goodsBean,
                      List<SpecBean> rules, String buttonText) {
        super(context, R.style.MyAlertDialog);
        this.goodsBean = goodsBean;
        isReserve = goodsBean.getIsReserve();
        this.rules = rules;
        initShowStyle(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM, R.style.dialog_animation);
        initDialog();
        rtv_confirm.setText(buttonText);
    }

    @Override
    protected void initViewsAndEvents() {
        // The first row's starting choice is kept in a one-element array so the click listeners
        // made in addDataToView can overwrite it and pass the same holder into every rebuild.
        long fristLevelRuleId = getFirstLevelDefault();
        long[] fristLevelDefault = new long[1];
        fristLevelDefault[0] = fristLevelRuleId;
        addDataToView(rules, fristLevelDefault);
        String goodsImage = goodsBean.getGoodsImage();
        // Only strings beginning with http are loaded; otherwise no image is requested.
        if (!TextUtils.isEmpty(goodsImage) && goodsImage.startsWith("http"))
            Glide.with(mContext).load(goodsImage).into(iv_img);
        tv_name.setText(goodsBean.getGoodsName());
        eventClick(tv_minus, 200).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // The count is read back from tv_count rather than curCount; every step here and
                // in onRuleItemChangeListener keeps the two equal.
                int count = Integer.parseInt(tv_count.getText().toString());
                if (count <= 1) {
                    return;
                }
                count--;
                curCount = count;
                tv_count.setText(String.valueOf(count));
                tv_all_money.setText(String.format("￥%s", NumberFormat.dTs(curPrice * curCount)));
                // When the deepest chosen spec is an activity item and the count exceeds its
                // limit, only limitNumber units get curPrice and the rest the regular spec price;
                // e.g. curPrice 8, limit 2, spec price 10, count 3 gives 8*2 + 10*1 = 26.
                if (curSelectRulesEntities != null && curSelectRulesEntities.size() > 0) {
                    SpecEntity entity = curSelectRulesEntities.valueAt(curSelectRulesEntities.size() - 1);
                    int limitNumber = entity.getLimitNumber();
                    if (entity.getIsActivity() == 1 && limitNumber < curCount) {
                        tv_all_money.setText(String.format("￥%s", NumberFormat.dTs(curPrice * limitNumber +
                                entity.getSpecGoodsPrice() * (curCount - limitNumber))));
                    }
                }
                if (onRuleDialogCountChange != null) {
                    onRuleDialogCountChange.onRuleDialogCountChange(curCount);
                }
            }
        });
        // Nothing happens until curSelectRulesEntities holds a selection; all checks below use the
        // deepest chosen entity's limit and stock.
        eventClick(tv_plus, 200).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                if (curSelectRulesEntities != null && curSelectRulesEntities.size() > 0) {
                    SpecEntity entity = curSelectRulesEntities.valueAt(curSelectRulesEntities.size() - 1);
                    int limitNumber = entity.getLimitNumber();
                    int activityRepertory = entity.getActivityRepertory();
                    int specGoodsStorage = entity.getSpecGoodsStorage();

                    int count = Integer.parseInt(tv_count.getText().toString());
                    // For reservable goods the step needs activity stock above the current count
                    // and the count below the purchase limit, whether or not the spec is an
                    // activity item, so the total is always the plain unit price times count.
                    if (isReserve == 1) {//可以预约购买
                        if (activityRepertory > count) {//活动商品库存大于要购买件数
                            if (count < limitNumber) {
                                count++;
                                curCount = count;
                                tv_count.setText(String.valueOf(count));
                                tv_all_money.setText(String.format("￥%s", NumberFormat.dTs(curPrice * curCount)));
                                if (onRuleDialogCountChange != null) {
                                    onRuleDialogCountChange.onRuleDialogCountChange(curCount);
                                }
                            } else {
                                showMessage2("限购 " + limitNumber + " 件", 3d);
                            }
                        } else {
                            showMessage2("库存最多为" + activityRepertory, 3d);
                        }
                    } else {//不可以预约购买
                        // Within the limit, activity stock must exceed the count; once the limit
                        // is reached, further units are charged at the spec price and checked
                        // against specGoodsStorage instead.
                        if (entity.getIsActivity() == 1) {//是否活动商品
                            if (limitNumber - count > 0) {//限购数是否用完
                                if (activityRepertory > count) {//活动商品库存大于要购买件数
                                    count++;
                                    curCount = count;
                                    tv_count.setText(String.valueOf(count));
                                    tv_all_money.setText(String.format("￥%s", NumberFormat.dTs(curPrice * curCount)));
                                    if (onRuleDialogCountChange != null) {
                                        onRuleDialogCountChange.onRuleDialogCountChange(curCount);
                                    }
                                } else {
                                    showMessage2("库存最多为 " + activityRepertory + " 件", 3d);
                                }
                            } else {//限购数已用完
                                // Needs stock greater than count + 1, so with storage 5 the count
                                // can rise from 3 to 4 but not from 4 to 5.
                                if (specGoodsStorage > (count + 1)) {//活动商品和普通商品的库存大于加一后的件数
                                    count++;
                                    curCount = count;
                                    tv_count.setText(String.valueOf(count));
                                    tv_all_money.setText(String.format("￥%s", NumberFormat.dTs(curPrice * limitNumber
                                            + entity.getSpecGoodsPrice() * (curCount - limitNumber))));
                                    if (onRuleDialogCountChange != null) {
                                        onRuleDialogCountChange.onRuleDialogCountChange(curCount);
                                    }
                                } else {
                                    showMessage2("库存最多为" + specGoodsStorage, 3d);
                                }
                            }
                        } else if (specGoodsStorage > count) {//普通商品且普通商品的库存大于要购买件数
                            count++;
                            curCount = count;
                            tv_count.setText(String.valueOf(count));
                            tv_all_money.setText(String.format("￥%s", NumberFormat.dTs(curPrice * curCount)));
                            if (onRuleDialogCountChange != null) {
                                onRuleDialogCountChange.onRuleDialogCountChange(curCount);
                            }
                        } else {
                            showMessage2("库存最多为" + specGoodsStorage, 3d);
                        }
                    }
                }
            }
        });
        eventClick(iv_cancel).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                dismiss();
            }
        });
        // Reports the current unit price, count and spec id; the dialog is not dismissed here, and
        // the button may have been disabled by onRuleItemChangeListener.
        eventClick(rtv_confirm).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                if (onRuleDialogConfirmClick != null) {
                    onRuleDialogConfirmClick.onRuleDialogConfirmClick(curPrice, curCount, curRuleId);
                }
            }
        });
    }

    /**
     * Rebuilds every row of chips and works out one choice per row. Row 0 picks the entity whose
     * id equals finalFristLevelDefault[0] and whose isDefault is 0, falling back to its first
     * entity; each later row shows only entities whose pid equals the previous row's curRuleId and
     * picks the first shown with isDefault 0, else the first shown. A chip click rewrites the
     * isDefault flags, 0 marking the chosen one, and calls this method again, so a choice is only
     * drawn by a rebuild.
     */
    private void addDataToView(final List<SpecBean> list, final long[] finalFristLevelDefault){
        // Old rows are dropped first because each click re-enters this method and would otherwise
        // stack a second copy of every row.
        linearLayout.removeAllViews();
        // Collects the chosen entity per row index; a row with no entity matching its pid filter
        // gets no key.
        final SparseArray<SpecEntity> lastClickPosition = new SparseArray<>();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_rule, null);
            TextView tv_sp = (TextView) view.findViewById(R.id.tv_label);
            AvgFlowLayout avgFlowLayout = (AvgFlowLayout) view.findViewById(R.id.afl_rule);
            avgFlowLayout.removeAllViews();
            final SpecBean bean = list.get(i);
            tv_sp.setText(bean.getName());
            final List<SpecEntity> entities = bean.getSpecList();
            // A row without entities ends the whole rebuild: it and later rows are not added and
            // onRuleItemChangeListener is not called.
            if (entities == null || entities.size() <= 0) return;
            // Entities of this row that passed the pid filter, in list order; this row's click
            // handlers read it to rewrite isDefault flags.
            final List<SpecEntity> positionRules = new ArrayList<>();
            // One-element array so the inner listeners can share the flag; it turns true once this
            // row has a chosen entity, which keeps a second isDefault 0 entry from being
            // highlighted.
            final boolean[] isDefault = {false};
            for (int j = 0; j < entities.size(); j++) {
                RoundTextView textView = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.shap_textview, null);
                avgFlowLayout.addView(textView);
                final SpecEntity entity = entities.get(j);
                textView.setText(entity.getSpecName());
                // Records the entity's index within the row's full list, before any filtering.
                entity.setCurPosition(j);
                if (i == 0) {
                    if (entity.getSpecId() == finalFristLevelDefault[0]) {
                        // Both the id match and isDefault 0 are required; on the first build an id
                        // picked by getFirstLevelDefault's fallback has isDefault other than 0 and
                        // is instead chosen by the fallback after the loop.
                        if (!isDefault[0] && entity.getIsDefault() == 0) {//默认选中
                            textView.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.FF01994B));
                            textView.setTextColor(mContext.getResources().getColor(R.color.FF01994B));
                            isDefault[0] = true;
                            bean.setCurRuleId(finalFristLevelDefault[0]);
                            lastClickPosition.put(i, entity);
                        } else {
                            textView.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.E0E0E0));
                            textView.setTextColor(mContext.getResources().getColor(R.color.FF666666));
                        }
                    }else {
                        textView.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.E0E0E0));
                        textView.setTextColor(mContext.getResources().getColor(R.color.FF666666));
                    }
                    // Row 0 is processed first, so an empty lastClickPosition at its last entity
                    // means nothing matched and the first chip is chosen; row 0 therefore always
                    // ends with a choice.
                    if (j == entities.size() - 1 && lastClickPosition.size() == 0) {
                        RoundTextView childAt = (RoundTextView) avgFlowLayout.getChildAt(0);
                        childAt.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.FF01994B));
                        childAt.setTextColor(mContext.getResources().getColor(R.color.FF01994B));
                        bean.setCurRuleId(entities.get(0).getSpecId());
                        lastClickPosition.put(i, entities.get(0));
                    }
                    // Marks the tapped entity with isDefault 0 and its siblings with 1, stores its
                    // id as the new first-row default, then rebuilds so lower rows refilter by the
                    // new curRuleId.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isDefault[0] = false;
                            for (SpecEntity entity1 : bean.getSpecList()) {
                                if (entity1.getSpecId() != entity.getSpecId()) {
                                    entity1.setIsDefault(1);
                                } else {
                                    entity1.setIsDefault(0);
                                    finalFristLevelDefault[0] = entity1.getSpecId();
                                }
                            }
                            positionRules.clear();
                            addDataToView(list, finalFristLevelDefault);
                        }
                    });
                } else {
                    // The previous row's setCurRuleId has already run in this pass, so the filter
                    // uses the choice just made above and a change cascades down the rows.
                    SpecBean preBean = list.get(i - 1);
                    if (entity.getPid() == preBean.getCurRuleId()) {
                        textView.setVisibility(View.VISIBLE);
                        positionRules.add(entity);
                        // The first shown entity still flagged isDefault 0 wins; after a higher
                        // row changes, if no entity in the new subset carries that flag, the
                        // fallback below picks the first shown one.
                        if (!isDefault[0] && entity.getIsDefault() == 0) {
                            textView.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.FF01994B));
                            textView.setTextColor(mContext.getResources().getColor(R.color.FF01994B));
                            isDefault[0] = true;
                            bean.setCurRuleId(entity.getSpecId());
                            lastClickPosition.put(i, entity);
                        } else {
                            textView.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.E0E0E0));
                            textView.setTextColor(mContext.getResources().getColor(R.color.FF666666));
                        }
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isDefault[0] = false;
                                if (position == list.size() - 1) {//最后一个
                                    for (SpecEntity entity1 : positionRules) {
                                        if (entity.getSpecId() == entity1.getSpecId()){
                                            entity1.setIsDefault(0);
                                            bean.setCurRuleId(entity1.getSpecId());
                                        }else {
                                            entity1.setIsDefault(1);
                                        }
                                    }
                                }else {
                                    for (SpecEntity entity1 : positionRules) {
                                        if (entity.getSpecId() == entity1.getSpecId()){
                                            entity1.setIsDefault(0);
                                            bean.setCurRuleId(entity1.getSpecId());
                                        }else {
                                            entity1.setIsDefault(1);
                                        }
                                    }
                                }
                                // Both lists are cleared before the rebuild, which recomputes
                                // them; this row's choice is then redrawn from the isDefault flags
                                // just written.
                                positionRules.clear();
                                lastClickPosition.clear();
                                addDataToView(list, finalFristLevelDefault);
                            }
                        });
                    } else {
                        // Entities from another branch are removed from the flow layout, so child
                        // 0 below is always the first shown entity.
                        textView.setVisibility(View.GONE);
                        avgFlowLayout.removeView(textView);
                    }
                    // When entities were shown but none carried isDefault 0, the first shown one
                    // becomes this row's choice, matching positionRules.get(0).
                    if (j == entities.size() -1 && positionRules.size() > 0 && !isDefault[0]) {
                        RoundTextView childAt = (RoundTextView) avgFlowLayout.getChildAt(0);
                        childAt.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.FF01994B));
                        childAt.setTextColor(mContext.getResources().getColor(R.color.FF01994B));
                        bean.setCurRuleId(positionRules.get(0).getSpecId());
                        lastClickPosition.put(i, positionRules.get(0));
                    }
                }
            }
            linearLayout.addView(view);
        }
        // Reaching this call means row 0 had entities, so lastClickPosition holds at least row 0's
        // choice.
        onRuleItemChangeListener(lastClickPosition);
    }

    /**
     * Shows the price of entity and returns the unit price used for totals. A non-activity spec
     * puts the spec price in tv_price2 and blanks tv_price; an activity spec strikes the spec
     * price through in tv_price and shows and returns the activity price. Other isActivity values
     * return the spec price without changing text, and a null goodsBean returns 0.
     */
    private double setPrice(SpecEntity entity) {
        double price = 0;
        if (goodsBean != null) {
            price = entity.getSpecGoodsPrice();
            if (entity.getIsActivity() == 0) {//不是活动
                tv_price2.setText(String.format("￥%s", NumberFormat.dTs(price)));
                tv_price.setText("");
            } else if (entity.getIsActivity() == 1) {//活动
                tv_price.getPaint().setAntiAlias(true);
                tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                tv_price.setText(String.format("￥%s", NumberFormat.dTs(price)));
                price = entity.getActivityPrice();
                tv_price2.setText(String.format("￥%s", NumberFormat.dTs(price)));
            }
            // Both price views are set to wrap-content width on each call, whatever width they had
            // before.
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) tv_price.getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) tv_price2.getLayoutParams();

            layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;

            tv_price.setLayoutParams(layoutParams1);
            tv_price2.setLayoutParams(layoutParams2);
        }
        return price;
    }

    public void setOnRuleDialogConfirmClick(OnRuleDialogConfirmClick onRuleDialogConfirmClick) {
        this.onRuleDialogConfirmClick = onRuleDialogConfirmClick;
    }

    public void setOnRuleDialogDataChange(OnRuleDialogDataChange onRuleDialogDataChange) {
        this.onRuleDialogDataChange = onRuleDialogDataChange;
    }

    public void setOnRuleDialogCountChange(OnRuleDialogCountChange onRuleDialogCountChange) {
        this.onRuleDialogCountChange = onRuleDialogCountChange;
    }

    /**
     * Sizes and places the dialog window: padding on the decor view is cleared so a MATCH_PARENT
     * width reaches the window edges, and the gravity and animation style are applied with the
     * same attributes.
     */
    private void initShowStyle(int width, int height, int gravity, int animStyle) {
        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;
        dialogWindow.setWindowAnimations(animStyle);
        dialogWindow.setAttributes(lp);
    }

    /**
     * After showing, waits 300 ms, smooth-scrolls rv_rules to the index of the last rule, then
     * after another 300 ms back to index 0.
     */
    @Override
    public void show() {
        super.show();
        rv_rules.postDelayed(new Runnable() {
            @Override
            public void run() {
                rv_rules.smoothScrollToPosition(rules.size() - 1);
                rv_rules.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rv_rules.smoothScrollToPosition(0);
                    }
                }, 300);
            }
        }, 300);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_rule;
    }

    @Override
    protected void injectDagger() {
    }

    /**
     * Returns the id of the first-row entity whose isDefault is 0, otherwise the first entity's
     * id, or 0 when that row has no entities; rules.get(0) needs at least one row.
     */
    private long getFirstLevelDefault() {
        List<SpecEntity> specList = rules.get(0).getSpecList();
        if (specList != null && specList.size() > 0) {
            for (SpecEntity entity : specList) {
                if (entity.getIsDefault() == 0) {//默认选中
                    L.d("aa: " + specList.get(0).getSpecId());
                    return entity.getSpecId();
                }
            }
            L.d("ii: " + specList.get(0).getSpecId());
            return specList.get(0).getSpecId();
        } else {
            return 0;
        }
    }

    /**
     * Applies a completed per-row selection. The confirm button state is recomputed on every call
     * from the deepest entity and the current count; the rest runs only when the deepest spec id
     * differs from the one stored, so re-choosing the same leaf keeps the count and total.
     */
    @Override
    public void onRuleItemChangeListener(SparseArray<SpecEntity> lastClickPosition) {
        // valueAt(size() - 1) is the entry with the highest row key, the deepest row that resolved
        // a choice; the array must not be empty.
        SpecEntity entity = lastClickPosition.valueAt(lastClickPosition.size() - 1);
        int activityRepertory = entity.getActivityRepertory();
        int specGoodsStorage = entity.getSpecGoodsStorage();//商品原本的库存量

        int count = Integer.parseInt(tv_count.getText().toString());

        // Reservable goods need activity stock of at least the current count, e.g. stock 2 with
        // count 3 disables the button; other goods are disabled only when specGoodsStorage is 0.
        if (isReserve == 1) {//可以预约购买
            if (activityRepertory >= count) {//活动商品库存大于等于预购买件数
                rtv_confirm.setEnabled(true);
                rtv_confirm.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.FF01994B));
            } else {
                rtv_confirm.setEnabled(false);
                rtv_confirm.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.FF999999));
            }
        } else {//不可以预约购买
            if (specGoodsStorage == 0) {//库存为0不可购买
                rtv_confirm.setEnabled(false);
                rtv_confirm.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.FF999999));
            } else {
                rtv_confirm.setEnabled(true);
                rtv_confirm.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.FF01994B));
            }
        }

        if (curSelectRulesEntities != null &&
                curSelectRulesEntities.size() > 0 &&
                curSelectRulesEntities.valueAt(curSelectRulesEntities.size() - 1).getSpecId() ==
                        entity.getSpecId()) return;
        this.curSelectRulesEntities = lastClickPosition;
        // A new leaf resets the quantity to 1 in both curCount and tv_count.
        curCount = 1;
        tv_count.setText("1");
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        SpecEntity entity2;
        // Walks rows in key order; e.g. rows Color to Red and Size to L give key "Color：Red
        // Size：L" and value "Red L" after trimming, and the last entry sets curPrice and
        // curRuleId.
        for (int i = 0; i < lastClickPosition.size(); i++) {
            entity2 = lastClickPosition.valueAt(i);
            stringBuilder.append(entity2.getSpecName()).append(" ");
            stringBuilder2.append(entity2.getSpName()).append("：").append(entity2.getSpecName()).append(" ");
            if (i == lastClickPosition.size() - 1) {
                curPrice = setPrice(entity2);
                curRuleId = entity2.getSpecId();
            }
        }
        // The total equals the unit price here because the count was just reset to 1.
        tv_all_money.setText(String.format("￥%s", NumberFormat.dTs(curPrice * curCount)));
        // count2 is read back from tv_count, which was set to 1 above.
        int count2 = Integer.parseInt(tv_count.getText().toString().trim());
        if (onRuleDialogDataChange != null) {
            onRuleDialogDataChange.onRuleDialogDataChange(stringBuilder2.toString().trim(),
                    stringBuilder.toString().trim(), lastClickPosition.valueAt(lastClickPosition.size() - 1), count2);
        }
    }
}
