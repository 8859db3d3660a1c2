/*
 * Fills address list rows with the contact name, the phone number, and the area joined to the
 * street address. Taps are forwarded to an optional listener. A tap on the whole row reports
 * selectAddress, and a tap on the ll_go area reports editAddress. Both click streams are
 * throttled, and a tap is ignored when no listener is set.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.AddressListBean;
import com.calrovel.superAdapter.list.BaseViewHolder;
import com.calrovel.superAdapter.list.SuperAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class AddressAdapter extends SuperAdapter<AddressListBean> {

    /**
     * Optional callback set through setOnAddressItemClick. It may be null.
     */
    private OnAddressItemClick onAddressItemClick;

    public AddressAdapter(Context context, List<AddressListBean> listBeen, int layoutResId) {
        super(context, listBeen, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder    , int location, AddressListBean item) {

        holder.setText(R.id.tv_name, item.getPerson());

        holder.setText(R.id.tv_tel, item.getPhone());

        // Area and address are joined directly, with no separator between them.
        holder.setText(R.id.tv_addr, item.getArea() + item.getAddress());

        // throttleFirst passes only the first click in each 100 ms window, so a quick double tap
        // fires one callback. The callback runs on the main thread.
        RxView.clicks(holder.getItemView()).throttleFirst(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The listener is read at click time, so one set after binding still receives
                    // the taps.
                    if (onAddressItemClick != null) {
                        onAddressItemClick.selectAddress(item);
                    }

                });

        LinearLayout llUpdateAddress = holder.getView(R.id.ll_go);
        RxView.clicks(llUpdateAddress).throttleFirst(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    if (onAddressItemClick != null) {
                        onAddressItemClick.editAddress(item);
                    }
                });

    }

    /**
     * Receives the bound item when a row is chosen or when its edit area is tapped.
     */
    public interface OnAddressItemClick {
        void selectAddress(AddressListBean item);

        void editAddress(AddressListBean item);
    }

    public void setOnAddressItemClick(OnAddressItemClick onAddressItemClick) {
        this.onAddressItemClick = onAddressItemClick;
    }
}
