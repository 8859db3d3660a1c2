/*
 * Drives an after-sale application screen for one order item. It reads the order entity from the
 * bundle, loads the item's details, its allowed service types and three reason lists through Api,
 * and lets the user pick a service type, a reason, a return address, a refund amount and up to
 * four photos. The RadioGroup listener keeps serviceType, csReasons and the refund panel in step,
 * and the confirm button validates input before handing off to upDataImgs. With photos, these are
 * JPEG-compressed, Base64-joined and posted with OkHttp first, and the returned image path goes
 * into apiMallAddApply; without photos the application is submitted directly. On success it opens
 * ApplySaleSubmitActivity with serviceType and finishes.
 */
package com.calrovel.dedamall.ui.activity.applyaftersale;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.address.AddressActivity;
import com.calrovel.dedamall.ui.adapter.GridImageAdapter;
import com.calrovel.manager.FullyGridLayoutManager;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.OkHttpHelper;
import com.calrovel.net.response.bean.AddressListBean;
import com.calrovel.net.response.bean.CsReasonsBean;
import com.calrovel.net.response.data.CsReasonsData;
import com.calrovel.net.response.data.GetCyApplyGoods;
import com.calrovel.net.response.data.ImgPathParent;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.list.BaseViewHolder;
import com.calrovel.superAdapter.list.SuperAdapter;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundRelativeLayout;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * State is shared between callbacks: selectList feeds both the photo grid and the upload,
 * serviceType and csReasons are switched together, and defaultAddr and csReasonId are read at
 * submission.
 */
