package com.alvonor.test.my.activity

import android.Manifest
import android.content.Intent
import android.widget.ArrayAdapter
import com.example.mtjk.R
import com.example.mtjk.databinding.ActivitySelectcityBinding
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.base.activity.BaseDataBindActivity

/**
 * City picker. The picked city is stored as "city" and returned under the "city" extra, which
 * QuestionBankActivity reads for request 111; screens opened without a result re-read the store.
 */
class SelectCityActivity : BaseDataBindActivity<ActivitySelectcityBinding>() {

    companion object {
        /**
         * The location permissions QuestionBankActivity asks for before locating the city.
         */
        val PICTURE_PERMISSION = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_selectcity

    override fun initView() {
        mDataBind.title.tvTitle.text = "选择城市"
        mDataBind.title.rlBack.setOnClickListener { finish() }
        val cities = resources.getStringArray(R.array.screens_city_list)
        mDataBind.lvCity.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, cities)
        mDataBind.lvCity.setOnItemClickListener { _, _, position, _ ->
            SpUtils.getInstance().putString("city", cities[position])
            setResult(RESULT_OK, Intent().putExtra("city", cities[position]))
            finish()
        }
    }

    override fun initData() {
    }
}
