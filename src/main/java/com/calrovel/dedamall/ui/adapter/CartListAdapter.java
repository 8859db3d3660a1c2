/*
 * Binds shop-level cart groups, each with a selection checkbox icon and a nested vertical list of
 * its goods handled by ItemCartListAdapter. Tapping the icon flips the group's select flag in
 * place and posts an Event.CartRefish carrying the row position on the default EventBus, so a
 * subscriber elsewhere can react to the change.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.CartListBean;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CartListAdapter extends SuperAdapter<CartListBean> {

    public CartListAdapter(Context context, List<CartListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, final int position, final CartListBean itemData) {
        ImageView iv = holder.getView(R.id.iv_dianpu);
        if (itemData.isSelect()) {
            iv.setImageResource(R.mipmap.ic_check_select);
        } else {
            iv.setImageResource(R.mipmap.ic_check_normol);
        }
        RecyclerView recyclerView = holder.getView(R.id.rc_view_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ItemCartListAdapter itemCartListAdapter = new ItemCartListAdapter(mContext, itemData.getShoppingCartList(), R.layout.item_rv_item_cart_list);
        // The nested adapter receives the outer row position so it knows which group its goods
        // belong to.
        itemCartListAdapter.setParentPosition(position);
        recyclerView.setAdapter(itemCartListAdapter);

        // The click does not redraw the icon itself; the new checked state appears only once the
        // row is bound again.
        iv.setOnClickListener(view -> {
            itemData.setSelect(!itemData.isSelect());
            EventBus.getDefault().post(new Event.CartRefish(position));
        });
    }


}
