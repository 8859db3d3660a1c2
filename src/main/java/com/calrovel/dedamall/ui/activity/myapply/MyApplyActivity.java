/*
 * Shows the user's submitted applications in a pull-to-refresh list, loading pages of ten records
 * from Api. From each row the user can open its details, cancel it, or leave for another screen.
 * currentpage is shared by the pull handlers, the cancel callback and the loader. Page 1 replaces
 * the list and any higher page is appended. Every response path of the loader stops the refresh
 * indicator, and an empty or failed later page rolls the counter back.
 */
package com.calrovel.dedamall.ui.activity.myapply;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.freereceive.FreeApplyDetailActivity;
import com.calrovel.dedamall.ui.activity.freereceive.FreeReceiveActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.adapter.MyApplyAdapter;
import com.calrovel.dedamall.ui.dialog.TipDialog;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.FindSubRecordData;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Implements the adapter's click interface, so row taps and confirm-button taps arrive here.
 */
public class MyApplyActivity extends BaseActivity implements MyApplyAdapter.OnItemOrConfirmClick{

    @BindView(R.id.iv_back)ImageView iv_back;
    @BindView(R.id.tv_title)TextView tv_title;
    /**
     * Bound to the rc_view_records id, not to an id matching the field name.
     */
    @BindView(R.id.rc_view_records) RecyclerView rv_qa;
    @BindView(R.id.pull_refresh_view) PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.ll_record_null) LinearLayout ll_record_null;

    /**
     * Despite the name this is the Api itself, called directly with no presenter in between.
     */
    @Inject
    Api present;

    /**
     * One-based page to request next: 1 means replace the list, and anything higher means append
     * to it.
     */
    private int currentpage = 1;
    /**
     * Page size sent with every list request.
     */
    private int rowcount = 10;
    private MyApplyAdapter answerAdapter;
    /**
     * Created on the first cancel click and reused after that.
     */
    private TipDialog tipDialogCancel;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_apply;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("我的申请");
        eventClick(iv_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                close();
            }
        });
        // BOTH turns on pull-down and pull-up, so each of the two listener methods can fire.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);

        // Turned off so the list scrolls together with the enclosing pull-to-refresh scroll view
        // instead of on its own.
        rv_qa.setNestedScrollingEnabled(false);
        rv_qa.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // Starts empty and is filled only by findSubRecordList.
        answerAdapter = new MyApplyAdapter(mContext,new ArrayList<>(),R.layout.item_rv_my_apply);
        answerAdapter.setOnItemOrConfirmClick(this);
        rv_qa.setAdapter(answerAdapter);

        setOnRefresh();
        // The first load asks for page 1.
        findSubRecordList();
    }

    @Override
    public void onItemClick(int position, FindSubRecordData today) {
        Bundle bundle = new Bundle();
        // The detail screen receives the record's id under the key "subId".
        bundle.putLong("subId",today.getId());
        startActivity(FreeApplyDetailActivity.class, bundle);
    }

    @Override
    public  void onConfirmClick(int code, final FindSubRecordData data){
        if(code == 1){
            // Posts "Shopping" to MainActivity's event subscribers before AppManager unwinds back
            // to MainActivity.
            EventBus.getDefault().post(new Event.startToMainActivity("Shopping"));
            AppManager.get().finishAllToActivity(this, MainActivity.class);
        }else if(code == 0){
            if(tipDialogCancel == null){
                tipDialogCancel = new TipDialog(this, "确定取消申请？", mContext.getResources().getDimensionPixelSize(R.dimen.x750));
            }
            // Rebind on every click so the dialog cancels the record that was tapped
            tipDialogCancel.setConfirmTipDialogClick(new TipDialog.ConfirmTipDialogClick() {
                @Override
                public void confirmTipDialogClick() {
                    // Stored in the shared subscription field, replacing whatever request it held
                    // before.
                    subscription = present.cancelApplyFor(data.getId(), new HttpOnNextListener() {
                        @Override
                        public void onNext(Object data) {
                            // Assumes the payload is a Boolean. A false result leaves the list as
                            // it is.
                            Boolean result = (Boolean) data;
                            if(result){
                                // Resetting to page 1 makes the reload replace the list, so the
                                // cancelled record's new state is shown.
                                currentpage = 1;
                                findSubRecordList();
                            }
                        }
                    });
                }
            });
            tipDialogCancel.show();
        }else if(code == 2){
            startActivity(FreeReceiveActivity.class);
            // Finishing here keeps Back from returning to this list.
            finish();
        }
    }

    /**
     * Requests page currentpage and merges the result into the adapter. How it merges depends on
     * the page number and on whether the page came back empty.
     */
    private void findSubRecordList(){
        subscription =
                present.findSubRecordList(currentpage, rowcount, new HttpOnNextListener2<List<FindSubRecordData>>() {
                    @Override
                    public void onNext(List<FindSubRecordData> data) {
                        if(data!=null && data.size()>0){
                            ll_record_null.setVisibility(View.GONE);
                            mPullRefreshScrollView.setVisibility(View.VISIBLE);
                            // Page 1 clears the adapter first, so a pull-down or a cancel shows
                            // fresh data instead of duplicates.
                            if(currentpage == 1){
                                answerAdapter.clear();
                            }
                            answerAdapter.addAll(data);
                        }else{
                            // An empty later page undoes the pull-up increment and keeps the rows
                            // already shown. For example, page 2 is shown, a pull-up asks for 3
                            // and gets nothing, and currentpage goes back to 2.
                            if(currentpage != 1) currentpage--;
                            else{
                                // An empty first page swaps the list for the no-records
                                // placeholder.
                                ll_record_null.setVisibility(View.VISIBLE);
                                mPullRefreshScrollView.setVisibility(View.GONE);
                            }
                        }
                        // Called on every outcome so the pull indicator never stays spinning.
                        mPullRefreshScrollView.onRefreshComplete();
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // On failure a pull-up's increment is undone, so the next pull asks for
                        // the same page again.
                        if(currentpage != 1) currentpage--;
                        mPullRefreshScrollView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback as onFail. A failed page 1 keeps the current list and does
                        // not show the placeholder.
                        if(currentpage != 1) currentpage--;
                        mPullRefreshScrollView.onRefreshComplete();
                    }
                });

    }

    private void setOnRefresh(){
        mPullRefreshScrollView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {

                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                        // The last-updated label shows the current date and time in abbreviated
                        // form.
                        String label = DateUtils.formatDateTime(mContext
                                        .getApplicationContext(), System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);

                        refreshView.getLoadingLayoutProxy()
                                .setLastUpdatedLabel(label);

                        // Pull-down always restarts from the first page.
                        currentpage = 1;
                        findSubRecordList();
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
                        // Increments before the request; this is rolled back when the page comes
                        // back empty or the request fails.
                        currentpage++;
                        findSubRecordList();
                    }
                });
    }

}
