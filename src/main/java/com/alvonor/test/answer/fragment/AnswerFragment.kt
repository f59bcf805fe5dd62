/*
 * Shows one quiz question inside AnswerActivity, with its type label, text, image or looping
 * video, option list and explanation panels, and grades the user's choice. initView reads the
 * question and its position from the arguments, copies mode flags from the host activity's model,
 * then observes three LiveData values: answerList builds the option adapters, isAnser grades a
 * submitted answer and reports it to the activity, and the activity's isAnswerMode switches
 * between answering and showing the correct answer. A single-choice tap submits at once, while
 * multiple choice collects the selecA to selecD flags until the confirm button joins them.
 * showErrorRecord replays a stored attempt from the activity's haveDoneBean list and sets isDone,
 * which blocks any further input.
 */
package com.alvonor.test.answer.fragment

import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.mtjk.R
import com.example.mtjk.databinding.FragmentAnswerBinding
import com.velredor.github.base.fragment.BaseDataBindVMFragment
import com.velredor.github.base.viewmodel.BaseViewModel
import com.alvonor.test.answer.AnswerActivity
import com.alvonor.test.answer.adapter.OptionsAdapter
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.answer.model.FragmentAnswerModel
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.MediaHelper
import com.alvonor.test.util.OptionUtil
import com.alvonor.test.util.isKe1Vip

class AnswerFragment : BaseDataBindVMFragment<FragmentAnswerBinding>() {

    /**
     * Set in initView from the "data" argument; initData and the surface listener read it, so both
     * need initView to have run first.
     */
    lateinit var data: AnswerBeans;

    /**
     * Both adapters are built over the same list: adapter drives rvOption and takes taps, and
     * showAdapter drives rvShowOption, which only shows the correct answer in review mode.
     */
    private var adapter: OptionsAdapter? = null
    private var showAdapter: OptionsAdapter? = null

    /**
     * Both are derived from data.optionType in initView: 2 means multiple choice and 0 means
     * true-or-false. Any other value is graded as single choice.
     */
    private var isMultiple = false
    private var isTrueOrFalse = false

    /**
     * Lazy, so requireContext is only called on first use, after the fragment is attached.
     */
    val mModel: FragmentAnswerModel by lazy {
        ViewModelProvider(
            this, CoreViewModelFactory(requireContext())
        )[FragmentAnswerModel::class.java]
    }

    var mSurface: Surface? = null
    var mPlayer: MediaPlayer? = null

    /**
     * The first isAnswerMode value only hides the explanation; every later value switches the
     * layout.
     */
    var isFirstLoad = true
    /**
     * Cleared while the activity is in review mode, so taps on rvOption are ignored there.
     */
    private var canClick = true

    /**
     * One flag per option row, index 0 to 3, used only for multiple choice; rows past index 3
     * cannot be selected.
     */
    var selecA = false
    var selecB = false
    var selecC = false
    var selecD = false

    private var isRight = false
    /**
     * Set by showErrorRecord when a stored attempt exists; after that, item taps and the isAnser
     * grading observer do nothing.
     */
    private var isDone = false

    var kind = 1

