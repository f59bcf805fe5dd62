/*
 * Shows a header with the stored city and a four-page tabbed pager of subject screens. initView
 * reads the "city" preference, makes the city row open SelectCityActivity, fills fragmentList and
 * attaches an adapter that serves pages from that list. Tab selections drive which page the pager
 * shows. onResume re-reads "city" and "nowcity" on every return, and shows the location icon only
 * when the two values match.
 */
package com.alvonor.test.main.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.example.mtjk.R
import com.example.mtjk.databinding.FragmentTestBinding
import com.velredor.github.base.fragment.BaseDataBindVMFragment
import com.velredor.github.base.viewmodel.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import com.alvonor.test.constant.Constant
import com.alvonor.test.main.model.TestViewModel
import com.alvonor.test.my.activity.SelectCityActivity
import com.alvonor.test.subjectOne.SubjectOneFragment
import com.alvonor.test.subjectTwo.fragment.SubjectThreeFragment
import com.alvonor.test.subjectTwo.fragment.SubjectTwoFragment
import com.alvonor.test.util.CoreViewModelFactory

class TestFragment : BaseDataBindVMFragment<FragmentTestBinding>() {

    /**
     * Runs each time the fragment comes back to the foreground, so a "city" value changed while it
     * was away, for example in SelectCityActivity, appears on return.
     */
    override fun onResume() {
        super.onResume()
        var city = SpUtils.getInstance().getString("city")
        var nowcity = SpUtils.getInstance().getString("nowcity", "")
        if (city == "") {
            mDataBind.tvCity.text = "未定位"
        } else {
            // Example: city "X" with nowcity "X" shows the icon, while city "X" with nowcity ""
            // hides it.
            if (city == nowcity) {
                mDataBind.imgLocation.visibility = View.VISIBLE
            } else {
                mDataBind.imgLocation.visibility = View.GONE
            }
            mDataBind.tvCity.text = city
        }
    }

    /**
     * Lazy, so requireContext() runs only on first access, once the fragment is attached.
     */
    val mViewModel: TestViewModel by lazy {
        ViewModelProviders.of(this@TestFragment, CoreViewModelFactory(requireContext())).get(TestViewModel::class.java)
    }

    /**
     * initView fills this list and ViewPagerAdapter reads from it, so the order of the add calls
     * is also the page and tab order.
     */
    var fragmentList: MutableList<Fragment> = arrayListOf()
    override fun getViewModel(): BaseViewModel = mViewModel

    override fun getLayoutRes() = R.layout.fragment_test

    override fun initView() {
        var city = SpUtils.getInstance().getString("city")
        if (city == "") {
            mDataBind.tvCity.text = "未定位"
        } else {
            mDataBind.tvCity.text = city
        }
        mDataBind.llSelectCity.setOnClickListener {
            context?.let { it.startActivity(Intent(it, SelectCityActivity::class.java)) }
        }
        // The first and fourth pages are both SubjectOneFragment, told apart only by the subject
        // id passed in.
        fragmentList.add(SubjectOneFragment.getInstance(Constant.SUBJECT_ONE_ID))
        fragmentList.add(SubjectTwoFragment())
        fragmentList.add(SubjectThreeFragment())
        fragmentList.add(SubjectOneFragment.getInstance(Constant.SUBJECT_FOUR_ID))
        mDataBind.testViewpager.adapter = ViewPagerAdapter(childFragmentManager)
        // With swiping turned off, the tab listener below is what moves between pages.
        mDataBind.testViewpager.isCanSwipe = false
        // Keeps all four pages alive, so switching tabs does not rebuild them.
        mDataBind.testViewpager.offscreenPageLimit = 4
        mDataBind.testTabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    // The tab position is used directly as the index into fragmentList.
                    mDataBind.testViewpager.currentItem = position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Uses childFragmentManager, so the pages belong to this fragment, and getItem hands back the
     * same instances stored in fragmentList.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }
}
