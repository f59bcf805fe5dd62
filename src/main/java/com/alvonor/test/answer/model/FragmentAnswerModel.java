/*
 * Holds the state and database work for answering one question: it publishes the option list and
 * correct answer as LiveData, reads and updates the done record in LitePal, keeps wrong-topic
 * records, and shows the memory-formula dialog. Callers set the public fields `type`,
 * `answerBeans` and `isNormalStart` before using the methods that read them.
 * `changeHaveDoneStatues` saves only in normal-start mode, but it posts an EventBus event every
 * time. `changeWrongTopic` counts correct answers on a wrong topic. Once the count reaches a
 * stored threshold, it deletes the record locally and asks the server to delete it too.
 */
package com.alvonor.test.answer.model;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.velredor.github.base.viewmodel.BaseViewModel;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.alvonor.test.answer.bean.AnswerBeans;
import com.alvonor.test.answer.bean.EventChangeDoneStatuesBean;
import com.alvonor.test.answer.bean.HaveDoneBean;
import com.alvonor.test.answer.bean.WrongTopicBean;
import com.alvonor.test.api.HttpHelper;
import com.alvonor.test.constant.Constant;
import com.alvonor.test.ext.ToastExtKt;
import com.alvonor.test.my.activity.VipActivity;
import com.alvonor.test.util.OptionUtil;
import com.alvonor.test.util.UtilKt;
import com.alvonor.test.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class FragmentAnswerModel extends BaseViewModel {
    public MutableLiveData<List<String>> answerList = new MutableLiveData<>();//选项列表
    public MutableLiveData<String> answer = new MutableLiveData<>();//答案
    /**
     * Starts as false, so observers see a value before any answer is given.
     */
    public MutableLiveData<Boolean> isAnser = new MutableLiveData<>(false);
    public String userselect = "";

    /**
     * These constants are the `optionType` values that `getOptionsList` switches on. True/false
     * questions use options A and B only, while single and multiple choice share the same four
     * options.
     */
    private final int trueOrFalse = 0;  //判断题
    private final int single = 1;       //单选
    private final int multiple = 2;    //多选
    public void getOptionsList(AnswerBeans answerBeans) {
        List<String> data = new ArrayList<>();
        // The answer is published before the switch, so it updates even when `optionType` matches
        // no case. In that case `answerList` keeps its previous value.
        answer.setValue(OptionUtil.Companion.IntTooption(answerBeans.getAnswer()));
        switch (answerBeans.getOptionType()) {
            case trueOrFalse:
                data.clear();
                data.add(answerBeans.getOptionA());
                data.add(answerBeans.getOptionB());
                answerList.setValue(data);
                break;
            case single:
            case multiple:
                data.clear();
                data.add(answerBeans.getOptionA());
                data.add(answerBeans.getOptionB());
                data.add(answerBeans.getOptionC());
                data.add(answerBeans.getOptionD());
                answerList.setValue(data);
                break;
        }
    }

    /**
     * 查看是否做过
     *
     * @param questionId
     * @return
     */
    public String checkRecord(int questionId,int kind) {
        // Records are keyed by questionId and kind together, so the same id under another kind is
        // a separate record. Returns "true" if answered right, the stored error option if answered
        // wrong, and "false" if never done or not stored.
        HaveDoneBean item = LitePal.where("questionId=? and kind = ?", "" + questionId,""+kind).findFirst(HaveDoneBean.class);
        if (item != null && item.isDone()) {
            if (item.isRight()) {
                return "true";
            } else {
                return item.getErrorOption();
            }
        } else {
            return "false";
        }
    }

    /**
     * 查看是否做过
     *
     * @return
     */
    public String checkRecord(HaveDoneBean item) {
        // This gives the same result as the query overload but uses a record that is already
        // loaded. The record must not be null, because `isDone()` is called on it directly.
        if (item.isDone()) {
            if (item.isRight()) {
                return "true";
            } else {
                return item.getErrorOption();
            }
        } else {
            return "false";
        }
    }


    /**
     * 改变答题记录的状态
     *
     * @param questionId 题库的id
     * @param isRight    是否做的正确
     */
    public void changeHaveDoneStatues(int questionId, boolean isRight, String userSelect,int kind) {
        // Uses the same questionId-and-kind key as `checkRecord`. When no record matches, nothing
        // is changed or saved, but the event below is still posted.
        HaveDoneBean bean = LitePal.where("questionId=? and kind = ?", "" + questionId,""+kind).findFirst(HaveDoneBean.class);
        if (bean != null) {
            bean.setDone(true);
            bean.setRight(isRight);
            // The error option is written only on a wrong answer. A later right answer leaves the
            // old value in place, but `isRight` makes `checkRecord` return "true".
            if (!isRight) {
                bean.setErrorOption("" + OptionUtil.Companion.OptionToInt(userSelect));
            }
        }
        // Outside normal-start mode, or with no stored record, nothing is saved.
        if (isNormalStart && bean != null) {  //随机抽取的题不存入到数据库中
            // The same conditions are passed to `saveOrUpdate`, so the row that was read is the
            // one that gets updated.
            bean.saveOrUpdate("questionId=? and kind =?", "" + questionId, "" + kind);
        }
        // Posted on every call, even when nothing was stored. It carries the converted user
        // selection and the correctness flag.
        EventBus.getDefault().post(
                new EventChangeDoneStatuesBean(true, ""+OptionUtil.Companion.OptionToInt(userSelect),isRight));

    }

    /**
     * 添加错题
     *
     * @param questionId
     */
    public void addWrongTopic(int questionId) {
        // Wrong topics are scoped by the `type` field, so the same question id can exist once per
        // type. When a record already exists, nothing is added.
        WrongTopicBean wrongTopic = LitePal.where("questionId =? and type = ?", ""+questionId,type).findFirst(WrongTopicBean.class);
        if (wrongTopic == null) {
            // A new wrong topic starts with zero correct answers and today's date from
            // `getYYYYMMDD`.
            WrongTopicBean wrongTopicBean = new WrongTopicBean(type,questionId, 0, UtilKt.getYYYYMMDD());
            wrongTopicBean.save();
        }
    }

    /**
     * 改变错题
     *
     * @param questionId
     */
    public void changeWrongTopic(int questionId) {
        // This only runs when the "isOpenDeleteWrong" preference is true. Otherwise correct
        // answers are not counted at all.
        if (SpUtils.getInstance().getBoolean("isOpenDeleteWrong", false)) {  //开启了删除错题
            WrongTopicBean wrongTopicBean = LitePal.where("questionId =? and type = ?", ""+questionId,type).findFirst(WrongTopicBean.class);
            if (wrongTopicBean != null) {
                int i = wrongTopicBean.getRightTimes() + 1;
                // With the default threshold of 3, a stored count of 2 becomes 3, so the record is
                // deleted and the server is told. A stored count of 1 is just updated to 2.
                if (i >= SpUtils.getInstance().getInt("rightTimes", 3)) {
                    LitePal.deleteAll(WrongTopicBean.class, "questionId = ? and type = ?", ""+questionId,type);
                    deletWrongQuestion(""+questionId);
                } else {
                    ContentValues values = new ContentValues();
                    values.put("rightTimes", i);
                    LitePal.updateAll(WrongTopicBean.class, values, "questionId = ? and type =?", ""+questionId,type);
                }
            }
        }
    }

    /**
     * Kept in a field so the listener callbacks can dismiss the dialog they belong to.
     */
    ConfirmDialog dialogs=null;
    public AnswerBeans answerBeans = null;
    /**
     * Defaults to "21". It filters the wrong-topic queries, decides VIP access in `showFormula`,
     * and picks the server type in `deletWrongQuestion`.
     */
    public String type = "21";
    public  boolean isTest = false;//是否为考试模式
    public boolean isNormalStart = false;       //普通开始标识符
    public int position = 0;//记录当前题目位置

    /**
     * `answerBeans` must be set before calling this. Users who pass the VIP check for `type` see
     * the formula text in a one-button dialog; everyone else gets a toast and is sent to
     * `VipActivity`.
     */
    public void showFormula(Context context) {
        if(UtilKt.isKe1Vip(type)){
            dialogs = new ConfirmDialog(context,new ConfirmDialog.onClickListener() {
                @Override
                public void onclickCancel() {
                    dialogs.dismiss();
                }

                @Override
                public void onclickConfirm() {
                    dialogs.dismiss();
                }
            });
            dialogs.show();
            dialogs.setTitle("速记口诀");
            dialogs.setMessage(answerBeans.getKnackVoiceTxt().toString());
            dialogs.hidecancel();
        }else{
            ToastExtKt.infoToast("开通会员即可查看速记口诀!");
            context.startActivity(new Intent(context, VipActivity.class));
        }
    }
    /**
     * 移除错题
     */
    private void deletWrongQuestion(String id) {
        // The server type is "1" when `type` equals the subject-one id, and "4" otherwise. Every
        // callback is empty, so the result is ignored; the local row was already deleted before
        // this call.
        String serverType = "4";
        if(type.equals(Constant.INSTANCE.getSUBJECT_ONE_ID()))serverType= "1";
        HttpHelper.Companion.get().deletQuesition(id, serverType, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean t) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }
}
