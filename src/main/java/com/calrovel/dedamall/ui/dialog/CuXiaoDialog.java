/*
 * Shows a list of promotions in a full-width sheet anchored to the bottom of the screen, with a
 * close button. Each DisComplBean row is either a gift, shown as its name and count, or a
 * discount, shown as its title and description.
 */
package com.calrovel.dedamall.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseDialog2;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.DisComplBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.widget.RoundTextView;

import java.util.List;

/**
 * 促销dialog
 */
public class CuXiaoDialog extends BaseDialog2 {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rcv_discount)
    RecyclerView rcv_discount;

    /**
     * Stored before initDialog so the list is already available when initViewsAndEvents hands it
     * to the adapter.
     */
    private final List<DisComplBean> allDisCompl;

    public CuXiaoDialog(@NonNull Context context, List<DisComplBean> allDisCompl) {
        super(context, R.style.MyAlertDialog);
        this.allDisCompl = allDisCompl;
        // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height, anchored to the bottom with the
        // dialog_animation window animation.
        initShowStyle(-1, -2, Gravity.BOTTOM, R.style.dialog_animation);
        initDialog();
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {

        rcv_discount.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        CuoXiaoAdapter cuoXiaoAdapter = new CuoXiaoAdapter(mContext, allDisCompl, R.layout.item_rv_cuo_xiao_dialog);
        rcv_discount.setAdapter(cuoXiaoAdapter);

        eventClick(iv_close).subscribe(o -> dismiss());
    }

    private class CuoXiaoAdapter extends SuperAdapter<DisComplBean> {


        /**
         * Set once the first gift row has been bound, so that only that row shows the gift label;
         * later gift rows hide it while keeping its space.
         */
        boolean isHas;

        public CuoXiaoAdapter(Context context, List<DisComplBean> list, int layoutResId) {
            super(context, list, layoutResId);

        }

        @Override
        public void onBind(int position, BaseViewHolder holder, int viewType, DisComplBean item) {
            RoundTextView rtv_label = holder.getView(R.id.rtv_label);
            TextView tv_name = holder.getView(R.id.tv_name);
            if (item.isCompl()) {
                if (!isHas) {
                    rtv_label.setVisibility(View.VISIBLE);
                    rtv_label.setText("赠品");
                    isHas = true;
                } else {
                    rtv_label.setVisibility(View.INVISIBLE);
                }

                // For a gift named A with number 2 the row reads "A x2".
                tv_name.setText(item.getComplName() + " x" + item.getComplNumber());
            } else {
                // Discount rows reuse the label view for the discount title.
                rtv_label.setText(item.getDiscountsTitle());
                tv_name.setText(item.getDiscountsDescribe());
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_cu_xiao;
    }

    /**
     * Clears the decor padding so the full width reaches the screen edges, then applies size,
     * gravity and the window animation style.
     */
    private void initShowStyle(int w, int h, int gravity, int styleAnimation) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = w;
        params.height = h;
        params.gravity = gravity;
        window.setWindowAnimations(styleAnimation);
        window.setAttributes(params);
    }
}
