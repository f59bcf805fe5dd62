/*
 * Drives the personal page: it binds MyViewModel to the layout, shows login and VIP state read
 * from SpUtils and DataSaveUtils, and loads test records for the selected subject. initView starts
 * the first record load behind a loading dialog, and the loadEnd observer set up in initData
 * dismisses it. onResume and setUserVisibleHint refresh the user header and reload records for
 * mViewModel.selectSub each time the page is shown. Sign-out clears the stored login and resets
 * the ViewModel's LiveData, then re-fetches app data from the server before closing the
 * confirmation dialog.
 */
package com.alvonor.test.my.fragment

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.mtjk.R
import com.example.mtjk.databinding.FragmentMyBinding
import com.velredor.github.base.fragment.BaseDataBindVMFragment
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.gtdev5.geetolsdk.mylibrary.util.Utils
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.infoToast
import com.alvonor.test.ext.otherWise
import com.alvonor.test.ext.successToast
import com.alvonor.test.ext.yes
import com.alvonor.test.feed.GTMatisseUtil
import com.alvonor.test.main.MainActivity
import com.alvonor.test.my.activity.LoginActivity
import com.alvonor.test.my.activity.VipActivity
import com.alvonor.test.my.bean.UpdateBean
import com.alvonor.test.my.model.MyViewModel
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.util.DataSaveUtils
import com.alvonor.test.util.cleanLoginMessage
import com.alvonor.test.util.isVip
import com.alvonor.test.util.vipType
import com.alvonor.test.view.LoginOutDialog
import okhttp3.Request
import okhttp3.Response

class MyFragment : BaseDataBindVMFragment<FragmentMyBinding>() {


    /**
     * Storage permissions that must be held before the update check runs.
     */
    private var PICTURE_PERMISSION: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Built on first access with a factory over requireContext(), so it must not be read before
     * the fragment is attached; getViewModel hands this same instance to the base class.
     */
    val mViewModel: MyViewModel by lazy {
        CoreViewModelFactory(requireContext()).let {
            ViewModelProvider(this, it).get(MyViewModel::class.java)
        }
    }

    override fun getViewModel(): BaseViewModel = mViewModel


    override fun getLayoutRes() = R.layout.fragment_my


    override fun initView() {
        mDataBind.mModel = mViewModel
        //设置客服
        mDataBind.tvKefu.text = DataSaveUtils.getInstance().contract.num
        // The dialog shown here stays up until mViewModel.loadEnd emits.
        showLoadingExt("正在统计学习数据...")
        mViewModel.getTestRecord(Constant.SUBJECT_ONE_ID)
        // Cleared right after the first subject-one load is started.
        mViewModel.needReload = false
        val shareUrl = DataSaveUtils.getInstance().shareUrl
        (shareUrl == "").yes {
            mDataBind.llShare.visibility = View.GONE

        }
        //检查更新
        mDataBind.llChecknew.setOnClickListener {
            // checkNew is called from onHasPermission, so it runs only once both storage
            // permissions are reported as held; 101 is the request code.
            PermissionUtils.checkAndRequestMorePermissions(requireContext(),
                PICTURE_PERMISSION,
                101,
                object : PermissionUtils.PermissionRequestSuccessCallBack {
                    override fun onHasPermission() {
                        mViewModel.checkNew()
                    }
                })
        }

        mDataBind.rlGoVip.setOnClickListener {
            // context?.run skips the navigation when the fragment is detached.
            context?.run {
                startActivity(Intent(this, VipActivity::class.java))
            }
        }
        mDataBind.llSignout.setOnClickListener {
            signOut()
        }
    }