    /**
     * Video questions get their Surface only once the TextureView's texture exists, so loading the
     * media waits for this callback.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            mSurface = Surface(surface)
            loadMedia(data.mediaContent)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

        }

        // The player and surface go with the view; a new surface loads the video again. Returning
        // true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            mPlayer?.release()
            mPlayer = null
            mSurface?.release()
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

        }
    }

    override fun getViewModel(): BaseViewModel {
        return mModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_answer
    }

    override fun initView() {
        // Needs the "data" and "position" keys that getInstance writes.
        data = arguments?.getSerializable("data") as AnswerBeans
        mDataBind.data = data
        mDataBind.model = mModel


        // Every cast of context here requires the host to be AnswerActivity.
        mModel.type = (context as AnswerActivity).mModel.type
        mModel.position = requireArguments().getInt("position")
        mModel.answerBeans = data

        setQuestionTitle()

        isMultiple = data.optionType == 2
        isTrueOrFalse = data.optionType == 0

        mModel.isTest = (context as AnswerActivity).isTest()
        mModel.isNormalStart =   (context as AnswerActivity).mModel.isNormalStart


        // Only multiple choice needs a confirm step; single and true-or-false answers are
        // submitted by the tap itself.
        if (isMultiple) mDataBind.btnConfirm.visibility = View.VISIBLE
        // An empty mediaContent hides the image. mediaType 2 plays the URL as video through the
        // TextureView, and any other type is loaded as an image with Glide.
        if (data.mediaContent.isEmpty()) {
            mDataBind.imgQuestion.visibility = View.GONE
        } else if (data.mediaType == 2) {
            mDataBind.videoView.visibility = View.VISIBLE
            mDataBind.videoView.surfaceTextureListener = surfaceTextureListener
        } else {
            mDataBind.imgQuestion.visibility = View.VISIBLE
            context?.let { Glide.with(it).load(data.mediaContent).into(mDataBind.imgQuestion) }
        }

        // Each new option list replaces both adapters. The styling below is posted, so it runs
        // after the RecyclerViews get a layout pass; changeAnswerImageColor looks rows up by
        // position and skips any row it cannot find.
        mModel.answerList.observe(this) { t ->
            adapter = OptionsAdapter(R.layout.item_option, t)
            showAdapter = OptionsAdapter(R.layout.item_option, t)
            mDataBind.rvOption.adapter = adapter
            mDataBind.rvShowOption.adapter = showAdapter
            initadapter()

            view?.post {
                try {
                    showErrorRecord()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            view?.post {
                if (context == null) return@post
                // An isAnswerMode of false is review mode: the explanation shows, and rvShowOption
                // replaces rvOption with the correct answer marked.
                if ((context as AnswerActivity).mModel.isAnswerMode.value == false) {
                    mDataBind.llParsing.visibility = View.VISIBLE
                    mDataBind.rvOption.isClickable = false
                    mDataBind.rvShowOption.visibility = View.VISIBLE
                    showAdapter?.let { changeOption(it, mDataBind.rvShowOption, OptionUtil.IntTooption(data.answer)) }
                    mDataBind.rvOption.visibility = View.GONE


                } else if ((context as AnswerActivity).mModel.isAnswerMode.value == true) {
                    mDataBind.rvShowOption.visibility = View.GONE
                }
            }


        }
        mModel.answer.observe(this) { t -> mDataBind.tvTrueAnswer.text = t }
        // Grades a submitted answer once isAnser becomes true. It shows the explanation and the
        // user's letters, colours the options, and compares data.answer with the int form of
        // userselect.
        mModel.isAnser.observe(this) { t ->

            if (isDone) return@observe

            if (mModel.isAnser.value!!) {
                mDataBind.llParsing.visibility = View.VISIBLE

                mDataBind.tvUserAnswer.text = mModel.userselect
                mDataBind.llUserAnswer.visibility = View.VISIBLE

                adapter?.let { changeOption(it, mDataBind.rvOption, mModel.userselect) }

                mDataBind.rvOption.isClickable = false

                // A correct answer clears the question from the wrong-topic list, records it as
                // right and moves the activity to the next page.
                if (data.answer == OptionUtil.OptionToInt(mModel.userselect)) {
                    isRight = true

                    mModel.changeWrongTopic(data.questionId)

                    (context as AnswerActivity).addRightnumber(
                        data.questionId, OptionUtil.OptionToInt(
                            mModel.userselect
                        )
                    )
                    (context as AnswerActivity).currentNextpage()
                } else {

                    // In test mode a wrong answer also advances; otherwise the user stays on the
                    // question, which now shows the explanation.
                    if ((context as AnswerActivity).isTest()) (context as AnswerActivity).currentNextpage()

                    isRight = false

                    mModel.addWrongTopic(data.questionId)

                    (context as AnswerActivity).addErrornumber(
                        data.questionId, OptionUtil.OptionToInt(
                            mModel.userselect
                        )
                    )


                }

                // Whether right or wrong, the attempt is saved with the activity's kind, and the
                // activity's free-times and final-clean checks run.
                mModel.changeHaveDoneStatues(data.questionId, isRight, mModel.userselect, (context as AnswerActivity).mModel.kind)
                (context as AnswerActivity).addFreeTimes(true)
                (context as AnswerActivity).checkFinalClean()


            }


        }
        // VIP users of this type see the full skills, concise explanation and test-point text at
        // once; others see the placeholder rows, and a tap on one opens VipActivity.
        if (isKe1Vip((context as AnswerActivity).mModel.type)) {
            mDataBind.rlSkills.visibility = View.GONE
            mDataBind.tvCompleteSkills.visibility = View.VISIBLE

            mDataBind.rlConciseexplain.visibility = View.GONE
            mDataBind.tvConciseExplain.visibility = View.VISIBLE

            mDataBind.rlExplain.visibility = View.GONE
            mDataBind.tvTestPoint.visibility = View.VISIBLE

        }
        mDataBind.rlSkills.setOnClickListener {
            if (isKe1Vip((context as AnswerActivity).mModel.type)) {
                mDataBind.rlSkills.visibility = View.GONE
                mDataBind.tvCompleteSkills.visibility = View.VISIBLE
            } else {
                (context as AnswerActivity).let { it.startActivity(Intent(it, VipActivity::class.java)) }
            }

        }
        mDataBind.rlConciseexplain.setOnClickListener {
            if (isKe1Vip((context as AnswerActivity).mModel.type)) {
                mDataBind.rlConciseexplain.visibility = View.GONE
                mDataBind.tvConciseExplain.visibility = View.VISIBLE
            } else {
                (context as AnswerActivity).let { it.startActivity(Intent(it, VipActivity::class.java)) }
            }

        }
        mDataBind.rlExplain.setOnClickListener {
            if (isKe1Vip((context as AnswerActivity).mModel.type)) {
                mDataBind.rlExplain.visibility = View.GONE
                mDataBind.tvTestPoint.visibility = View.VISIBLE
            } else {
                (context as AnswerActivity).let { it.startActivity(Intent(it, VipActivity::class.java)) }
            }

        }

        mDataBind.tvFormula.setOnClickListener {
            mModel.showFormula(context)
        }


        (context as AnswerActivity).mModel.isAnswerMode.observe(this) { t ->

            if (isFirstLoad) {
                isFirstLoad = false
                mDataBind.llParsing.visibility = View.GONE
            } else {
                if (!t) {
                    mDataBind.llParsing.visibility = View.VISIBLE
                    canClick = false;

                    mDataBind.rvShowOption.visibility = View.VISIBLE
                    showAdapter?.let { changeOption(it, mDataBind.rvShowOption, OptionUtil.IntTooption(data.answer)) }
                    mDataBind.rvOption.visibility = View.GONE

                } else {
                    // Returning to answering mode calls showErrorRecord again, so a stored attempt
                    // is re-marked on rvOption.
                    mDataBind.llParsing.visibility = View.GONE

                    canClick = true

                    mDataBind.rvOption.visibility = View.VISIBLE
                    try {
                        showErrorRecord()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mDataBind.rvShowOption.visibility = View.GONE
                }
            }
        }

        // Joins the chosen letters in fixed A, B, C, D order, whatever order they were tapped in;
        // with A and D chosen, tapping D then A gives "AD".
        mDataBind.btnConfirm.setOnClickListener {

            // A null value means the model has no state yet; true means this question was already
            // submitted.
            if (mModel.isAnser.value == null) return@setOnClickListener
            if (mModel.isAnser.value!!) return@setOnClickListener


            if (selecA) mModel.userselect = "A"
            if (selecB) mModel.userselect = mModel.userselect + "B"
            if (selecC) mModel.userselect = mModel.userselect + "C"
            if (selecD) mModel.userselect = mModel.userselect + "D"
            LogUtil.e(mModel.userselect)
            // A blank selection shows a toast and leaves isAnser unchanged, so nothing is graded.
            if (mModel.userselect.trim() == "") {
                Toast.makeText(context, "您还未选择答案", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            mModel.isAnser.value = true
        }

    }

    /**
     * Paints the option given in option as wrong and the correct answer from data.answer as right.
     * Right is painted last, so a row that is both ends up green.
     */
    private fun changeOption(adapter: OptionsAdapter, rv: RecyclerView, option: String) {

        if (isTrueOrFalse) {
            changeAnswerImageColor(adapter, rv, OptionUtil.getPosition(option), false)
            // For true-or-false the correct row is index 0 when data.answer is 16, otherwise index
            // 1.
            if (data.answer == 16) {
                changeAnswerImageColor(adapter, rv, 0, true)
            } else {
                changeAnswerImageColor(adapter, rv, 1, true)
            }
        } else {

            if (isMultiple) {
                // Each letter of a multiple-choice answer marks its row wrong first; each letter
                // of the correct answer then marks its row right. For a user answer "AB" and a
                // correct answer "BC", row A ends up wrong, and rows B and C end up right.
                for (i in 0 until option.length) {
                    when (option[i].toString()) {
                        "A" -> changeAnswerImageColor(adapter, rv, 0, false)
                        "B" -> changeAnswerImageColor(adapter, rv, 1, false)
                        "C" -> changeAnswerImageColor(adapter, rv, 2, false)
                        "D" -> changeAnswerImageColor(adapter, rv, 3, false)
                    }
                }

                val rightoption = OptionUtil.IntTooption(data.answer)
                for (i in rightoption.indices) {
                    changeAnswerImageColor(adapter, rv, OptionUtil.getPosition(rightoption[i].toString()), true)
                }

            } else {
                val rightoption = OptionUtil.IntTooption(data.answer)
                if (rightoption == option) changeAnswerImageColor(adapter, rv, OptionUtil.getPosition(rightoption), true)
                else {
                    changeAnswerImageColor(adapter, rv, OptionUtil.getPosition(rightoption), true)
                    changeAnswerImageColor(adapter, rv, OptionUtil.getPosition(option), false)


                }

            }

        }
    }

