/*
 * Shows reading progress for twelve sign and marking groups, each identified by a group id from
 * 1273 to 1284. loadHistory reads every stored IconHistory row and copies each matching row's
 * total and position into that group's progress bar and "seen" label. initData gives every group
 * row a click handler that opens ImageListActivity with that group's title and id. Progress is
 * reloaded in both initView and onResume, so the bars show the stored values again whenever the
 * screen returns to the foreground.
 */
package com.alvonor.test.subjectOne.activity

import android.content.Intent
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityIconBinding
import com.alvonor.test.base.activity.BaseDataBindActivity
import com.alvonor.test.subjectOne.bean.IconHistory
import com.alvonor.test.util.withArguments
import org.litepal.LitePal
import org.litepal.extension.findAll

class SkillImageActivity : BaseDataBindActivity<ActivityIconBinding>() {
    override fun initView() {
        mDataBind.title.tvTitle.text = "图标技巧"
        mDataBind.title.rlBack.setOnClickListener { finish() }
        loadHistory()
    }

    /**
     * Reloading here picks up any IconHistory changes saved while another screen, such as
     * ImageListActivity, was in front.
     */
    override fun onResume() {
        super.onResume()
        loadHistory()
    }

    /**
     * Groups with no stored row keep whatever their views already show, and rows whose groupId is
     * not one of the twelve listed ids are skipped without error. If two rows share a groupId, the
     * one that comes later in findAll's order overwrites the earlier one's values.
     */
    private fun loadHistory() {
        // Reads the whole IconHistory table each time, with no filter, so the cost grows with the
        // number of stored rows.
        val histories = LitePal.findAll<IconHistory>()
        for (history in histories) {
            // The ids are matched as strings, so a stored groupId must equal the literal exactly,
            // for example "1277" and not " 1277". Each branch writes only its own bar and label.
            when (history.groupId) {
                "1273" -> {
                    // The group's total is assigned before its position is passed, so the bar
                    // already has this group's maximum when the current value arrives. For
                    // example, a row with allNumber 50 and nowPosition 12 sets max to 50, passes
                    // 12, and shows "已看12张".
                    mDataBind.progressJzbx.max = history.allNumber
                    mDataBind.progressJzbx.setPercentage(history.nowPosition)
                    mDataBind.tvProJzbx.text = "已看" + history.nowPosition + "张"
                }

                "1274" -> {
                    mDataBind.progressFzbz.max = history.allNumber
                    mDataBind.progressFzbz.setPercentage(history.nowPosition)
                    mDataBind.tvProFzbz.text = "已看" + history.nowPosition + "张"
                }

                "1275" -> {
                    mDataBind.progressDlsg.max = history.allNumber
                    mDataBind.progressDlsg.setPercentage(history.nowPosition)
                    mDataBind.tvProDlsg.text = "已看" + history.nowPosition + "张"
                }

                "1276" -> {
                    mDataBind.progressJlbz.max = history.allNumber
                    mDataBind.progressJlbz.setPercentage(history.nowPosition)
                    mDataBind.tvProJlbz.text = "已看" + history.nowPosition + "张"
                }

                "1277" -> {
                    mDataBind.progressJgbz.max = history.allNumber
                    mDataBind.progressJgbz.setPercentage(history.nowPosition)
                    mDataBind.tvProJgbz.text = "已看" + history.nowPosition + "张"
                }

                "1278" -> {
                    mDataBind.progressZsbz.max = history.allNumber
                    mDataBind.progressZsbz.setPercentage(history.nowPosition)
                    mDataBind.tvProZsbz.text = "已看" + history.nowPosition + "张"
                }

                "1279" -> {
                    mDataBind.progressZlbz.max = history.allNumber
                    mDataBind.progressZlbz.setPercentage(history.nowPosition)
                    mDataBind.tvProZlbz.text = "已看" + history.nowPosition + "张"
                }

                "1280" -> {
                    mDataBind.progressJjss.max = history.allNumber
                    mDataBind.progressJjss.setPercentage(history.nowPosition)
                    mDataBind.tvProJjss.text = "已看" + history.nowPosition + "张"
                }

                "1281" -> {
                    mDataBind.progressLyq.max = history.allNumber
                    mDataBind.progressLyq.setPercentage(history.nowPosition)
                    mDataBind.tvProLyq.text = "已看" + history.nowPosition + "张"
                }

                "1282" -> {
                    mDataBind.progressJtsg.max = history.allNumber
                    mDataBind.progressJtsg.setPercentage(history.nowPosition)
                    mDataBind.tvProJtsg.text = "已看" + history.nowPosition + "张"
                }

                "1283" -> {
                    mDataBind.progressJgbx.max = history.allNumber
                    mDataBind.progressJgbx.setPercentage(history.nowPosition)
                    mDataBind.tvProJgbx.text = "已看" + history.nowPosition + "张"
                }

                "1284" -> {
                    mDataBind.progressZsbx.max = history.allNumber
                    mDataBind.progressZsbx.setPercentage(history.nowPosition)
                    mDataBind.tvProZsbx.text = "已看" + history.nowPosition + "张"
                }
            }

        }
    }