    override fun initData() {
        mViewModel.loadEnd.observe(this, {
            dismissLoadingExt()
        })

        // Only a true value resets the header to the logged-out placeholders; onResume pushes
        // false for a logged-in user, which leaves its own header values in place.
        mViewModel.signOut.observe(this, {
            if (it) {
                mDataBind.tvUserName.text = "未登录"
                mDataBind.tvNotVip.text = "会员到期:未登录"
                mDataBind.imgUserHead.setImageResource(R.mipmap.icon_user)
                mDataBind.tvVipFlag.visibility = View.GONE
                mDataBind.imgVipFlag.visibility = View.GONE
            }
        })

        // The two subject tabs swap highlight styles, and selectSub is stored so that later
        // reloads in onResume and setUserVisibleHint use the same subject.
        mDataBind.tvSubjectOne.setOnClickListener {
            mDataBind.tvSubjectOne.setBackgroundResource(R.drawable.bg_green_10)
            mDataBind.tvSubjectFour.setBackgroundResource(R.drawable.bg_null)
            mDataBind.tvSubjectOne.setTextColor(resources.getColor(R.color.white))
            mDataBind.tvSubjectFour.setTextColor(resources.getColor(R.color.my_unselect_tab))
            mViewModel.selectSub = Constant.SUBJECT_ONE_ID
            mViewModel.getTestRecord(Constant.SUBJECT_ONE_ID)
        }
        mDataBind.tvSubjectFour.setOnClickListener {
            mDataBind.tvSubjectOne.setBackgroundResource(R.drawable.bg_null)
            mDataBind.tvSubjectFour.setBackgroundResource(R.drawable.bg_green_10)
            mDataBind.tvSubjectOne.setTextColor(resources.getColor(R.color.my_unselect_tab))
            mDataBind.tvSubjectFour.setTextColor(resources.getColor(R.color.white))
            mViewModel.selectSub = Constant.SUBJECT_FOUR_ID
            mViewModel.getTestRecord(Constant.SUBJECT_FOUR_ID)
        }

        mDataBind.imgUserHead.setOnClickListener {
            // Logged-in users pick a new avatar; everyone else is sent to the login screen.
            SpUtils.getInstance().getBoolean("isLogin").yes {
                GTMatisseUtil.getPhoto(requireActivity(), 1, 1001, 101)
            }.otherWise {
                context?.run {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }

        }
        //刷新头像
        (context as MainActivity)
            .isUploadImg
            .observe(this,
                {
                    // Runs whenever MainActivity's isUploadImg emits, so this fragment must be
                    // hosted by MainActivity for the cast above to succeed. An empty stored URL
                    // leaves the current avatar unchanged.
                    val headUrl = SpUtils.getInstance().getString("userHeadImg")
                    (headUrl != "").yes { Glide.with(requireContext()).load(headUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(mDataBind.imgUserHead) }
                })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // needScoller is shared with onResume: the first call after creation only sets it to
            // true, and every later call scrolls to the top. For example, first shown means no
            // scroll, and shown again means a scroll to (0, 0).
            if (mViewModel.needScoller) {
                mDataBind.netScrollView.smoothScrollTo(0, 0)
            } else mViewModel.needScoller = true
            mViewModel.needReload = false
            mViewModel.getTestRecord(mViewModel.selectSub)

        }
    }


    override fun onResume() {
        super.onResume()
        if (mViewModel.needScoller) {
            mDataBind.netScrollView.smoothScrollTo(0, 0)
        } else mViewModel.needScoller = true
        // Rebuilds the header from the stored login each time the page resumes, so changes made on
        // other screens, such as logging in or buying VIP, appear here.
        SpUtils.getInstance().getBoolean("isLogin").yes {
            mViewModel.signOut.value = false
            val name = SpUtils.getInstance().getString("userName")
            mDataBind.tvUserName.text = name
            updateVip()
            val headUrl = SpUtils.getInstance().getString("userHeadImg")
            (headUrl != "").yes {
                // A non-empty URL loads the stored avatar and an empty one loads the default
                // image; both are cropped to a circle.
                Glide.with(requireContext()).load(
                    headUrl
                ).apply(RequestOptions.bitmapTransform(CircleCrop())).into(mDataBind.imgUserHead)
            }.otherWise {
                Glide.with(requireContext()).load(
                    R.mipmap.icon_default_userimg
                ).apply(RequestOptions.bitmapTransform(CircleCrop())).into(mDataBind.imgUserHead)
            }

        }.otherWise {
            mDataBind.tvUserName.text = "未登录"
            updateVip()
            mDataBind.imgUserHead.setImageResource(R.mipmap.icon_user)
        }
        // Records are reloaded on every resume, whichever login branch ran.
        mViewModel.getTestRecord(mViewModel.selectSub)
    }


    /**
     * 显示加载框
     */
    override fun showLoadingExt(message: String) {
        super.showLoadingExt(message)
    }

    /**
     * 隐藏加载框
     */
    override fun dismissLoadingExt() {
        super.dismissLoadingExt()
    }


    /**
     * 更新会员信息
     */
    fun updateVip() {
        // Reads isVip() and vipType; the VIP badge views are visible only in the first branch.
        isVip().yes {
            mDataBind.tvNotVip.text = vipType
            mDataBind.tvVipFlag.visibility = View.VISIBLE
            mDataBind.imgVipFlag.visibility = View.VISIBLE
        }.otherWise {
            mDataBind.tvNotVip.text = "会员类型:永久会员"
            mDataBind.tvVipFlag.visibility = View.GONE
            mDataBind.imgVipFlag.visibility = View.GONE
        }
    }

    /**
     * 退出登录
     */
    fun signOut() {
        SpUtils.getInstance().getBoolean("isLogin", false).yes {
            // Declared as a nullable var first so the anonymous listener can refer to the dialog.
            // By the time a button can be pressed, the assignment has finished, which the !! in
            // onclickConfirm relies on.
            var dialog: LoginOutDialog? = null
            dialog = LoginOutDialog(requireContext(), object : LoginOutDialog.onClickListener {
                override fun onclickCancel() {
                    dialog?.cancel()
                }

                override fun onclickConfirm() {
                    // Clears the stored login, sets needReload, and pushes true to signOut so its
                    // observer resets the header. It then zeroes the shown test count and grade,
                    // blanks the stored viptag, and finally asks the server for fresh app data.
                    cleanLoginMessage()
                    mViewModel.needReload = true
                    mViewModel.signOut.value = true
                    mViewModel.testTimes.value = "0"
                    mViewModel.grade.value = "0"
                    val appData = DataSaveUtils.getInstance().update
                    appData.vip.viptag = ""
                    DataSaveUtils.getInstance().saveAppData(appData)
                    getUpdateInfo(dialog!!)
                }

            })
            dialog.show()
            dialog.setTitle("退出登录")
            dialog.setMessage("是否确定退出当前账号?退出后可重新登录,但记录可能清空！")
        }.otherWise {
            // With no login, the user is sent to the login screen and shown a hint toast.
            mActivity.startActivity(Intent(mActivity, LoginActivity::class.java))
            infoToast("请先登录账号")
        }

    }

    /**
     * The dialog is closed only from the request callbacks; if no network is available, no request
     * is sent and the dialog stays open.
     */
    fun getUpdateInfo(dialog: LoginOutDialog) {
        val appData = DataSaveUtils.getInstance().update
        if (Utils.isNetworkAvailable(context)) {
            HttpUtils.getInstance().postUpdate(object : BaseCallback<UpdateBean>() {
                override fun onRequestBefore() {
                }

                // On failure the dialog closes only when the app data read at the start is
                // non-null.
                override fun onFailure(request: Request, e: Exception) {
                    if (appData != null) {
                        dialog.cancel()
                        successToast("账号退出成功")
                    }
                }

                // Only a non-null body with issucc set replaces the locally cleared app data and
                // re-renders the VIP row; any other body leaves the dialog open.
                override fun onSuccess(response: Response, o: UpdateBean?) {
                    if (o != null) {
                        if (o.issucc) {
                            DataSaveUtils.getInstance().saveAppData(o)
                            dialog.cancel()
                            successToast("账号退出成功")
                            updateVip()
                        }
                    }
                }

                // An error response still closes the dialog and shows the same success message as
                // the other paths.
                override fun onError(response: Response, errorCode: Int, e: Exception) {
                    dialog.cancel()
                    successToast("账号退出成功")
                }
            })
        }
    }


}
