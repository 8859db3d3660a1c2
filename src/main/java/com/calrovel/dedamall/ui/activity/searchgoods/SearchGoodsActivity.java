/*
 * Search screen that shows up to six stored search texts as tappable tabs, shows keywords loaded
 * through the presenter, and has a query field whose right-hand button saves the query and opens
 * MoreGoodsActivity with it. History lives in the SearchTextDb table. It is read through DBManager
 * and written through an RxDao created in initViewsAndEvents, so that setup must run before any
 * click handler saves or deletes. The presenter is attached in injectDagger, delivers keywords to
 * getGoodsKeyWordsCallBack, and is detached in onDestroy.
 */
package com.calrovel.dedamall.ui.activity.searchgoods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.db.SearchTextDb;
import com.calrovel.dedamall.db.SearchTextDbDao;
import com.calrovel.dedamall.ui.activity.moregoods.MoreGoodsActivity;
import com.calrovel.manager.DBManager;
import com.calrovel.net.response.bean.KeyWordsBean;
import com.calrovel.net.response.data.KeyWordsData;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.widget.AvgFlowLayout;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RecyclerScrollView;
import com.calrovel.widget.RoundTextView;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.rx.RxDao;

import rx.Observable;

public class SearchGoodsActivity extends BaseActivity implements SearchGoodsContract.View{

    @Inject
    SearchGoodsPresent searchGoodsPresent;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.fet_search)
    FilterEditText fet_search;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.sc_search)
    RecyclerScrollView sc_search;

    @BindView(R.id.view1)
    View view1;

    @BindView(R.id.iv_del)
    ImageView iv_del;

    @BindView(R.id.afl_tab)
    AvgFlowLayout afl_tab;

    @BindView(R.id.afl_key_word)
    AvgFlowLayout afl_key_word;

    @BindView(R.id.tv_key_label)
    TextView tv_key_label;

    @BindView(R.id.rl_root)
    LinearLayout rl_root;

    /**
     * Reactive DAO for the history table; it stays null until initViewsAndEvents assigns it.
     */
    private RxDao<SearchTextDb, Long> searchTextDb;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void injectDagger() {
        // Injection must come first, because attachView is called on the injected presenter and
        // would fail on a null field.
        activityComponent().inject(this);
        searchGoodsPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        fet_search.isSupportChinese(true);
        // Assigned before setSearchTextList and the click handlers, which all read or write
        // through it.
        searchTextDb = DBManager.DAO.getDao(SearchTextDb.class).rx();
        setSearchTextList();

        eventClick(iv_back).subscribe(aVoid -> closeWithInputMethod());

        eventClick(rl_root).subscribe(o -> InputMethodUtils.hide(this));

        // An empty or whitespace-only query shows a message and stays on this screen; otherwise
        // the trimmed text is saved to history before the results screen opens.
        eventClick(tv_right).subscribe(aVoid -> {
            String searchText = fet_search.getText().toString().trim();
            if(TextUtils.isEmpty(searchText)){
                showMessage2("请输入搜索内容", 3.0);
            } else {
                saveSearchText(searchText);
                startToActivity(searchText);
            }
        });

        // Clears the whole history table, empties the tab row and hides the history section
        // without re-reading the database.
        eventClick(iv_del).subscribe(aVoid -> {
            searchTextDb.deleteAll().subscribe();
            afl_tab.removeAllViews();
            controlView(View.GONE);
        });

        // The keyword request's subscription is kept in the inherited subscription field; results
        // arrive in getGoodsKeyWordsCallBack.
        subscription = searchGoodsPresent.getGoodsKeyWords();
    }

    /**
     * Applies one visibility to rl_search, view1 and sc_search together, so the history section
     * shows or hides as a unit.
     */
    private void controlView(int type){
        rl_search.setVisibility(type);
        view1.setVisibility(type);
        sc_search.setVisibility(type);
    }

    /**
     * Fills the history tabs with the stored search texts.
     */
    void setSearchTextList(){
        // Rebuilds the tabs from scratch on each call, so repeated calls never duplicate them; an
        // empty history hides the section instead.
        getAllSearchTextFromDb().subscribe(varList -> {
                    afl_tab.removeAllViews();
                    if(!varList.isEmpty()){
                        controlView(View.VISIBLE);
                        for(SearchTextDb db : varList){
                            RoundTextView roundTextView = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_tab, null);
                            roundTextView.setText(db.getSearchText());
                            // Tapping a history tab opens results for that text without saving it
                            // again.
                            roundTextView.setOnClickListener(view -> {
                                startToActivity(db.getSearchText());
                            });
                            afl_tab.addView(roundTextView);
                        }
                    } else {
                        controlView(View.GONE);
                    }
                });
    }

    private Observable<List<SearchTextDb>> getAllSearchTextFromDb(){
        // Keeps at most the first six rows: ten stored texts give six tabs, and three give all
        // three.
        return DBManager.DAO.findAllByCondition(SearchTextDb.class, SearchTextDbDao.Properties.Time).map(list -> list.subList(0, Math.min(6, list.size())));
    }

    private void saveSearchText(String searchText){
        // Removes every existing row with the same text, then saves a new row with a null id and
        // the current time, so a repeated query leaves one fresh entry rather than a duplicate;
        // once the lookup completes the tabs are reloaded.
        DBManager.DAO.findAllByCondition(SearchTextDb.class,
                SearchTextDbDao.Properties.SearchText.eq(searchText))
                .doOnNext(dbList -> {
                    if(dbList != null && dbList.size() > 0){
                        for(SearchTextDb db : dbList){
                            searchTextDb.delete(db).subscribe();
                        }
                    }
                    searchTextDb.save(new SearchTextDb(null, searchText, new Date())).subscribe();
                }).doOnCompleted(() -> setSearchTextList()).subscribe();
    }

    public void startToActivity(String mSearchText){
        Bundle bundle = new Bundle();
        // MoreGoodsActivity receives the query under the key searchText.
        bundle.putString("searchText", mSearchText);
        startActivity(MoreGoodsActivity.class, bundle);
    }

    @Override
    public void getGoodsKeyWordsCallBack(KeyWordsData mKeyWordsData) {
        afl_key_word.removeAllViews();
        // A null response, a null name list or an empty one hides the keyword label and leaves the
        // keyword row empty; otherwise one tab is added per name, and each tab opens results for
        // that name.
        if(mKeyWordsData != null && mKeyWordsData.getNames() != null && mKeyWordsData.getNames().size() > 0){
            tv_key_label.setVisibility(View.VISIBLE);
            for(KeyWordsBean keyWordsBean : mKeyWordsData.getNames()){
                RoundTextView roundTextView = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_tab, null);
                roundTextView.setText(keyWordsBean.getName());
                roundTextView.setOnClickListener(view -> {
                    startToActivity(keyWordsBean.getName());
                });
                afl_key_word.addView(roundTextView);
            }
        } else {
            tv_key_label.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchGoodsPresent.detachView();
    }
}
