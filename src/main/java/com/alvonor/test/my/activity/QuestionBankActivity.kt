/*
 * Lets the user pick a question bank, wipes the locally stored answer data, downloads the chosen
 * bank and tries to fill in the user's city along the way. initView shows the stored city; when
 * none is stored it goes through requestPermission to getLocation and then getAddress, where a
 * background thread reverse-geocodes the last known position and posts the city back on the UI
 * thread. Pressing next compares the stored license with selectType, may ask for confirmation, and
 * then calls download. download clears six LitePal tables, sets globals in Constant and asks the
 * model for subject ids. initData observes successCall and, on the value 2, marks the bank as
 * downloaded, closes this screen and opens MainActivity.
 */
package com.alvonor.test.my.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivityQuestionbankBinding
import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.answer.bean.AnswerBeans
import com.alvonor.test.answer.bean.CollectionBean
import com.alvonor.test.answer.bean.HaveDoneBean
import com.alvonor.test.answer.bean.WrongTopicBean
import com.alvonor.test.base.activity.BaseDataBindVMActivity
import com.alvonor.test.constant.Constant
import com.alvonor.test.ext.elseWith
import com.alvonor.test.ext.ifTrue
import com.alvonor.test.ext.infoToast
import com.alvonor.test.main.MainActivity
import com.alvonor.test.my.model.QuestionBankModel
import com.alvonor.test.subjectOne.bean.QuestionTypeBean
import com.alvonor.test.subjectOne.bean.SpecialIDBean
import com.alvonor.test.util.CoreViewModelFactory
import com.alvonor.test.view.ConfirmDialog
import com.alvonor.test.view.LocationDialog
import java.io.IOException
import java.util.Locale
import org.litepal.LitePal

class QuestionBankActivity : BaseDataBindVMActivity<ActivityQuestionbankBinding>() {
    /**
     * Created on first access through CoreViewModelFactory, so initView, initData and download all
     * share one model instance scoped to this activity.
     */
    val mModel: QuestionBankModel by lazy {
        ViewModelProvider(
            this,
            CoreViewModelFactory(this)
        ).get(QuestionBankModel::class.java)
    }

    /**
     * Set in getLocation; locationProvider is replaced by the network provider's name when the
     * best provider has no last known fix.
     */
    private var locationManager: LocationManager? = null
    private var locationProvider: String? = null

    override fun getViewModel(): BaseViewModel {
        return mModel
    }

    /**
     * selectPosition is changed through onclick, while selectType is compared with the stored
     * license and copied into Constant by download.
     */
    var selectPosition = 2
    var selectType = 2
    /**
     * Taken from the launching intent, defaulting to false. When true, the back button is shown
     * and switching asks for confirmation first; otherwise download runs at once.
     */
    var canClose = false
    override fun initView() {
        mDataBind.model = mModel
        mContext = this
        mDataBind.title.tvTitle.text = "选择您要考试的题库"
        mDataBind.layoutMoto.setOnClickListener { onclick(2) }
        canClose = intent.getBooleanExtra("canClose", false)
        val city = SpUtils.getInstance().getString("city")
        // An empty stored city counts as unknown, so the placeholder is shown and location is
        // requested; any other stored name is shown as is and no permission flow starts.
        if (city == "") {
            mDataBind.tvCity.setText("未定位")
            requestPermission()
        }else{
            mDataBind.tvCity.setText(city)
        }
        canClose.ifTrue {
            mDataBind.title.rlBack.visibility = View.VISIBLE
            mDataBind.title.rlBack.setOnClickListener { finish() }
        }.elseWith {
            mDataBind.title.rlBack.visibility = View.GONE
        }
        mDataBind.tvNext.setOnClickListener {
            // The stored license is compared as a string, for example a stored "2" against
            // selectType 2 matches, so a toast is shown and nothing is deleted or downloaded.
            if (SpUtils.getInstance().getString("license")==selectType.toString()){
                "本地题库已是所选题库".infoToast()
                return@setOnClickListener
            }
            canClose.ifTrue {
                // Declared before construction so the listener callbacks can dismiss the same
                // dialog they were passed into.
                var dialog: ConfirmDialog? = null
                dialog = ConfirmDialog(mContext,object : ConfirmDialog.onClickListener{
                    override fun onclickConfirm() {
                        dialog?.dismiss()
                        // Whatever the label shows is stored before switching, including a name
                        // chosen in the city picker through onActivityResult.
                        SpUtils.getInstance().putString("city",mDataBind.tvCity.text.toString())
                        download()

                    }

                    override fun onclickCancel() {
                        dialog?.dismiss()
                    }

                })
                dialog.show()
                dialog.setTitle("是否切换题库")
                dialog.setMessage("切换题库会使本地未上传信息全部删除，是否确认切换题库！")

            }.elseWith { download() }

        }

    }

