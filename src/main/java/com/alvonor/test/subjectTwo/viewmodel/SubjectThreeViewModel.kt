/*
 * Provides the navigation and data actions for an exam-topic screen. Most named functions open
 * BrowserUsActivity with a page path appended to Constant.h5Url and a title. track() and bus()
 * open ThreeMoreActivity with an isBus flag. getVideo() fetches the list for Constant.k3ID through
 * HttpHelper and publishes it, reversed, into videoData. The Context given to the constructor is
 * kept for the view model's lifetime and is used for every activity start.
 */
package com.alvonor.test.subjectTwo.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.velredor.github.base.viewmodel.BaseViewModel
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback
import com.alvonor.test.api.HttpHelper
import com.alvonor.test.constant.Constant
import com.alvonor.test.my.activity.BrowserUsActivity
import com.alvonor.test.subjectTwo.activity.ThreeMoreActivity
import com.alvonor.test.subjectTwo.bean.VideoBean
import com.alvonor.test.subjectTwo.bean.VideoItem
import com.alvonor.test.util.LogUtil
import com.alvonor.test.util.startActivity

import okhttp3.Request
import okhttp3.Response

class SubjectThreeViewModel(val context: Context) : BaseViewModel() {

    /**
     * Stays unset until a successful getVideo response. A response with issucc false, a null body,
     * onFailure and onError all leave the previous value in place.
     */
    val videoData = MutableLiveData<List<VideoItem>>()

    //驾考法规
    fun ruleActivity(){
        // Each page function differs only by the path string and the title passed on. Both go
        // through jumpToWebActivity unchanged.
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-568.html","驾考法规")
    }

    //直行
    fun seatbeltActivity(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-519.html","直行")
    }
    //车距判断
    fun ignitionActivity(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-518.html","车距判断")
    }
    //灯光
    fun steeringWheelActivity(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-517.html","灯光")
    }
    //档位操作
    fun seatActivity(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-516.html","档位操作")
    }

    /**
     * Sends the page under key "URL" and the title under "name", so the receiving activity must
     * read exactly these keys. context.run makes the startActivity extension use the stored
     * context as its receiver.
     */
    private fun jumpToWebActivity(url : String,name : String) {
        context.run {
            startActivity<BrowserUsActivity>(
                "URL" to url,
                "name" to name,
            )
        }
    }

    //考试说明
    fun bus2(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-533.html","考试说明")
    }
    //满分秘籍
    fun bus3(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-534.html","满分秘籍")
    }
    //上车准备
    fun bus4(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-535.html","上车准备")
    }
    //汽车起步
    fun bus5(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-536.html","汽车起步")
    }
    //直线行驶
    fun bus6(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-540.html","直线行驶")
    }
    //加减档位
    fun bus7(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-537.html","加减档位")
    }
    //变更车道
    fun bus8(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-538.html","变更车道")
    }
    //靠边停车
    fun bus9(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-539.html","靠边停车")
    }

    /**
     * Opens the same ThreeMoreActivity as bus(); only the isBus extra differs, false here and true
     * there.
     */
    fun track(){
        context.run {
            startActivity<ThreeMoreActivity>(
                "isBus" to false
            )
        }
    }

    fun bus(){
        context.run {
            startActivity<ThreeMoreActivity>(
                "isBus" to true
            )
        }
    }

    //考试规则
    fun topRule(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-542.html","考试规则")
    }
    //考试流程
    fun topProcess(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-541.html","考试流程")
    }
    //考试标准
    fun topStrandrad(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-543.html","考试标准")
    }
    //考试要点
    fun topPoint(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-60-544.html","考试要点")
    }

    //摩托车驾考法规
    fun moto1(){
        // moto1 and moto2 reuse the titles of ruleActivity and bus3 but point at different paths.
        // The title alone therefore does not identify the page.
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-63-452.html","驾考法规")
    }

    //摩托车满分秘籍
    fun moto2(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-63-453.html","满分秘籍")
    }

    //摩托车正确佩戴头盔
    fun moto3(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-63-455.html","正确佩戴头盔")
    }
    //摩托车骑行绕桩
    fun moto4(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-63-456.html","骑行绕桩")
    }
    //摩托车坡道停靠
    fun moto5(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-63-457.html","坡道停靠")
    }
    //摩托车过单边桥
    fun moto6(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-63-454.html","过单边桥")
    }
    //摩托车挂挡技巧
    fun moto7(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-63-459.html","挂挡技巧")
    }
    //摩托车加减档
    fun moto8(){
        jumpToWebActivity(Constant.h5Url + "h5/help/detail-63-458.html","加减档")
    }

    /**
     * The ID is sent as its string form. All results arrive through the callback below, so this
     * returns before videoData changes.
     */
    fun getVideo(){
        HttpHelper.get().getVideo(
            Constant.k3ID.toString(),
            object : BaseCallback<VideoBean>() {
                override fun onRequestBefore() {
                }

                override fun onFailure(request: Request?, e: Exception?) {
                    // Failures are only logged, and the screen keeps whatever list it already had.
                    LogUtil.e(e.toString())
                }

                override fun onSuccess(response: Response?, t: VideoBean?) {
                    t?.let {
                        when(it.issucc){
                            true ->{ //成功
                                // Collections.reverse flips t.items in place, and apply returns
                                // that same list object. Observers therefore receive it
                                // last-first: items [a, b, c] arrive as [c, b, a].
                                videoData.value = t.items.apply {
                                    java.util.Collections.reverse(this)
                                }
                            }
                            false ->{ //失败

                            }
                        }
                    }


                }

                override fun onError(response: Response?, errorCode: Int, e: java.lang.Exception?) {
                    // Error responses are only logged; errorCode and response are not inspected.
                    LogUtil.e(e.toString())
                }

            }
        )
    }
}
