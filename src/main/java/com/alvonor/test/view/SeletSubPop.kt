/*
 * Shows a dropdown list of labelled actions in a PopupWindow below an anchor view, and reports the
 * integer paired with the tapped label through ClickItemCallback. Each call to showActionDialog
 * dismisses any popup still on screen and builds a new PopupWindow. The DropTypeAdapter is shared
 * across calls and is kept when the action list compares equal. The popup height comes from the
 * number of items, held between one row and ten rows.
 */
package com.alvonor.test.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.example.mtjk.R
import com.alvonor.test.util.DisplayUtil

class SeletSubPop {
    private var popupWindow: PopupWindow? = null
    private var mTypeAdapter: DropTypeAdapter? = null
    interface ClickItemCallback{
        fun onItemClick(action:Int)

    }
    interface ClickOnDismissCallback{
        fun onDismiss()
    }
    fun showActionDialog(context: Context, view:View, actions: List<Pair<String,Int>>, clickItemCallback: ClickItemCallback?=null, clickOnDismissCallback: ClickOnDismissCallback?=null, width: Int = 500) {
        popupWindow?.let {
            if(it.isShowing && popupWindow !=null){
                popupWindow!!.dismiss()
            }
        }
        // 一个自定义的布局，作为显示的内容
        if(mTypeAdapter == null || mTypeAdapter!!.mItems != actions){
            // The adapter is rebuilt only when the new list is not equal to the old one. Since
            // Pair compares by value, a new list with the same labels and ids reuses the old
            // adapter.
            mTypeAdapter = DropTypeAdapter(context, R.layout.item_drop_text, actions)
        }
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_subject, null)
        val listView = contentView.findViewById<ListView>(R.id.lv_list)
        listView.setAdapter(mTypeAdapter)
        listView.setOnItemClickListener { _, _, position, _ ->
            if (popupWindow != null) {
                // The callback gets the Int half of the tapped pair, not the row position, so
                // callers can use ids that are not in order.
                clickItemCallback?.onItemClick(actions[position].second)
                popupWindow?.dismiss()
            }
        }

        // 根据条目数计算弹出窗口高度，限制在一条到十条之间
        val size = actions.size
        val padding = DisplayUtil.dip2px(context, 5f)
        val itemHeight = DisplayUtil.dip2px(context, 40f)
        // Example: if padding is 10 px and itemHeight is 80 px, 3 items give 260. 12 items give
        // 980, which is cut to 800, and an empty list gives 20, which is raised to 100.
        var popHeight = size*itemHeight+2* padding
        val minPopHeight = itemHeight+2* padding
        val maxPopHeight = 10*itemHeight
        if(popHeight> maxPopHeight){
            popHeight = maxPopHeight
        }else if(popHeight< minPopHeight){
            popHeight = minPopHeight
        }
        popupWindow = PopupWindow(contentView, width, popHeight)
        popupWindow?.apply {
            isOutsideTouchable = true
        }
        popupWindow?.setBackgroundDrawable(BitmapDrawable())
        // This listener runs on every dismissal, including the one at the start of a later
        // showActionDialog call, so onDismiss can fire just before a new popup appears.
        popupWindow?.setOnDismissListener {
            clickOnDismissCallback?.onDismiss()
        }
        //点击外部popueWindow消失
        popupWindow?.setFocusable(true)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The popup is placed under the anchor, shifted 30 px down and aligned to its left edge.
        popupWindow?.showAsDropDown(view, 0, 30)

    }


    class DropTypeAdapter(val mContext: Context, val mResId: Int, val mItems: List<Pair<String, Int>>) : ArrayAdapter<Pair<String, Int>>(mContext, mResId, mItems) {

        /**
         * Recycled rows keep their TextView in the view tag, so only newly inflated rows call
         * findViewById. Each row shows the String half of its pair.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val holder: DropTypeViewHolder
            if (convertView == null) {
                holder = DropTypeViewHolder()
                convertView = LayoutInflater.from(mContext).inflate(mResId, parent, false)
                holder.tvText = convertView!!.findViewById(R.id.tv_text)
                convertView.tag = holder
            } else {
                holder = convertView.tag as DropTypeViewHolder
            }

            holder.tvText?.text = getItem(position)?.first
            return convertView
        }

        inner class DropTypeViewHolder {
            var tvText: TextView? = null
        }


    }
}
