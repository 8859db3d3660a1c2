/*
 * Lets the user pick how many dou to deduct, in steps of 1000 up to useDou, from a list with a
 * check mark on the current choice. Tapping a row updates both the adapter's and the dialog's
 * douNum, and ok passes the dialog's douNum to the listener. When useDou is 6000 or more a taller
 * fixed-height layout is used; otherwise the window wraps its content. The dialog cannot be
 * cancelled by back or an outside touch, and within this class only the cancel button dismisses
 * it.
 */
package com.calrovel.dedamall.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseDialog2;
import com.calrovel.dedamall.R;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择抵扣豆的数量
 */
public class ChoiceDouTipDialog extends BaseDialog2 {


    @BindView(R.id.rcv_dou)
    RecyclerView rcv_dou;
    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;
    @BindView(R.id.rtv_ok)
    RoundTextView rtv_ok;


    private OnDouChoiceClick onDouChoiceClick;

    /**
     * Currently chosen amount; starts at the constructor value and is overwritten by each row tap.
     */
    private int douNum;

    /**
     * Upper bound for the list; also picks the layout and the window height.
     */
    private int useDou;


    public ChoiceDouTipDialog(Context context, int useDou, int douNum) {
        super(context, R.style.MyAlertDialog);
        // Set first so that both hold their values when getContentViewId and initViewsAndEvents
        // read them.
        this.useDou = useDou;
        this.douNum = douNum;
        initDialog();
        if (useDou >= 6000) {
            initShowStyle(-2, mContext.getResources().getDimensionPixelSize(R.dimen.y900));
        } else {
            initShowStyle(-2, -2);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        rtv_cancel.setTextColor(mContext.getResources().getColor(R.color.FF999999));

        rtv_ok.setText("使用");

    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected int getContentViewId() {
        if (useDou >= 6000) {
            return R.layout.dialog_choice_dou_tip;
        } else {
            return R.layout.dialog_choice_dou_tip2;
        }

    }

    @Override
    protected void initViewsAndEvents() {

        List<Integer> data = new ArrayList<>();
        // 以1000为单位列出可选的数量
        for (int i = 0; i < useDou / 1000; i++) {
            data.add((i + 1) * 1000);
        }
        rcv_dou.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        final QuanAdapter quanAdapter = new QuanAdapter(mContext, data, R.layout.item_rg_choice_dou_tip, douNum);
        quanAdapter.setOnDouChoiceClick(integer -> douNum = integer);
        rcv_dou.setAdapter(quanAdapter);


        eventClick(rtv_cancel).subscribe(o -> {
            dismiss();
        });

        // Passes the current douNum to the listener without closing the dialog.
        eventClick(rtv_ok).subscribe(o -> {
            if (onDouChoiceClick != null) {
                onDouChoiceClick.click(douNum);
            }
        });
    }

    static class QuanAdapter extends SuperAdapter<Integer> {


        /**
         * Amount whose row shows the check mark; this long is compared with each Integer item by
         * value.
         */
        private long douNum;
        private OnDouChoiceClick onDouChoiceClick;

        public QuanAdapter(Context context, List<Integer> list, int layoutResId, long douNum) {
            super(context, list, layoutResId);
            this.douNum = douNum;
        }

        @Override
        public void onBind(int position, BaseViewHolder holder, int viewType, Integer item) {
            TextView tv_choice_dou = holder.getView(R.id.tv_choice_dou);
            final ImageView iv_check = holder.getView(R.id.iv_check);

            tv_choice_dou.setText(item + "");
            // For douNum 2000 only the 2000 row is checked; if the initial value is not a multiple
            // of 1000 within range, no row is.
            if (douNum == item) {
                iv_check.setImageResource(R.mipmap.ic_check_select);
            } else {
                iv_check.setImageResource(R.mipmap.ic_check_normol);
            }


            eventClick(holder.getItemView()).subscribe(o -> {
                douNum = item;
                if (onDouChoiceClick != null) {
                    onDouChoiceClick.click(item);
                }
                // Full refresh so the previously checked row loses its mark and the tapped one
                // gains it.
                notifyDataSetChanged();
            });
        }

        public void setOnDouChoiceClick(OnDouChoiceClick onDouChoiceClick) {
            this.onDouChoiceClick = onDouChoiceClick;
        }

        public interface OnDouChoiceClick {
            void click(Integer num);
        }
    }

    public void setOnDouChoiceClick(OnDouChoiceClick onDouChoiceClick) {
        this.onDouChoiceClick = onDouChoiceClick;
    }

    public interface OnDouChoiceClick {
        void click(Integer num);
    }

    private void initShowStyle(int w, int h) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = w;
        params.height = h;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