public class ApplyAfterSaleActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;

    @BindView(R.id.iv_goods_img)
    ImageView iv_goods_img;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_tip_tuikuan)
    TextView tv_tip_tuikuan;
    @BindView(R.id.tv_total_tuikuan)
    TextView tv_total_tuikuan;
    @BindView(R.id.money_et)
    FilterEditText money_et;
    @BindView(R.id.ll_tuikuan)
    LinearLayout ll_tuikuan;


    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_officia_name)
    TextView tv_officia_name;
    @BindView(R.id.tv_officia_phone)
    TextView tv_officia_phone;
    @BindView(R.id.rl_addr)
    RelativeLayout rl_addr;

    @BindView(R.id.rrl_sct_reason)
    RoundRelativeLayout rrl_sct_reason;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.rg_ways)
    RadioGroup rg_ways;
    @BindView(R.id.rb_return)
    RadioButton rb_return;
    @BindView(R.id.rb_exchange)
    RadioButton rb_exchange;
    @BindView(R.id.rb_repair)
    RadioButton rb_repair;
    @BindView(R.id.fet_problem_msg)
    FilterEditText fet_problem_msg;
    @BindView(R.id.rc_goods_imgs)
    RecyclerView rc_goods_imgs;

    @BindView(R.id.rtv_confrim)
    RoundTextView rtv_confrim;

    /**
     * Starts as the same list instance the adapter shows, until onActivityResult replaces it with
     * the picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Comma-joined Base64 payload, built just before the image upload.
     */
    private String imgUrlMore = "";
    /**
     * Service type sent with the application: 0 for rb_repair, 1 for rb_return, 2 for rb_exchange,
     * as set by the RadioGroup listener; starts at 0.
     */
    int serviceType = 0;
    /**
     * Reason lists fetched with type 0, 1 and 2 respectively; each stays null until its request
     * returns.
     */
    private List<CsReasonsBean> csReasonsService;
    private List<CsReasonsBean> csReasonsRepair;
    private List<CsReasonsBean> csReasonsRefund;
    /**
     * Reasons currently offered in the popup; points at one of the three lists above, so it can be
     * null when the matching request has not returned.
     */
    private List<CsReasonsBean> csReasons = new ArrayList<>();
    /**
     * Stays "-1" until the user taps an entry in ReasonAdapter, and is submitted as it stands
     * either way.
     */
    String csReasonId = "-1";
    /**
     * Type codes the server allows for this item; they decide which radio buttons are shown.
     */
    private List<Integer> csTypes = new ArrayList<>();
    /**
     * Refund amount sent with the application; forced to 0 for types 0 and 2.
     */
    double userAmount = 0.0;
    /**
     * Order amount from the item details, used to prefill money_et.
     */
    private double orderMoney = 0.0;

    /**
     * Order entity from the "goods" bundle extra; its order id and rec id key the requests.
     */
    OrderDetailsNewEntity goodsBean;

    @Inject
    Api acApi;

    private PopupWindow reasonPopup;
    private ReasonAdapter reasonAdapter;

    /**
     * Return address sent with the application; seeded from the item details and replaced by
     * selectAddressCallBack.
     */
    AddressListBean defaultAddr;

    @Inject
    OkHttpHelper okHttpHelper;
    /**
     * Progress dialog for the image upload, created once and reused.
     */
    PictureDialog pictureDialog;

    /**
     * Number of digits setPoint keeps after the decimal point.
     */
    private static final int DECIMAL_DIGITS = 2;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_apply_after_sale;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Pairs with the unregister in onDestroy, so selectAddressCallBack receives address events
        // only while the activity lives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // goodsBean is dereferenced below without a null check, so the screen needs a bundle
        // carrying "goods".
        if (getBundle() != null) {
            goodsBean = (OrderDetailsNewEntity) getBundle().getSerializable("goods");
            tv_order_num.setText("订单编号：" + goodsBean.getOrderSn());
        }
        tv_title.setText("申请售后服务");
        // Html.fromHtml colours only the currency sign in this label.
        tv_total_tuikuan.setText(Html.fromHtml("退款金额  <font color='#01994B'>￥</font>"));
        fet_problem_msg.isSupportChinese(true);

        // Installs the two-decimal limit on money_et before the amount is prefilled.
        setPoint(money_et);

        //网格图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false);
        // Six columns wide; the adapter caps the selection at four photos.
        rc_goods_imgs.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(4);
        rc_goods_imgs.setAdapter(adapter);

        // Fills the item card, prefills the refund amount, seeds defaultAddr from the order's
        // receiver data and shows only the radio buttons whose codes appear in csTypes.
        subscription = acApi.mallGetCyApplyGoods(goodsBean.getRecId(), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                GetCyApplyGoods data = (GetCyApplyGoods) o;
                if (data != null) {
                    Glide.with(mContext).load(data.getGoodsImage()).into(iv_goods_img);
                    tv_goods_name.setText(data.getGoodsName());
                    tv_num.setText("数量：" + data.getGoodsNum());

                    orderMoney = data.getOrderAmount();
                    money_et.setText(NumberFormat.dTs(orderMoney));
                    // Moves the cursor to the end of the prefilled amount.
                    money_et.setSelection(NumberFormat.dTs(orderMoney).length());
                    //填入数据
                    tv_tip_tuikuan.setText("最多￥" + NumberFormat.dTs(data.getOrderAmount()) + "，含发货邮费￥" + NumberFormat.dTs(data.getFreight()));

                    // Area is blank here, so area + address is just the order's receiving address.
                    defaultAddr = new AddressListBean();
                    defaultAddr.setAddress(data.getReceivingAddress());
                    defaultAddr.setArea("");
                    defaultAddr.setPhone(data.getAddresseePhn());
                    defaultAddr.setPerson(data.getConsignee());
                    tv_officia_name.setText("收件人：" + defaultAddr.getPerson());
                    tv_officia_phone.setText("联系电话：" + defaultAddr.getPhone());
                    tv_addr.setText(defaultAddr.getArea() + defaultAddr.getAddress());
                    // Buttons are checked in the order return, exchange, repair, so the last
                    // visible one wins: csTypes [1, 2] leaves rb_exchange checked, and any list
                    // containing 0 ends on rb_repair. Once bindClick has installed its listener,
                    // each check also updates serviceType, csReasons and the refund panel.
                    if (data.getCsTypes() != null) {
                        csTypes = data.getCsTypes();
                        if (getContains(csTypes, 1)) {
                            rb_return.setVisibility(View.VISIBLE);
                            rb_return.setChecked(true);
                        } else {
                            rb_return.setVisibility(View.GONE);
                        }
                        if (getContains(csTypes, 2)) {
                            rb_exchange.setVisibility(View.VISIBLE);
                            rb_exchange.setChecked(true);
                        } else {
                            rb_exchange.setVisibility(View.GONE);
                        }
                        if (getContains(csTypes, 0)) {
                            rb_repair.setVisibility(View.VISIBLE);
                            rb_repair.setChecked(true);
                        } else {
                            rb_repair.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        //维修
        subscription = acApi.mallGetCsApplyProgresss(0, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The three reason requests run independently and may return in any order; each
                // stores its list in its own field.
                CsReasonsData data = (CsReasonsData) o;
                if (data != null) {
                    csReasonsService = data.getCsReasons();
                    // Only the type-0 list becomes csReasons here, and only while type 0 is the
                    // current serviceType. The other lists are picked up only when the RadioGroup
                    // listener switches types.
                    if (serviceType == 0) {
                        csReasons = csReasonsService;
                    }
                }
            }
        });
        //换货
        subscription = acApi.mallGetCsApplyProgresss(1, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                CsReasonsData data = (CsReasonsData) o;
                if (data != null) {
                    // Only stored here; it becomes csReasons when rb_exchange is checked.
                    csReasonsRepair = data.getCsReasons();
                }
            }
        });
        //退款
        subscription = acApi.mallGetCsApplyProgresss(2, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                CsReasonsData data = (CsReasonsData) o;
                if (data != null) {
                    // Only stored here; it becomes csReasons when rb_return is checked.
                    csReasonsRefund = data.getCsReasons();
                }
            }
        });
        // Attaches the back, radio, reason, address and confirm listeners.
        bindClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result changes state; a cancelled pick keeps the previous
        // photos.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
            case RESULT_CANCELED:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void bindClick() {
        eventClick(iv_back).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                close();
            }
        });
        // Keeps serviceType, csReasons and the refund panel consistent; the refund amount field is
        // shown only for rb_return (type 1).
        rg_ways.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_repair) {
                    serviceType = 0;
                    csReasons = csReasonsService;
                    ll_tuikuan.setVisibility(View.GONE);
                } else if (i == R.id.rb_exchange) {
                    serviceType = 2;
                    csReasons = csReasonsRepair;
                    ll_tuikuan.setVisibility(View.GONE);
                } else if (i == R.id.rb_return) {
                    serviceType = 1;
                    csReasons = csReasonsRefund;
                    ll_tuikuan.setVisibility(View.VISIBLE);
                }
            }
        });
        eventClick(rrl_sct_reason).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // The popup and adapter are built once, on the first tap. replaceAll runs on every
                // tap because csReasons may point at a different list after a type switch.
                if (reasonPopup == null) {
                    View popuView = getLayoutInflater().inflate(R.layout.reason_popup_list, null, false);
                    reasonPopup = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    reasonPopup.setOutsideTouchable(true);

                    ListView lv_reason = (ListView) popuView.findViewById(R.id.lv_reason);
                    reasonAdapter = new ReasonAdapter(mContext, csReasons, R.layout.item_reason);
                    lv_reason.setAdapter(reasonAdapter);
                }
                reasonAdapter.replaceAll(csReasons);
                // Drops the popup below the reason row, offset by the y2 dimension.
                reasonPopup.showAsDropDown(rrl_sct_reason, 0, getResources().getDimensionPixelOffset(R.dimen.y2));
            }
        });
        eventClick(rl_addr).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // Nothing is read back in onActivityResult; address changes reach this screen only
                // through the event in selectAddressCallBack.
                startActivity(AddressActivity.class, new Bundle());
            }
        });
        eventClick(rtv_confrim).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                String problemMsg = fet_problem_msg.getText().toString().trim() + "";
                // Types 0 and 2 need a problem description and send 0 as the amount. Type 1 needs
                // a non-empty amount and returns without a message when it is empty; for that type
                // the description may stay empty.
                if (serviceType == 0 || serviceType == 2) {
                    userAmount = 0.0;
                    if (TextUtils.isEmpty(problemMsg)) {
                        showMessage2("请输入问题原因", 3);
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(money_et.getText().toString().trim())) {
                        return;
                    }
                    // For example, "12.34" gives 12.34; setPoint has already turned a lone "."
                    // into "0.", which parses to 0.0.
                    userAmount = Double.valueOf(money_et.getText().toString().trim());
                }

                // Photos, if any, are uploaded before the application itself is sent.
                upDataImgs(problemMsg);
            }
        });

    }

    /**
     * 上传图片
     */
    private void upDataImgs(final String problemMsg) {
        // With no photos, the application is submitted at once with an empty image path.
        if (selectList == null || selectList.size() == 0) {
            // Carries the order and rec ids from goodsBean, the chosen reason id, the description,
            // serviceType, the address fields and userAmount.
            subscription = acApi.apiMallAddApply(goodsBean.getOrderId(), goodsBean.getRecId(),
                    csReasonId, problemMsg, "", 0, serviceType,
                    defaultAddr.getPerson(), defaultAddr.getPhone(), defaultAddr.getArea() + defaultAddr.getAddress(),
                    userAmount, new HttpOnNextListener() {
                        @Override
                        public void onNext(Object o) {
                            // On success the submit screen receives the service type and this
                            // screen closes.
                            Bundle bundle = new Bundle();
                            bundle.putInt("serviceType", serviceType);
                            startActivity(ApplySaleSubmitActivity.class, bundle);
                            finish();
                        }
                    });
        } else {
            // The dialog stays up until the upload callback completes.
            if (pictureDialog == null) {
                pictureDialog = new PictureDialog(mContext);
            }
            pictureDialog.show();
            // getImages needs a non-empty list, which this branch guarantees.
            imgUrlMore = getImages(selectList);

            FormBody.Builder builder = new FormBody.Builder();
            builder.add("images", imgUrlMore);
            FormBody body = builder.build();
            Request requestCall = new Request.Builder().url("https://mall.example/shop-api/api/mall/saveImage").post(body).build();
            // OkHttp delivers this callback off the main thread, hence runOnUiThread here and the
            // observeOn hop below before views are touched.
            okHttpHelper.enqueue(requestCall, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    pictureDialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessage2("保存图片失败", 3);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A body that cannot be read or parsed leaves parsed null, which is reported
                    // with the generic failure text.
                    ImgPathParent parsed = null;
                    try {
                        String body = response.body().string();
                        parsed = JSON.parseObject(body, ImgPathParent.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final ImgPathParent parent = parsed;

                    // Observable.just only carries the parsed result to the main thread, so the
                    // dialog and views are handled there.
                    Observable.just(parent)
                            .unsubscribeOn(Schedulers.newThread())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    pictureDialog.dismiss();
                                    // Only code 0 proceeds, and the returned image path is then
                                    // sent in the application.
                                    if (parent != null && parent.getCode() == 0) {
                                        subscription = acApi.apiMallAddApply(goodsBean.getOrderId(), goodsBean.getRecId(),
                                                csReasonId, problemMsg, parent.getData().getImgpath() + "", 0, serviceType,
                                                defaultAddr.getPerson(), defaultAddr.getPhone(), defaultAddr.getArea() + defaultAddr.getAddress(),
                                                userAmount, new HttpOnNextListener() {
                                                    @Override
                                                    public void onNext(Object o) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt("serviceType", serviceType);
                                                        startActivity(ApplySaleSubmitActivity.class, bundle);
                                                        finish();
                                                    }
                                                });
                                    } else {
                                        // Otherwise the server's message is shown, or the generic
                                        // text when nothing was parsed.
                                        showMessage2(parent != null ? parent.getMsg() : "保存图片失败", 3);
                                    }
                                }
                            });
                }
            });
        }
    }


    /**
     * Lists CsReasonsBean rows in the reason popup; tapping one records its id, closes the popup
     * and shows its text in tv_reason.
     */
    public class ReasonAdapter extends SuperAdapter<CsReasonsBean> {

        public ReasonAdapter(Context context, List<CsReasonsBean> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        protected void onBind(int viewType, BaseViewHolder holder, int position, final CsReasonsBean item) {

            holder.setText(R.id.tv_item_reason, item.getReason());
            // A click subscription is created on every bind, once for each row shown.
            eventClick(holder.getItemView()).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    csReasonId = item.getCsReasonId();
                    reasonPopup.dismiss();
                    tv_reason.setText(item.getReason());
                }
            });
        }
    }

    /**
     * Runs on the main thread; replaces defaultAddr and refreshes the three address views, so the
     * next submission sends the new address.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void selectAddressCallBack(Event.selectAddress selectAddress) {
        defaultAddr = selectAddress.addressListBean;
        tv_officia_name.setText("收件人：" + defaultAddr.getPerson());
        tv_officia_phone.setText("联系电话：" + defaultAddr.getPhone());
        tv_addr.setText(defaultAddr.getArea() + defaultAddr.getAddress());
    }

    /**
     * Opens the album with the current selectList, so it always receives whatever onActivityResult
     * stored last.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 进入相册，不裁剪
            openAlbumNotCrop(4, PictureMimeType.ofImage(), 2, selectList);
        }
    };

    /**
     * Decodes each compressed file, converts it to Base64 and joins the results with commas, then
     * drops the trailing comma: two photos give "A,B". The list must not be empty, or substring
     * would get an end of -1.
     */
    private String getImages(List<LocalMedia> selectList) {
        String img = "";
        for (LocalMedia item : selectList) {
            Bitmap bm = BitmapFactory.decodeFile(item.getCompressPath());
            String base64 = bitmapToBase64(bm);
            img = img + base64 + ",";
        }
        img = img.substring(0, img.length() - 1);
        return img;
    }

    /**
     * Compresses to JPEG at quality 50, then encodes with Base64.DEFAULT, which wraps the output
     * with newlines. A null bitmap or a failure yields null, and the stream is closed in finally.
     */
    public String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Stops at the first match; an empty list yields false.
     */
    private boolean getContains(List<Integer> list, int key) {//这个方法用来判断是否存在该元素
        boolean flag = false;
        for (int i : list) {
            if (i == key) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 设置道小数点后两位的值
     */
    public static void setPoint(final EditText editText) {
        // Each rule rewrites the text with setText, which re-enters onTextChanged with the new
        // value, and then moves the cursor.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims to two decimals: for "12.345" the dot is at index 2, and 6 - 1 - 2 = 3 >
                // 2, so the text becomes subSequence(0, 5) = "12.34".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the dot.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }
                // A leading zero may only be followed by ".": "05" is cut back to "0", while "0.5"
                // stays.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
