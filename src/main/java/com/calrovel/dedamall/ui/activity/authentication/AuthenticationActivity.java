/*
 * Collects a user's real name, ID number and two ID-card photos and submits them for real-name
 * verification. Tapping a photo sets isZhen to mark the side and calls openCameraOrImage.
 * onActivityResult decodes the cropped picture, shows it in the matching ImageView and keeps it as
 * Base64 JPEG text. The confirm button validates every input before upDataInfo posts a form
 * through the injected OkHttpHelper. The reply is parsed with fastjson and handled on the main
 * thread, and the screen closes on code 0.
 */
package com.calrovel.dedamall.ui.activity.authentication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.OkHttpHelper;
import com.calrovel.share.Share;
import com.calrovel.util.ToastSimple;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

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
import rx.schedulers.Schedulers;

/**
 * 实名认证
 */

public class AuthenticationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fet_name)
    FilterEditText fet_name;
    @BindView(R.id.fet_id_num)
    FilterEditText fet_id_num;
    @BindView(R.id.iv_id_front)
    ImageView iv_id_front;
    @BindView(R.id.iv_id_back)
    ImageView iv_id_back;
    @BindView(R.id.rtv_confrim)
    RoundTextView rtv_confrim;
    /**
     * Filled in by injectDagger through the activity component; upDataInfo uses it and needs it
     * set.
     */
    @Inject
    OkHttpHelper okHttpHelper;

    /**
     * True while the front side is being picked and false for the back. onActivityResult reads it
     * to pick the ImageView and Base64 field that receive the image. Starts as true.
     */
    private boolean isZhen = true;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Base64 JPEG text of the front and back photos. Each is null until its photo is chosen, and
     * confirm refuses to submit while either is empty.
     */
    private String imageZMString64, imageFMString64;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("实名认证");
        fet_name.isSupportChinese(true);
        fet_name.setOnlySupportCharAndNum(true);


        eventClick(iv_back)
                .subscribe(a -> {
                    close();
                });

        eventClick(iv_id_front)
                .subscribe(a -> {
                    isZhen = true;
                    openCameraOrImage();
                });
        eventClick(iv_id_back)
                .subscribe(a -> {
                    isZhen = false;
                    openCameraOrImage();
                });

        // Checks run in order and stop at the first failure, so only one message appears. For
        // example, an 18-character ID with only the front photo fails at the photo check. A
        // 17-character ID with both photos fails only the length check.
        eventClick(rtv_confrim)
                .subscribe(a -> {
                    String trim_name = fet_name.getText().toString().trim();
                    String trim_id_num = fet_id_num.getText().toString().trim();

                    if (TextUtils.isEmpty(trim_name)) {
                        showMessage2("请输入您的姓名", 2.0);
                        return;
                    }
                    if (TextUtils.isEmpty(trim_id_num)) {
                        showMessage2("请输入您的身份证号", 2.0);
                        return;
                    }
                    if (TextUtils.isEmpty(imageZMString64) || TextUtils.isEmpty(imageFMString64)) {
                        showMessage2("请上传身份证照片", 2.0);
                        return;
                    }
                    // Only the length is checked, so any 15- or 18-character text passes.
                    if (trim_id_num.length() != 15 && trim_id_num.length() != 18) {
                        showMessage2("请输入正确的身份证号", 2.0);
                        return;
                    }



                    //上传资料
                    upDataInfo(Share.get().getUserId(),
                            trim_name, trim_id_num,
                            imageZMString64, imageFMString64);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 188 are handled; other results leave the
        // earlier photo and its Base64 text unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Takes the cut path of the first returned item. If decoding fails, bitmap is
                    // null, BitmapToBase64 returns null and that side still counts as missing at
                    // confirm.
                    Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).getCutPath());
                    if (isZhen) {
                        iv_id_front.setImageBitmap(bitmap);
                        imageZMString64 = BitmapToBase64(bitmap);
                    } else {
                        iv_id_back.setImageBitmap(bitmap);
                        imageFMString64 = BitmapToBase64(bitmap);
                    }
                    break;
            }
        }
    }

    /**
     * 上传资料
     */
    private void upDataInfo(String share_user_id, String name, String num, String imageZM, String imageFM) {
        // The progress shown here is hidden again in both callbacks.
        showProgress("");
        FormBody.Builder formBuilder = new FormBody.Builder();//创建表单请求体
        formBuilder.add("userId", share_user_id);//传递键值对参数
        formBuilder.add("userName", name);//传递键值对参数
        formBuilder.add("idcard", num);//传递键值对参数
        formBuilder.add("idcardImgx", imageZM);//传递键值对参数
        formBuilder.add("idcardImgy", imageFM);//传递键值对参数
        Request request = new Request.Builder()
                .url("https://shop.example/shop-api/api/user/realName")
                .post(formBuilder.build())
                .build();
        // Both callbacks move UI work to the main thread: onFailure through runOnUiThread,
        // onResponse through an Observable observed on AndroidSchedulers.mainThread.
        okHttpHelper.enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    hideProgress();
                    ToastSimple.show("提交失败,请重试", 3.0);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body string can be read only once; it is parsed once into BaseResponse.
                String string = response.body().string();
                BaseResponse baseResponse = JSON.parseObject(string, BaseResponse.class);
                //获取数据
                Observable.just(baseResponse)
                        .unsubscribeOn(Schedulers.newThread())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(i -> {
                            hideProgress();
                            // Code 0 means success: show the message and close. Any other code
                            // shows the server's msg and keeps the form open for another try.
                            if (baseResponse.getCode() == 0) {
                                showMessage2("认证资料提交成功，正在审核后中", 3.0);
                                close();
                            } else {
                                showMessage2(baseResponse.getMsg(), 3.0);
                            }
                        });
            }
        });
    }

    private void openCameraOrImage() {
        // Both photo buttons share this picker call; isZhen, set before the call, decides where
        // the result goes.
        openAlbum(1, PictureMimeType.ofImage(), 1);
    }


    /**
     * Bitmap 转  base64
     */
    public String BitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);

                // Closing a ByteArrayOutputStream keeps its contents, so toByteArray after close
                // still returns the bytes.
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
}
