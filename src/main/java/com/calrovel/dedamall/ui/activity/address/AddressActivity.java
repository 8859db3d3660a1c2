/*
 * Address management screen that lists the user's shipping addresses. Depending on how it was
 * opened, a tapped address is either returned or opened for editing. The injected AddressPresent
 * is attached in injectDagger and detached in onDestroy. It fetches the list and hands it back
 * through shoppingAddressCallBack, which fills the adapter. An EventBus refreshAddress event
 * triggers a new fetch, and its flag can make the next result select a single address
 * automatically.
 */
package com.calrovel.dedamall.ui.activity.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.addupaddress.AddUpAddressActivity;
import com.calrovel.dedamall.ui.adapter.AddressAdapter;
import com.calrovel.net.response.bean.AddressListBean;
import com.calrovel.net.response.data.AddressListData;
import com.calrovel.share.Event;
import com.calrovel.share.Share;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @description: 收货地址
 */

public class AddressActivity extends BaseActivity implements  AddressContrac.View, AddressAdapter.OnAddressItemClick{


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.lv_address)
    ListView lv_address;


    @Inject
    AddressPresent addressPresent;

    private AddressAdapter addressAdapter;
    /**
     * Set from a refreshAddress event with flag 1 and reset after every list result, so it affects
     * only the next callback.
     */
    private boolean isAddFinish = false;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Attaching right after injection gives the presenter its view before any list request can
        // call back.
        addressPresent.attachView(this);

    }

    @Override
    protected void initViewsAndEvents() {
        // Registering is needed for refreshAddress to receive events. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        tv_title.setText("地址管理");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.add_66x66);
        eventClick(iv_back).subscribe(v -> close());

        List<AddressListBean> list = new ArrayList<>();
        addressAdapter = new AddressAdapter(AddressActivity.this, list, R.layout.item_lv_address);
        addressAdapter.setOnAddressItemClick(this);
        lv_address.setAdapter(addressAdapter);

        eventClick(iv_right).subscribe(v -> {
            if (isLogin()) {
                Bundle b = new Bundle();
                b.putString("flag", "addAddress");
                startActivity(AddUpAddressActivity.class, b);
            }
        });

        // The first load happens only when a user id is stored. Otherwise the list stays empty
        // until a refresh event arrives.
        if (!TextUtils.isEmpty(Share.get().getUserId()))
        subscription = addressPresent.shoppingAddressList();

    }

    @Override
    public void shoppingAddressCallBack(AddressListData addressListData) {
        List<AddressListBean> addressList = addressListData != null ? addressListData.getShoppingAddressList() : null;
        if (addressListData != null && addressList != null && addressList.size() > 0) {
            tv_nodata.setVisibility(View.GONE);
            addressAdapter.replaceAll(addressList);
            // Example: after a refresh with flag 1, the list comes back with exactly one entry, so
            // that entry is selected as if it were tapped. With two entries, or with flag 0,
            // nothing is selected.
            if (isAddFinish && addressList.size() == 1)
                selectAddress(addressList.get(0));
        } else {
            tv_nodata.setVisibility(View.VISIBLE);
            addressAdapter.clear();
        }
        isAddFinish = false;

    }

    @Override
    public void selectAddress(AddressListBean addressListBean) {
        // A non-null bundle means the screen was opened to pick an address, so the choice is
        // posted as an event and the screen closes. Otherwise a tap opens the editor.
        if (getBundle() != null) {
            EventBus.getDefault().post(new Event.selectAddress(addressListBean));
            close();
        } else {
            editAddress(addressListBean);
        }
    }

    @Override
    public void editAddress(AddressListBean addressListBean) {
        Bundle b = new Bundle();
        b.putString("flag", "upAddress");
        b.putSerializable("AddressListBean", addressListBean);
        startActivity(AddUpAddressActivity.class, b);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshAddress(Event.refreshAddress event) {
        isAddFinish = event.flag == 1 ? true : false;
        subscription = addressPresent.shoppingAddressList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addressPresent.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_address;
    }
}