    /**
     * getViewByPosition can return null for a row it cannot find; the background and text colour
     * are then skipped for that view.
     */
    private fun changeAnswerImageColor(adapter: OptionsAdapter, rv: RecyclerView, position: Int, isRight: Boolean) {
        val itemview = adapter.getViewByPosition(rv, position, R.id.ll_option)
        // The else belongs to the inner if (isRight), so the background changes only when the row
        // was found.
        if (itemview != null) if (isRight) itemview.background = resources.getDrawable(R.drawable.bg_select_answer)
        else itemview.background = resources.getDrawable(R.drawable.bg_err_select_answer)

        val tv1 = adapter.getViewByPosition(rv, position, R.id.item_tv_answer) as TextView?
        val tv2 = adapter.getViewByPosition(rv, position, R.id.item_option) as TextView?
        tv1?.setTextColor(resources.getColor(R.color.white))
        tv2?.setTextColor(resources.getColor(R.color.white))
    }

    private fun initadapter() {
        // Taps are dropped in review mode, after a stored attempt, before the model has an isAnser
        // value, and after submission.
        adapter?.setOnItemClickListener { _, _, i ->

            if (!canClick) return@setOnItemClickListener
            if (isDone) return@setOnItemClickListener
            if (mModel.isAnser.value == null) return@setOnItemClickListener
            if (mModel.isAnser.value!!) return@setOnItemClickListener
            if (isMultiple) {
                when (i) {
                    0 -> toggleOption(i, selecA, { selecA = it })
                    1 -> toggleOption(i, selecB, { selecB = it })
                    2 -> toggleOption(i, selecC, { selecC = it })
                    3 -> toggleOption(i, selecD, { selecD = it })
                }
            } else {
                // A single-choice tap highlights the row, takes the letter shown in item_option as
                // userselect and sets isAnser, which starts grading in the observer.
                val itemview = adapter?.getViewByPosition(mDataBind.rvOption, i, R.id.ll_option)
                itemview?.background = resources.getDrawable(R.drawable.bg_select_answer)

                val userOption = adapter?.getViewByPosition(mDataBind.rvOption, i, R.id.item_option) as TextView
                mModel.userselect = userOption.text.toString()
                mModel.isAnser.value = true

            }

        }
    }