    /**
     * Each listener passes the same title and groupId pair as the matching branch in loadHistory.
     * Opening a group's list and then returning therefore refreshes that same group's bar through
     * onResume.
     */
    override fun initData() {
        //禁止标线  1273
        //辅助标志  1274
        //道路施工安全标志  1275
        //禁令标志  1276
        //警告标志  1277
        //指示标志 1278
        //指路标志  1279
        //交警手势信号  1280
        //旅游区标志  1281
        //交通事故图解 1282
        //警告标线   1283
        //指示标线 1284
        mDataBind.llJzbx.setOnClickListener {
            val intent = Intent(context, ImageListActivity::class.java)
            // ImageListActivity receives the group through the "title" and "groupId" extras. The
            // groupId stays the string form that loadHistory matches against.
            intent.withArguments("title" to "禁止标线", "groupId" to "1273")
            context.startActivity(intent)
        }
        mDataBind.llFzbz.setOnClickListener {
            val intent = Intent(context, ImageListActivity::class.java)
            intent.withArguments("title" to "辅助标志", "groupId" to "1274")
            context.startActivity(intent)
        }
        mDataBind.llDlsg.setOnClickListener {
            val intent = Intent(context, ImageListActivity::class.java)
            intent.withArguments("title" to "道路施工安全标志", "groupId" to "1275")
            context.startActivity(intent)
        }
        mDataBind.llJlbz.setOnClickListener {
            val intent = Intent(context, ImageListActivity::class.java)
            intent.withArguments("title" to "禁令标志", "groupId" to "1276")
            context.startActivity(intent)
        }
        mDataBind.llJgbz.setOnClickListener {
            val intent = Intent(context, ImageListActivity::class.java)
            intent.withArguments("title" to "警告标志", "groupId" to "1277")
            context.startActivity(intent)
        }
        mDataBind.llZsbz.setOnClickListener {
            val intent = Intent(context, ImageListActivity::class.java)
            intent.withArguments("title" to "指示标志", "groupId" to "1278")
            context.startActivity(intent)
        }
        mDataBind.llZlbz.setOnClickListener {
            val intent = Intent(context, ImageListActivity::class.java)
            intent.withArguments("title" to "指路标志", "groupId" to "1279")
            context.startActivity(intent)
        }
        mDataBind.llJjss.setOnClickListener {
            val intent = Intent(context, ImageListActivity::class.java)
            intent.withArguments("title" to "交警手势信号", "groupId" to "1280")
            context.startActivity(intent)
        }
        mDataBind.llLyq.setOnClickListener {
            val intent = Intent(context, ImageListActivity::class.java)
            intent.withArguments("title" to "旅游区标志", "groupId" to "1281")
            context.startActivity(intent)
        }
        mDataBind.llJtsg.setOnClickListener {
            val intent = Intent(context, ImageListActivity::class.java)
            intent.withArguments("title" to "交通事故图解", "groupId" to "1282")
            context.startActivity(intent)
        }
        mDataBind.llJgbx.setOnClickListener {
            val intent = Intent(context, ImageListActivity::class.java)
            intent.withArguments("title" to "警告标线", "groupId" to "1283")
            context.startActivity(intent)
        }
        mDataBind.llZsbx.setOnClickListener {
            val intent = Intent(context, ImageListActivity::class.java)
            intent.withArguments("title" to "指示标线", "groupId" to "1284")
            context.startActivity(intent)
        }
    }

    /**
     * The layout returned here must contain every progress bar, label and ll row that this class
     * accesses through mDataBind.
     */
    override fun getLayoutId() = R.layout.activity_icon
}
