/*
 * Shows one store's image, business hours, address and phone, read from the Serializable object
 * that the list screen puts in the bundle under dedaStore. The back button closes the screen. If
 * the bundle or the object is missing, none of these views is filled.
 */
package com.calrovel.dedamall.ui.activity.shoppingstore;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.DedaStoreData;

public class ShoppingStoreActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_tel)
    TextView tv_tel;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }
    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("德达康健");
        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });
        if(getBundle()!=null){
            DedaStoreData dedaStoreData = (DedaStoreData) getBundle().getSerializable("dedaStore");
            if(dedaStoreData!=null){
                // Only http or https URLs are loaded. Otherwise the image view keeps whatever the
                // layout gives it.
                if(dedaStoreData.getStoreImage()!=null&&dedaStoreData.getStoreImage().startsWith("http")) {
                    Glide.with(this).load(dedaStoreData.getStoreImage()).into(iv_img);
                }
                tv_time.setText(dedaStoreData.getDoBusiTime());
                tv_addr.setText(dedaStoreData.getStoreAddress());
                tv_tel.setText(dedaStoreData.getMobile());
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shopping_store;
    }
}