    fun download() {
        // Rows of the six bean types are deleted before anything else, so no records from the
        // previous bank remain. The globals are set before the model request is made.
        cleanDB()
        Constant.TYPE_OF_DRIVER_LICENSE = selectType
        Constant.SUBJECT_ONE_ID = "21"//驾照科目一、四子类别参数不同
        Constant.SUBJECT_FOUR_ID = "24"
        Constant.carType="2"
        SpUtils.getInstance().putString("license", "2")
        // Completion arrives through successCall, which the observer set up in initData handles.
        mModel.getSelectSubjectId("moto")
    }

    fun cleanDB(){
        LitePal.deleteAll(AnswerBeans::class.java)
        LitePal.deleteAll(CollectionBean::class.java)
        LitePal.deleteAll(HaveDoneBean::class.java)
        LitePal.deleteAll(WrongTopicBean::class.java)
        LitePal.deleteAll(QuestionTypeBean::class.java)
        LitePal.deleteAll(SpecialIDBean::class.java)
    }
    override fun initData() {
        // Only the value 2 is acted on below, so null or any other value leaves this screen open
        // with its loading state unchanged.
        mModel.getSubjectId()
        mModel.successCall.observe(this, Observer {
            if (it != null && it == 2) {
                dismissLoading()
                // Written before leaving, so the downloaded state persists after this screen is
                // finished.
                SpUtils.getInstance().putBoolean(Constant.IS_DOWNLOAD_QUESTION, true)
               finish()
                mContext.startActivity(Intent(mContext, MainActivity::class.java))
            }
        })
    }

    //改变选中
    fun onclick(position: Int) {
        // Only layoutMoto calls this, always passing 2, so selectPosition ends up as 2.
        changeSelect(selectPosition, position)

    }

    fun changeSelect(befor: Int, now: Int) {

        selectPosition = now

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_questionbank
    }

