/*
 * Runs the sequential practice screen for one question bank. The bank type comes from the
 * launching intent into the view model, which then loads answers from the local database; every
 * later query and launch uses that type. LiveData counts of undone and wrong questions fill the
 * text fields. The wrong count is combined with a LitePal count of done records to give wrong and
 * pass rates. Button handlers go to the answer screen, login, VIP purchase or other screens,
 * depending on the login flag in SpUtils and on isKe1Vip for the type.
 */
package com.alvonor.test.subjectOne.activity

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivitySequentialPracticeBinding
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.base.activity.BaseDataBindVMActivity
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.infoToast
import com.alvonor.test.ext.no
import com.alvonor.test.ext.otherWise
import com.alvonor.test.ext.yes
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.subjectOne.bean.QuestionIDBean
import com.alvonor.test.subjectOne.bean.SpecialIDBean
import com.alvonor.test.subjectOne.viewmodel.SequentialPracticeViewModel
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.util.isKe1Vip
import com.alvonor.test.util.startActivity

import org.litepal.LitePal
import org.litepal.extension.find
import org.litepal.extension.saveAll

class SequentialPracticeActivity : BaseDataBindVMActivity<ActivitySequentialPracticeBinding>() {

    /**
     * Created on first access through CoreViewModelFactory bound to this activity, and
     * getViewModel hands the same instance to the base class.
     */
    val mViewModel by lazy {
        ViewModelProviders.of(
            this,
            CoreViewModelFactory(this)
        ).get(SequentialPracticeViewModel::class.java)
    }

