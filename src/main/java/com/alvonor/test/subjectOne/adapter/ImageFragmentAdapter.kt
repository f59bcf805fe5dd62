/*
 * Feeds a ViewPager2 one page per item in datas, each page an ImageDetailFragment for that item.
 */
package com.alvonor.test.subjectOne.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvonor.test.subjectOne.bean.Item
import com.alvonor.test.subjectOne.fragment.ImageDetailFragment

class ImageFragmentAdapter(fa: FragmentActivity, val datas: List<Item>) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * The page at a given index is built from the item at the same index, so position must be
     * below datas.size.
     */
    override fun createFragment(position: Int): Fragment {
        return ImageDetailFragment.getInstance(datas[position])
    }

}
