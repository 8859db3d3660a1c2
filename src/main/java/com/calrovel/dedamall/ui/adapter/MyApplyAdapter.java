/*
 * Lists a user's application records, each row showing the creation time, a small image, the goods
 * name, and a status label with an action button chosen by the audit state. The adapter takes no
 * action itself. Taps on the button and on the whole row are forwarded, together with the audit
 * state and the record, to a single listener set through setOnItemOrConfirmClick. While no
 * listener is set, taps are ignored.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.FindSubRecordData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;

import java.util.List;

public class MyApplyAdapter extends SuperAdapter<FindSubRecordData> {
    /**
     * Shared by all rows and read at tap time, so a listener set after rows are bound still
     * receives their clicks.
     */
    private OnItemOrConfirmClick onItemOrConfirmClick;

    public MyApplyAdapter(Context context, List<FindSubRecordData> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, FindSubRecordData item) {

        // The creation time is formatted to minute precision with the pattern yyyy-MM-dd HH:mm.
        holder.setText(R.id.tv_time, DateUtils.format(item.getCreateTime(), "yyyy-MM-dd HH:mm"));

        String smallImg = item.getSmallImg();
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_goods_img);
        if (!TextUtils.isEmpty(smallImg) && smallImg.startsWith("http")) {
            Glide.with(mContext).load(smallImg).into(iv_img);
        } else {
            Glide.with(mContext).clear(iv_img);
        }

        holder.setText(R.id.tv_name, item.getGoodsName());

        // Held in a final local so both click lambdas pass the state the row was bound with.
        final int auditState = item.getAuditState();
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        TextView rtv_confirm = (TextView) holder.getView(R.id.rtv_confirm);
        // Recycled rows may have hidden the button for a cancelled application
        rtv_confirm.setVisibility(View.VISIBLE);
        // States 0, 1 and 2 each set a status label and a button caption. State 3 sets a label and
        // hides the button with INVISIBLE, which keeps its space in the layout so the row does not
        // shift.
        if (auditState == 0) {
            tv_status.setText("申请中");
            rtv_confirm.setText("取消申请");
        } else if (auditState == 1) {
            tv_status.setText("申请成功");
            rtv_confirm.setText("购物车查看");
        } else if (auditState == 2) {
            tv_status.setText("申请失败");
            rtv_confirm.setText("重新申请");
        } else if (auditState == 3) {
            tv_status.setText("申请已取消");
            rtv_confirm.setVisibility(View.INVISIBLE);
        }

        eventClick(rtv_confirm).subscribe(v -> {
            if (onItemOrConfirmClick != null) {
                onItemOrConfirmClick.onConfirmClick(auditState, item);
            }
        });

        eventClick(holder.getItemView()).subscribe(v -> {
            if (onItemOrConfirmClick != null) {
                onItemOrConfirmClick.onItemClick(auditState, item);
            }
        });

    }

    /**
     * Callback for the two tap targets in a row. Both methods receive the audit state captured at
     * bind time and the record, so the receiver can choose its action per state.
     */
    public interface OnItemOrConfirmClick {
        void onItemClick(int auditState, FindSubRecordData data);

        void onConfirmClick(int auditState, FindSubRecordData data);
    }

    public void setOnItemOrConfirmClick(OnItemOrConfirmClick onItemOrConfirmClick) {
        this.onItemOrConfirmClick = onItemOrConfirmClick;
    }
}
