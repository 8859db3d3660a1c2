/*
 * Lets the user create or edit a shipping address, in a mode chosen by the "flag" extra, and
 * prefills the form from an optional AddressListBean. Tapping the area row opens a bottom-sheet
 * region picker. Its provider asks the injected presenter for each level, and the presenter
 * answers through regionListCallBack, which turns RegionBeans into picker models. Confirm checks
 * the fields in a fixed order and sends an add or update request. The add, update and delete
 * callbacks close the screen and post an EventBus refresh event with codes 1, 2 or 3.
 */
package com.calrovel.dedamall.ui.activity.addupaddress;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.kyleduo.switchbutton.SwitchButton;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.dialog.TipDialog;
import com.calrovel.net.response.bean.AddressListBean;
import com.calrovel.net.response.bean.RegionBean;
import com.calrovel.net.response.data.RegionData;
import com.calrovel.share.Event;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.StringUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddUpAddressActivity extends BaseActivity implements AddUpAddrContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView  tv_title;
    @BindView(R.id.tv_right)
    TextView        tv_right;
    @BindView(R.id.fet_user)
    FilterEditText  fet_user;
    @BindView(R.id.et_tel)
    EditText        et_tel;
    @BindView(R.id.ll_area)
    LinearLayout    ll_area;
    @BindView(R.id.tv_area)
    TextView        tv_area;
    @BindView(R.id.fet_addr)
    FilterEditText  fet_addr;
    @BindView(R.id.fet_postcode)
    FilterEditText  fet_postcode;
    @BindView(R.id.sb_default)
    SwitchButton    sb_default;
    @BindView(R.id.rtv_confirm)
    RoundTextView   rtv_confirm;
    @BindView(R.id.ll_root)
    LinearLayout    ll_root;

    @Inject
    AddUpAddrPresent addUpPresent;

    /**
     * Mode string from the bundle. Only "addAddress" and "upAddress" are acted on; any other value
     * leaves the title unset and makes the back action and confirm do nothing.
     */
    private String flag;
    /**
     * The three region ids use -1 to mean "not chosen yet". Confirm refuses to submit while any of
     * them is still -1.
     */
    private long cityId = -1;
    private long areaId = -1;
    private long provinceId = -1;
    /**
     * Server id of the address being edited. It stays 0 when no bean was passed.
     */
    private long addressId;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_up_address;
    }

    @Override
    protected void injectDagger() {
        // The presenter is injected first, then attached, so its callbacks can reach this view.
        activityComponent().inject(this);
        addUpPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        fet_user.isSupportChinese(true);
        fet_addr.isSupportChinese(true);
        iv_back.setImageResource(R.mipmap.close_48x48);
        if (getBundle() != null) {
            flag = getBundle().getString("flag");
            if (flag != null) {
                if (flag.equals("addAddress")) {
                    tv_title.setText("新建地址");
                } else if (flag.equals("upAddress")) {
                    // Only edit mode copies the region ids from the bean. In add mode they stay -1
                    // even if a bean fills the area text, so the picker must still be used before
                    // confirm passes.
                    AddressListBean bean = (AddressListBean) getBundle().getSerializable("AddressListBean");
                    if (bean != null) {
                        cityId = bean.getCityId();
                        areaId = bean.getAreaId();
                        provinceId = bean.getProvinceId();
                    }
                    tv_title.setText("修改地址");
                    tv_right.setText("删除");
                }
            }

            // Prefills the form in either mode whenever a bean is present.
            AddressListBean bean = (AddressListBean) getBundle().getSerializable("AddressListBean");
            if (bean != null) {
                fet_user.setText(bean.getPerson());
                et_tel.setText(bean.getPhone());
                tv_area.setText(bean.getArea());
                fet_addr.setText(bean.getAddress());
                fet_postcode.setText(bean.getPostcode());
                // Status 0 is shown as the default address. Confirm reverses this mapping when it
                // submits.
                if (bean.getStatus() == 0) {
                    sb_default.setChecked(true);
                } else {
                    sb_default.setChecked(false);
                }
                addressId = bean.getAddressId();
            }
        }
        eventClick(iv_back).subscribe(v -> tip());
        eventClick(ll_root).subscribe(v -> InputMethodUtils.hide(this));

        eventClick(ll_area).subscribe(v -> {
            AddressSelector selector = new AddressSelector(this);
            selector.setAddressProvider(new AddressProvider() {
                @Override
                public void provideProvinces(AddressReceiver<Province> addressReceiver) {
                    // The trailing key argument (1, 2, 3) tells regionListCallBack which model
                    // type to build. Each request replaces the stored subscription.
                    subscription = addUpPresent.regionList1(1, addressReceiver, 1);
                }

                @Override
                public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
                    subscription = addUpPresent.regionList2(provinceId, addressReceiver, 2);
                }

                @Override
                public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
                    subscription = addUpPresent.regionList3(cityId, addressReceiver, 3);
                }

                @Override
                public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
                    // Answers the street level at once with null, so selection ends at the county
                    // level.
                    addressReceiver.send(null);
                }
            });

            View view = selector.getView();
            BottomDialog dialog = new BottomDialog(this);
            dialog.setContentView(view);
            dialog.show();

            // A level that comes back null leaves its stored id unchanged, so an earlier id can
            // remain.
            selector.setOnAddressSelectedListener((province, city, county, street) -> {
                String provinceStr = "";
                String cityStr = "";
                String countyStr = "";
                String streetStr = "";
                if (province != null) {
                    provinceStr = province.name;
                    provinceId = province.id;
                }
                if (city != null) {
                    cityStr = city.name;
                    cityId = city.id;
                }
                if (county != null) {
                    countyStr = county.name;
                    areaId = county.id;
                }
                if (street != null) {
                    streetStr = street.name;
                }
                // Names are joined with no separator, so "A" + "B" + "C" gives "ABC".
                tv_area.setText(provinceStr + cityStr + countyStr + streetStr);
                dialog.dismiss();
            });
        });

        eventClick(tv_right).subscribe(v -> {
            TipDialog dialog = new TipDialog(this, "确认删除此收货地址吗？");
            dialog.setConfirmTipDialogClick(() -> {
                // Deletes by the addressId taken from the bean. The result arrives in
                // delAddressCallBack.
                subscription = addUpPresent.delShoppingAddress(String.valueOf(addressId));
            });
            dialog.show();
        });

        eventClick(rtv_confirm).subscribe(v -> {
            String user = fet_user.getText().toString().trim();
            String tel = et_tel.getText().toString().trim();
            String area = tv_area.getText().toString().trim();
            String addr = fet_addr.getText().toString().trim();
            String postcode = fet_postcode.getText().toString().trim();
            // This value is inverted below. A checked switch gives 1 here and sends 0, which
            // matches status 0 meaning default when the form is prefilled.
            int defaultPost = sb_default.isChecked() ? 1 : 0;

            // Checks stop at the first failure and show its message. The order is name, phone
            // presence, phone format, province, city, county, area text, detail address, postcode.
            if (TextUtils.isEmpty(user)) {
                showMessage2("请填写收货人姓名", 3);
                return;
            }

            if (TextUtils.isEmpty(tel)) {
                showMessage2("请填写手机号码", 3);
                return;
            }
            if (!StringUtil.judgePhoneNums(tel)) {
                showMessage2("请填写正确的手机号码", 3);
                return;
            }

            if (provinceId == -1) {
                showMessage2("请选择省级", 3);
                return;
            }
            if (cityId == -1) {
                showMessage2("请选择市级", 3);
                return;
            }
            if (areaId == -1) {
                showMessage2("请选择区级", 3);
                return;
            }

            if (TextUtils.isEmpty(area)) {
                showMessage2("请选择所在区域", 3);
                return;
            }
            if (TextUtils.isEmpty(addr)) {
                showMessage2("请填写详细地址", 3);
                return;
            }
            if (TextUtils.isEmpty(postcode)) {
                showMessage2("请填写邮政编码", 3);
                return;
            }
            if (flag.equals("addAddress")) {
                // The literal 1 for add and 2 for update is the request-type argument.
                // addUpAddressCallBack reads type 1 as a save and any other type as an update.
                subscription = addUpPresent.addShoppingAddress(user, tel, area, addr, postcode, defaultPost == 0 ? 1 : 0, 1, cityId, areaId, provinceId);
            } else if (flag.equals("upAddress")) {
                subscription = addUpPresent.upShoppingAddress(addressId, user, tel, area, addr, postcode, defaultPost == 0 ? 1 : 0, 2, cityId, areaId, provinceId);
            }
        });
    }

    /**
     * Shows a save or update message and closes the screen. It then posts refreshAddress with 1
     * after a save and 2 after an update, so listeners can tell the cases apart.
     */
    @Override
    public void addUpAddressCallBack(int type) {
        int flag = 1;
        if (type == 1) {
            showMessage2("保存地址成功", 3);
        } else {
            showMessage2("更新地址成功", 3);
            flag = 2;
        }
        closeWithInputMethod();
        EventBus.getDefault().post(new Event.refreshAddress(flag));
    }

    @Override
    public void delAddressCallBack() {
        showMessage2("删除地址成功", 3);
        closeWithInputMethod();
        // Code 3 marks a deletion for refreshAddress listeners.
        EventBus.getDefault().post(new Event.refreshAddress(3));
    }

    @Override
    public void regionListCallBack(RegionData data, AddressProvider.AddressReceiver receiver, int key) {
        if (data != null && data.getRegionList() != null && data.getRegionList().size() > 0) {
            List<RegionBean> regionList = data.getRegionList();
            if (key == 1) {
                List<Province> list1 = new ArrayList<>();
                for (RegionBean regionBean : regionList) {
                    Province province = new Province();
                    province.id = (int) regionBean.getId();
                    province.name = regionBean.getCityName();
                    list1.add(province);
                }
                receiver.send(list1);
            }
            if (key == 2) {
                List<City> list2 = new ArrayList<>();
                for (RegionBean regionBean : regionList) {
                    City city = new City();
                    city.id = (int) regionBean.getId();
                    city.name = regionBean.getCityName();
                    city.province_id = (int) regionBean.getPid();
                    list2.add(city);
                }
                receiver.send(list2);
            }
            if (key == 3) {
                List<County> list3 = new ArrayList<>();
                for (RegionBean regionBean : regionList) {
                    County county = new County();
                    county.id = (int) regionBean.getId();
                    county.name = regionBean.getCityName();
                    county.city_id = (int) regionBean.getPid();
                    list3.add(county);
                }
                receiver.send(list3);
            }
            if (key == 4) {
                List<Street> list4 = new ArrayList<>();
                for (RegionBean regionBean : regionList) {
                    Street street = new Street();
                    street.id = (int) regionBean.getId();
                    street.name = regionBean.getCityName();
                    street.county_id = (int) regionBean.getPid();
                    list4.add(street);
                }
                receiver.send(list4);
            }
        } else {
            receiver.send(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super releases the presenter's reference to this view once the activity
        // is gone.
        addUpPresent.detachView();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path as the close icon instead of finishing directly.
        tip();
    }

    private void tip() {
        // Edit mode asks for confirmation before discarding changes. Add mode closes at once.
        if (flag.equals("upAddress")) {
            TipDialog dialog = new TipDialog(this, "修改的信息还未保存，\n确认现在关闭吗？");
            dialog.setConfirmTipDialogClick(() -> closeWithInputMethod());
            dialog.show();
        }
        if (flag.equals("addAddress")) {
            closeWithInputMethod();
        }
    }

}