    //选择城市返回的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker returns its choice under "city". With no result, for example when data is
        // null, the label keeps its text, unless it still shows the placeholder, in which case
        // detection is tried again.
        val nowCity = data?.getStringExtra("city")
        val cityText = mDataBind.tvCity.text.toString().trim()
        if (nowCity==null){
            if (cityText =="未定位"){
                getLocation()
            }else{
                mDataBind.tvCity.setText(cityText)
            }


        }else{
            mDataBind.tvCity.setText(nowCity)
        }


    }


    /**
     * Runtime permissions need to be put here
     */

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Location is read only when the check returns an empty result, the same test
        // requestPermission uses to skip asking; the request code is not checked.
        val result = PermissionUtils.checkMorePermissions(
            this,
            SelectCityActivity.PICTURE_PERMISSION
        )
        if (result.isEmpty()) getLocation()

    }

    //请求权限
    fun requestPermission() {
        // Permissions are already present, so location is read directly and any exception from the
        // location service is only printed.
        if (PermissionUtils.checkMorePermissions(this, SelectCityActivity.PICTURE_PERMISSION)
                .isEmpty()
        ) {
            try {
                getLocation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            var dialog: LocationDialog? = null
            dialog = LocationDialog(mContext, object : LocationDialog.onClickListener {
                override fun onclickCancel() {
                    dialog?.dismiss()
                }

                override fun onclickConfirm() {
                    dialog?.dismiss()
                    // Request code 101 is passed along; the lambda runs getLocation, guarded in
                    // the same way as the direct path above.
                    PermissionUtils.checkAndRequestMorePermissions(
                        mContext,
                        SelectCityActivity.PICTURE_PERMISSION,
                        101
                    ) {

                        try {
                            getLocation()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

            })
            // The explanation dialog is shown at most once while the stored flag persists, because
            // the flag is written right after the first show. Later visits with permissions still
            // missing show nothing here.
            val has =
                SpUtils.getInstance().getBoolean("QUESTION_BANK_PERMISSION_HAS_REQUEST", false)
            if (!has) {

                dialog.show()
                SpUtils.getInstance().putBoolean("QUESTION_BANK_PERMISSION_HAS_REQUEST", true)
            }

        }
    }

    @SuppressLint("MissingPermission")
    fun getLocation(){
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var providers: List<String> = locationManager!!.getProviders(true)
        var criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_COARSE//较粗略的精度
        criteria.isAltitudeRequired = false//不要求海拔
        criteria.isBearingRequired = false//不要求方位
        criteria.isCostAllowed = true//允许产生资费
        criteria.powerRequirement = Criteria.POWER_LOW//低功耗
        //获取最佳服务
        locationProvider = locationManager!!.getBestProvider(criteria, true)
        //获取位置信息
        when{
            // getBestProvider with enabledOnly set to true can return null when no matching
            // provider is enabled, and then no lookup happens at all.
            locationManager!=null && locationProvider != null->{
                 var location:Location?
                 location = locationManager!!.getLastKnownLocation(locationProvider!!)
                // getLastKnownLocation may return null. The network provider's last location is
                // then tried if the device has one, and getAddress does nothing if that is also null.
                val provider = locationManager!!.getProvider(LocationManager.NETWORK_PROVIDER)
                if (location == null && provider != null){
                    locationProvider =provider.name
                    location = locationManager!!.getLastKnownLocation(locationProvider!!)
                }
                getAddress(location)



            }
        }
    }

    //获取所在城市
    private fun getAddress(location: Location?) {
        try {
            // Geocoder.getFromLocation blocks on I/O, so it runs on a new thread, and the view is
            // only touched inside runOnUiThread.
            var thread = Thread(Runnable {
                if (location != null) {
                    try {
                        //Geocoder通过经纬度获取具体信息
                        val gc = Geocoder(this@QuestionBankActivity, Locale.getDefault())
                        val locationList = gc.getFromLocation(
                            location.latitude, location.longitude, 1)
                        if (locationList != null && locationList.size > 0) {
                            val address = locationList[0]
                            // On API 26 the sub-admin area is taken as the city, and on every
                            // other level the locality is used. A null from either falls back to
                            // the failure text.
                            var city = when (Build.VERSION.SDK_INT) {
                                Build.VERSION_CODES.O -> {
                                    address.subAdminArea
                                }
                                Build.VERSION_CODES.O_MR1 -> {

                                    address.locality
                                }
                                else -> {
                                    address.locality
                                }
                            } ?: "定位失败"
                           // Keeps the text before the first occurrence of the suffix character,
                           // so "XY市" becomes "XY", and a name without that character is left
                           // unchanged.
                           city=  city.split("市")[0]
                            runOnUiThread {
                                // A stored city is never overwritten by a detected one, and the
                                // failure text is shown but not stored. "nowcity" always gets the
                                // latest detection.
                                if (SpUtils.getInstance().getString("city") == "") {
                                    mDataBind.tvCity.text = city
                                    if (city != "定位失败") SpUtils.getInstance().putString("city", city)
                                }
                                SpUtils.getInstance().putString("nowcity", city)
                            }


                        }
                    } catch (e: IOException) {
                        // A geocoder I/O failure is only printed; the label and stored values stay
                        // as they were.
                        e.printStackTrace()
                    }
                }
            })
            //开启线程
            thread.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Closes any loading indicator still showing, for example when the activity is destroyed
        // before successCall reports 2.
        dismissLoading()
    }

}