    /**
     * The current flag is passed by value, so the new state goes back through setSelected to the
     * matching selecX field.
     */
    private fun toggleOption(i: Int, selected: Boolean, setSelected: (Boolean) -> Unit) {
        val itemView = adapter?.getViewByPosition(mDataBind.rvOption, i, R.id.ll_option)
        if (selected) {
            itemView?.background = resources.getDrawable(R.drawable.bg_unselect_answer)
            setSelected(false)
        } else {
            itemView?.background = resources.getDrawable(R.drawable.bg_select_answer)
            setSelected(true)
        }
    }

    /**
     * Fills the type label and the question text, strips HTML from the explanations and hides the
     * skills and formula views when their text is empty.
     */
    private fun setQuestionTitle() {

        val type = when (data.optionType) {
            0 -> "判断题"
            1 -> "单选题"
            2 -> "多选题"
            else -> ""
        }
        mDataBind.tvType.text = type

        mDataBind.tvQuestion.text = "                 " + data.question
        // Strips the paragraph and line-break markup and &nbsp; so the text shows plainly in a
        // TextView.
        val conciseExplain = data.conciseExplain.replace("<p>", "").replace("</p>", "")
        val explain = data.explain.replace("<p>", "").replace("</p>", "").replace("<br/>", "").replace("&nbsp;", "")
        mDataBind.tvConciseExplain.text = conciseExplain
        mDataBind.tvConciseExplainHide.text = conciseExplain
        mDataBind.tvTestPoint.text = explain
        mDataBind.tvTestPointHide.text = explain
        if (data.illiteracyExplain == "") mDataBind.llSkills.visibility = View.GONE
        if (data.knackVoiceTxt == "") mDataBind.tvFormula.visibility = View.GONE

    }

