/*
 * Defines the calls between the question list screen and its presenter. The overload with a list
 * reports a loaded page, and the overload with no arguments reports a failed load. Presenter calls
 * return an rx Subscription, which the caller keeps.
 */
package com.calrovel.dedamall.ui.activity.goodsqa;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.QuestionData;

import java.util.List;

import rx.Subscription;

public interface QuestionAnswerContract {
    interface  View extends BaseView{

        void allQuestionsByGoodsId(List<QuestionData> questionDatas, int currentpage);
        void allQuestionsByGoodsId();
        void addAskReplyCallBack();

    }

    interface Presenter extends BasePresenter<View>{

        Subscription allQuestionsByGoodsId(long goodsId, int page, int rowCount);
        Subscription addAskReply(long goodsId, String goodsName, String goodsImg, String content,  long replyId);
    }
}