    override fun initView() {
        mDataBind.title.tvTitle.text = "顺序练习"
        mDataBind.title.rlBack.setOnClickListener {
            finish()
        }
        //题库类型
        mViewModel.type = intent.getStringExtra("type").toString()
        mDataBind.activity = this
        mDataBind.model = mViewModel
        // Runs only after type and both bindings are set, because the load depends on the type.
        mViewModel.getAnswerFromDB()
        //快速通过考试
        mDataBind.rlGoVip.setOnClickListener {
            // Members of this bank type go to the random flow when the licence type is 2 and to
            // the five-question flow otherwise; non-members are sent to VipActivity.
            mViewModel.type.isKe1Vip().yes {
                if (Constant.TYPE_OF_DRIVER_LICENSE == 2) {
                    mViewModel.jumpToRandom()
                } else {
                    mViewModel.fiveQuestion()
                }
            }.otherWise {
                //开通 会员
                context.startActivity<VipActivity>()
            }
        }
        // Licence type 2 swaps the five-question entry for the random one; other types keep the
        // layout defaults.
        if (Constant.TYPE_OF_DRIVER_LICENSE == 2) {
            mDataBind.tvRandom.visibility = View.VISIBLE
            mDataBind.tvFive.visibility = View.GONE
        }
        mDataBind.tvSync.setOnClickListener {
            mViewModel.toSync()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed in onResume so a login made on another screen shows on return; when not logged
        // in the header is left untouched.
        val isLogin = SpUtils.getInstance().getBoolean("isLogin", false)
        isLogin.yes {
            mDataBind.tvUserName.text = SpUtils.getInstance().getString("userName")
            (SpUtils.getInstance().getString("userHeadImg") != "").yes {
                val headImg = SpUtils.getInstance().getString("userHeadImg")
                (headImg != "").yes {
                    Glide.with(context).load(headImg)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(mDataBind.imgUserHead)
                }.otherWise {
                    Glide.with(context).load(R.mipmap.icon_default_userimg)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(mDataBind.imgUserHead)
                }
            }.otherWise {
                Glide.with(context).load(R.mipmap.icon_default_userimg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(mDataBind.imgUserHead)
            }

        }
    }

    override fun initData() {
        //未做题数
        mViewModel.dontDoneNumber.observe(this, Observer {
            // Reads the LiveData value instead of the lambda argument; a null value is shown as
            // "null".
            mDataBind.tvNotDone.text = mViewModel.dontDoneNumber.value.toString()
        })
        //错题数量
        mViewModel.wrongNumber.observe(this, Observer {
            mDataBind.tvWrongNumber.text = mViewModel.wrongNumber.value.toString()
            var wrongNumber = mViewModel.wrongNumber.value
            //已做总数
            var totalNumber = LitePal.where(
                "isDone = ? and type = ? and kind =1", "1", mViewModel.type
            ).count(
                HaveDoneBean::class.java
            )
            // With nothing done, the division is skipped and only the wrong rate is set, leaving
            // the pass-rate text as it was.
            if (totalNumber == 0) {
                mDataBind.tvWrongRate.text = "0"
            } else {
                var wrongPercent = 0;
                wrongNumber?.let {
                    // Integer division truncates, so 7 wrong out of 30 done gives 700 / 30 = 23, a
                    // wrong rate of 23 and a pass rate of 77; a null wrong count stays 0 and gives
                    // 100.
                    wrongPercent = (it * 100 / totalNumber)
                }
                mDataBind.tvWrongRate.text = wrongPercent.toString()
                mDataBind.tvPassRate.text = (100 - wrongPercent).toString()
            }

        })
    }

    override fun getLayoutId() = R.layout.activity_sequential_practice

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    fun startTest() {
        // Logged-in users get the view model's question ids, with gate_id set to the type followed
        // by "0000", and this screen closes; otherwise login opens and this screen stays.
        SpUtils.getInstance().getBoolean("isLogin", false).yes {
            //开始测试
            context.startActivity<AnswerActivity>(
                "question" to QuestionIDBean(mViewModel.questionIdList),
                "gate_id" to mViewModel.type + "0000",
                "type" to mViewModel.type,
                "isSequential" to true,
                "title" to "顺序练习"
            )
            finish()
        }.no {
            //跳转登录
            context.startActivity<LoginActivity>()
        }
    }

    fun toSkill() {
        context.startActivity<SkillImageActivity>()
    }

    fun secretTestPaper() {
        // On the first open for a type, up to 100 shuffled questions of that type are saved as
        // SpecialIDBean rows with questiontype 2, so later opens reuse the same set.
        mViewModel.type.isKe1Vip().yes {
            var question = ArrayList<Int>()
            val specialIDBeans =
                LitePal.where("questiontype = ? and type =?", "2", mViewModel.type)
                    .find<SpecialIDBean>()
            //还没有数据，从数据库中随机100道题目
            if (specialIDBeans.isEmpty()) {
                //考前秘卷时：随机生成100道题
                val selectQuestion = LitePal.where("type =?", mViewModel.type)
                    .find<AnswerBeans>().shuffled().take(100)//有多少条就取多少条
                val tempList = arrayListOf<SpecialIDBean>()
                for (i in selectQuestion) {
                    val specialIDBean = SpecialIDBean(mViewModel.type, 2, i.questionId)
                    tempList.add(specialIDBean)
                    question.add(i.questionId)
                }
                //把得到的数据保存至数据库
                tempList.saveAll()
            } else {
                for (i in specialIDBeans) {
                    question.add(i.questionId)
                }
            }
            // Unlike startTest, this launch sends kind 3 and an empty gate_id, does no login check
            // and keeps this activity open.
            val answerIntent = Intent(context, AnswerActivity::class.java)
            answerIntent.putExtra("question", QuestionIDBean(question))
            answerIntent.putExtra("gate_id", "")
            answerIntent.putExtra("type", mViewModel.type)
            answerIntent.putExtra("kind", 3)
            answerIntent.putExtra("title", "考前秘卷")
            context.startActivity(answerIntent)
        }.otherWise {
            // Non-members see a toast and are then taken to the VIP screen.
            infoToast("开通会员即可享受考前秘卷功能!")
            //跳转到购买会员界面
            context.startActivity<VipActivity>()
        }
    }

    fun toWrongAndCollection() {
        context.startActivity<WrongAndCollectionActivity>("type" to mViewModel.type)
    }
}