    override fun initData() {

        // Loads the options that feed the answerList observer; it reads data, so it must run after
        // initView.
        mModel.getOptionsList(data)

    }

    /**
     * checkRecord on this question's entry in the activity's haveDoneBean list returns "false" for
     * no attempt, "true", or an option stored as an int string. A missing list, a short list or a
     * non-numeric string throws here, and both callers catch it.
     */
    private fun showErrorRecord() {
        val haveDoneBean = (context as AnswerActivity).mModel.haveDoneBean.value as List<HaveDoneBean>

        var userOption = mModel.checkRecord(haveDoneBean[mModel.position])

        if (userOption == "false") return

        mDataBind.llParsing.visibility = View.VISIBLE
        mDataBind.rvOption.isClickable = false
        isDone = true

        mDataBind.llUserAnswer.visibility = View.VISIBLE
        // A stored int is turned back into letters unless that gives an empty string, in which
        // case the raw value is shown. A stored "true" shows and marks the correct answer as the
        // user's.
        if (userOption != "true") {
            if (OptionUtil.IntTooption(userOption.toInt()) != "") userOption = OptionUtil.IntTooption(userOption.toInt())
            mDataBind.tvUserAnswer.text = userOption
            adapter?.let { changeOption(it, mDataBind.rvOption, userOption) }
        } else {
            adapter?.let {
                mDataBind.tvUserAnswer.text = OptionUtil.IntTooption(data.answer)
                changeOption(it, mDataBind.rvOption, OptionUtil.IntTooption(data.answer))
            }

        }
    }

    /**
     * Takes a player from MediaHelper, resets it, points it at the URL and the current surface,
     * and prepares it asynchronously. The prepared listener starts playback and the completion
     * listener starts it again, so the video loops. Any exception is printed and no video plays.
     */
    fun loadMedia(url: String) {
        try {
            mPlayer = MediaHelper().getInstance()
            mPlayer?.reset()
            mPlayer?.setDataSource(url)
            mPlayer?.setSurface(mSurface)
            mPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mPlayer?.prepareAsync()
            mPlayer?.setOnPreparedListener { mPlayer?.start() }
            mPlayer?.setOnCompletionListener { mPlayer?.start() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also releases the player here, since it may still be held when the texture was never
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPlayer?.release()
        mPlayer = null
    }

    companion object {
        /**
         * Creates the fragment with the "data" and "position" arguments that initView requires.
         */
        fun getInstance(data: AnswerBeans, position: Int): AnswerFragment {
            val fragment = AnswerFragment()
            val args = Bundle()
            args.putSerializable("data", data)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

}
