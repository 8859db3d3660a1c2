/*
 * Defines the calls between the question screen and its presenter. Each Presenter method starts a
 * request and returns its Subscription. The View gets the result back through the callbacks, with
 * the list-and-page overload used on success and the no-argument overload used on failure.
 */
package com.calrovel.dedamall.ui.activity.goodsqa;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.AllAnswerData;

import java.util.List;

import rx.Subscription;

public interface QuestionDetailContract {
    interface View extends BaseView{
        void addAskReplyCallBack();

        void allAnswersCallBack(List<AllAnswerData> answerDatas2,int page);

        void allAnswersCallBack();

        void isBoughtCallBack(Boolean isBought);
    }

    interface Presenter extends BasePresenter<View>{

        Subscription addAskReply(long goodsId, String goodsName, String goodsImg, String context,long askReplyId);

        Subscription myQuestAllAnswers(long askReplyId, int currentpage, int rowcount);

        Subscription isBought(long goodsId);
    }
}
