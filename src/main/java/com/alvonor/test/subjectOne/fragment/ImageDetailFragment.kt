/*
 * Displays one Item passed through the fragment arguments: its first image URL is loaded with
 * Glide, and its name and introduction are shown as text. The up and down buttons hand paging back
 * to the hosting ImageListActivity. Instances should come from getInstance so that the "data"
 * argument is present when initView runs.
 */
package com.alvonor.test.subjectOne.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.example.mtjk.R
import com.example.mtjk.databinding.FragmentIconDetailBinding
import com.velredor.github.base.fragment.BaseDataBindVMFragment
import com.velredor.github.base.viewmodel.BaseViewModel
import com.alvonor.test.subjectOne.activity.ImageListActivity
import com.alvonor.test.subjectOne.bean.Item
import com.alvonor.test.subjectOne.viewmodel.IconDetailModel
import com.alvonor.test.util.CoreViewModelFactory

class ImageDetailFragment : BaseDataBindVMFragment<FragmentIconDetailBinding>() {
    val mModel: IconDetailModel by lazy {
        ViewModelProvider(this, CoreViewModelFactory(requireContext()))
            .get(IconDetailModel::class.java)
    }

    override fun getViewModel(): BaseViewModel = mModel

    lateinit var data: Item
    override fun getLayoutRes(): Int = R.layout.fragment_icon_detail
    override fun initView() {
        // A missing or null "data" argument makes this non-null cast throw.
        data = arguments?.getSerializable("data") as Item
        // resourceUrl can hold several URLs separated by "|", and only the first is shown;
        // "a.png|b.png" gives "a.png", and a string without "|" is used whole.
        val url = data.resourceUrl.split("|")[0]
        Glide.with(requireContext()).load(url).into(mDataBind.imgIcon)
        mDataBind.tvName.text = data.resourceName
        mDataBind.tvIntro.text = data.resourceIntroduce
        // Both clicks cast the context, so the fragment must be hosted by ImageListActivity; up
        // passes false and down passes true.
        mDataBind.tvUp.setOnClickListener { (context as ImageListActivity).currentpage(false) }
        mDataBind.tvDown.setOnClickListener { (context as ImageListActivity).currentpage(true) }
    }

    companion object {
        /**
         * Puts the item into a Bundle under "data", which is the key initView reads back.
         */
        fun getInstance(data: Item): ImageDetailFragment {
            val fragment = ImageDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
