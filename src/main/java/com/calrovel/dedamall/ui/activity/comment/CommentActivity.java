/*
 * Screen for reviewing the goods of one order: it lists each item through CommentAdapter, attaches
 * photos picked per row, and takes logistics and service star ratings. Tapping publish checks that
 * every item and both ratings are nonzero, then walks the items in order using the shared cursor
 * upPosition. Each item with photos has them encoded as comma-joined Base64 JPEGs and posted to
 * saveImage, and the returned path is stored on the item before the walk continues from that
 * callback. After the last item, all items are serialized to JSON and posted with user and order
 * fields to addGoodsComment. A progress dialog stays up for the whole chain and is dismissed on
 * every success or failure path.
 */
package com.calrovel.dedamall.ui.activity.comment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.adapter.CommentAdapter;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.OkHttpHelper;
import com.calrovel.net.response.bean.OrderNewBean;
import com.calrovel.net.response.data.CommentGoodsData;
import com.calrovel.net.response.data.ImgPathParent;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.share.Share;
import com.calrovel.util.L;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentActivity extends BaseActivity {

    @Inject
    Api api;
    @Inject
    OkHttpHelper okHttpHelper;
    @BindView(R.id.iv_back)ImageView iv_back;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_right) TextView tv_right;
    @BindView(R.id.rec_comment) RecyclerView rec_comment;
    @BindView(R.id.rb_wuliu) RatingBar rb_wuliu;
    @BindView(R.id.rb_fuwu) RatingBar rb_fuwu;

    private CommentAdapter commentAdapter;
    /**
     * Read from the bundle key "order"; its orderId is sent in the final submission.
     */
    OrderNewBean orderBean;
    /**
     * One entry per reviewed item, shared with the adapter. Each entry carries the picked photos,
     * score, text and the gevalImage path that the upload chain fills in and the final request
     * serializes.
     */
    List<OrderDetailsNewEntity> orderGoods;
    /**
     * Both scores start at 5, so an untouched rating bar still passes the zero checks on submit.
     */
    int logisticsScore = 5;
    int serviceScore = 5;
    /**
     * Row whose add-photo button was tapped last; onActivityResult writes the picker result back
     * to this row, so it must be set before the picker opens.
     */
    private int itemPosition;
    /**
     * Cursor of the sequential upload chain. It is reset to 0 on each submit and advanced once per
     * item, either in getImages (no photos) or in the saveImage callback.
     */
    int upPosition=0;
    /**
     * Created anew on every submit; each terminal path of the chain dismisses it.
     */
    PictureDialog pictureDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("发表评论");
        tv_right.setTextColor(getResources().getColor(R.color.FF01994B));
        tv_right.setText("发布");
        // Starts empty so the adapter has a list even when no bundle was passed; replaced below
        // when one is.
        orderGoods=new ArrayList<>();

        rec_comment.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        if (getBundle()!=null){
            orderBean = (OrderNewBean) getBundle().getSerializable("order");
            orderGoods= orderBean.getOrderGoods();
        }
        commentAdapter=new CommentAdapter(mContext, orderGoods, R.layout.item_comment_rec);
        // Records the tapped row and opens the picker with that row's current selection.
        commentAdapter.setAddAdapterListener(pos->{
            itemPosition=pos;
            openAlbumNotCrop(6, PictureMimeType.ofImage(), 2,orderGoods.get(pos).getSelectList());
        });
        rec_comment.setAdapter(commentAdapter);
        bindClick();
    }

    private void bindClick() {
        eventClick(iv_back).subscribe(v->close());
        // The float rating is truncated by the int cast, so a 3.5-star rating is stored as 3.
        rb_wuliu.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> logisticsScore= (int) rating);
        rb_fuwu.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> serviceScore= (int) rating);
        eventClick(tv_right).subscribe(v->{
            boolean isContinue=false;
            // Stops at the first unscored item, so only one message is shown however many items
            // are unscored.
            for (OrderDetailsNewEntity orderGood : orderGoods) {
                if (orderGood.getScore()==0){
                    isContinue=true;
                    showMessage2("请给商品打个分吧",2);
                    break;
                }
            }
            if (isContinue)return;
            if (logisticsScore==0){
                showMessage2("请给物流评分",2);
                return;
            }
            if (serviceScore==0){
                showMessage2("请给平台服务评分",2);
                return;
            }
            //合并图片
            pictureDialog=new PictureDialog(mContext);
            pictureDialog.show();
            // Restarting at 0 means a retry after any failure uploads every item's photos again
            // from the first item.
            upPosition=0;
            getImages(orderGoods.get(upPosition).getSelectList());

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled picks leave the row unchanged.
        if (resultCode == -1) {
            switch (requestCode) {
                case 188://选择图片后
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);//获取本地图片
                    // Replaces the row's photo list rather than appending, so the picker result is
                    // the full new selection.
                    orderGoods.get(itemPosition).setSelectList(localMedia);
                    commentAdapter.notifyItemChanged(itemPosition);
                    break;
            }
        }
    }

    /**
     * Runs one step of the chain for the item at upPosition. With photos, it starts a single
     * upload and returns; addComment's callback advances the cursor and calls back in here.
     * Without photos, it advances at once and recurses. Past the last item, it sends the final
     * submission. Example with items holding 2, 0 and 1 photos: upload item 0, callback moves to
     * 1, which is empty and moves to 2, upload item 2, callback moves to 3, which equals the size,
     * so it submits.
     */
    final void getImages(List<LocalMedia> localMedia){
        if (localMedia.size()>0){
            String imgStr="";
            for (LocalMedia localMedium : localMedia) {
                // Uses the compressed copy's path rather than the original file.
                Bitmap bitmap = BitmapFactory.decodeFile(localMedium.getCompressPath());
                L.e(localMedium.getCompressPath());
                imgStr += bitmapToBase64(bitmap) + ",";
            }
            // Drops the trailing separator, for example "A,B," becomes "A,B". This is only reached
            // with at least one photo, so the string is never empty here.
            imgStr = imgStr.substring(0, imgStr.length() - 1);//去掉最后的","
            L.e(imgStr);
            addComment(imgStr,orderGoods.get(upPosition).getGoodsId());
        }else {
            upPosition+=1;
            if (upPosition<orderGoods.size()) {
                getImages(orderGoods.get(upPosition).getSelectList());
            }else {
                // Reached only when the last item has no photos; addComment holds the same
                // submission block for when the last item does.
                List<CommentGoodsData> goodsDataList=new ArrayList<>();
                for (OrderDetailsNewEntity orderGood : orderGoods) {
                    goodsDataList.add(new CommentGoodsData(orderGood.getGoodsId()+"",orderGood.getGoodsName(),
                            orderGood.getGevalContent(),orderGood.getGoodsPrice()+"",orderGood.getScore()+"",orderGood.getGevalImage()+"",orderGood.getSpecName(),orderGood.getComment()+""));
                }
                Map<String,List<CommentGoodsData>> goods=new HashMap<>();
                // Produces a JSON object of the form {"evaluate":[...]} with one entry per item,
                // in list order.
                goods.put("evaluate",goodsDataList);
                String alterInfo = JSON.toJSONString(goods);
                L.e(alterInfo);


                FormBody.Builder builder =new FormBody.Builder();
                builder.add("userId",Share.get().getUserId());
                builder.add("orderId",orderBean.getOrderId());
                builder.add("userImg",Share.get().getUserIcon());
                builder.add("userName",Share.get().getUserName());

                builder.add("logisticsScore",logisticsScore+"");
                builder.add("serviceScore",serviceScore+"");
                // Every review is sent with the anonymous flag set to 1.
                builder.add("gevalIsAnonymous",1+"");
                builder.add("goodsComments",alterInfo);
                FormBody formBody=builder.build();
                Request request=new Request.Builder().url("https://shop.example/mall-api/api/mall/addGoodsComment")
                        .post(formBody).build();
                // On failure the dialog is dismissed and the user can tap publish again, which
                // restarts the whole chain.
                okHttpHelper.enqueue(request, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        pictureDialog.dismiss();
                        runOnUiThread(()->showMessage2("提交评价失败",3));
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        BaseResponse resultBean = JSON.parseObject(response.body().string(), BaseResponse.class);
                        // Only code 0 counts as success. On success this screen opens the result
                        // screen and closes; otherwise the server's message is shown and the
                        // screen stays open.
                        if (resultBean.getCode()==0){
                            pictureDialog.dismiss();
                            startActivity(CommentResultActivity.class);
                            close();
                        }else {
                            pictureDialog.dismiss();
                            runOnUiThread(()->showMessage2(resultBean.getMsg(),3));
                        }
                    }
                });
            }
        }

    }

    /**图片转base64**/
    public String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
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
     * Uploads one item's photos as a form with goodsId and the joined Base64 string. A successful
     * reply both records the server path on the item and drives the chain forward, so the items
     * are uploaded strictly one after another.
     */
    private void addComment(String images,long goodsId) {
        FormBody.Builder builder= new FormBody.Builder();
        builder.add("goodsId",goodsId+"");
        builder.add("images",images);
        FormBody formBody=builder.build();
        Request request=new Request.Builder().url("https://shop.example/mall-api/api/mall/saveImage").post(formBody).build();
        okHttpHelper.enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                pictureDialog.dismiss();
                runOnUiThread(()->showMessage2("提交评价失败",3));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ImgPathParent imgPathParent = JSON.parseObject(response.body().string(), ImgPathParent.class);
                // Moves handling of the parsed reply to the Android main thread, so the changes to
                // upPosition and orderGoods, the next getImages call and the dialog and messages
                // all happen there.
                Observable.just(imgPathParent)
                        .unsubscribeOn(Schedulers.newThread())
                        .subscribeOn(Schedulers.newThread()) .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resultBean -> {
                            if (imgPathParent.getCode()==0){
                                L.e(imgPathParent.getData().getImgpath()+"");
                                // Stores the returned path on the current item before the cursor
                                // moves; the final JSON reads it from gevalImage.
                                orderGoods.get(upPosition).setGevalImage(imgPathParent.getData().getImgpath()+"");
                                upPosition+=1;
                                if (upPosition<orderGoods.size()) {
                                    getImages(orderGoods.get(upPosition).getSelectList());
                                }else {
                                    // Same final submission as in getImages, reached when the last
                                    // item had photos.
                                    List<CommentGoodsData> goodsDataList=new ArrayList<>();
                                    for (OrderDetailsNewEntity orderGood : orderGoods) {
                                        goodsDataList.add(new CommentGoodsData(orderGood.getGoodsId()+"",orderGood.getGoodsName(),
                                                orderGood.getGevalContent(),orderGood.getGoodsPrice()+"",orderGood.getScore()+"",orderGood.getGevalImage(),orderGood.getSpecName(),orderGood.getComment()+""));
                                    }
                                    Map<String,List<CommentGoodsData>> goods=new HashMap<>();
                                    goods.put("evaluate",goodsDataList);
                                    String alterInfo = JSON.toJSONString(goods);
                                    L.e(alterInfo);


                                    FormBody.Builder builder =new FormBody.Builder();
                                    builder.add("userId",Share.get().getUserId());
                                    builder.add("orderId",orderBean.getOrderId());
                                    builder.add("userImg",Share.get().getUserIcon());
                                    builder.add("userName",Share.get().getUserName());

                                    builder.add("logisticsScore",logisticsScore+"");
                                    builder.add("serviceScore",serviceScore+"");
                                    builder.add("gevalIsAnonymous",1+"");
                                    builder.add("goodsComments",alterInfo);
                                    FormBody formBody=builder.build();
                                    Request request=new Request.Builder().url("https://shop.example/mall-api/api/mall/addGoodsComment")
                                            .post(formBody).build();
                                    okHttpHelper.enqueue(request, new Callback() {
                                        @Override
                                        public void onFailure(Call call, IOException e) {
                                            pictureDialog.dismiss();
                                            runOnUiThread(()->showMessage2("提交评价失败",3));
                                        }
                                        @Override
                                        public void onResponse(Call call, Response response) throws IOException {
                                            BaseResponse resultBean = JSON.parseObject(response.body().string(), BaseResponse.class);
                                            if (resultBean.getCode()==0){
                                                pictureDialog.dismiss();
                                                startActivity(CommentResultActivity.class);
                                                close();
                                            }else {
                                                pictureDialog.dismiss();
                                                runOnUiThread(()->showMessage2(resultBean.getMsg(),3));
                                            }
                                        }
                                    });
                                }
                            }else {
                                // A rejected upload ends the chain at this item. No later items
                                // are uploaded and nothing is submitted until publish is tapped
                                // again.
                                showMessage2(imgPathParent.getMsg(),3);
                                pictureDialog.dismiss();
                            }

                        });
            }
        });
    }

}
