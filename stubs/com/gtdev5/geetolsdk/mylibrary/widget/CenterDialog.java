/* Stand-in for the maker's SDK, written from this app's calls alone: a centred dialog showing a
 * layout, telling its listener when one of the listened views is clicked. */
package com.gtdev5.geetolsdk.mylibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class CenterDialog extends Dialog {
    public interface OnCenterItemClickListener {
        void onCenterItemClick(CenterDialog dialog, View view);
    }

    private final int layoutResID;
    private final int[] listenedItems;
    private final boolean dismissOnClick;
    private OnCenterItemClickListener listener;

    /** dismissOnClick: a click on a listened view also closes the dialog. */
    public CenterDialog(Context context, int layoutResID, int[] listenedItems, boolean dismissOnClick) {
        super(context);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
        this.dismissOnClick = dismissOnClick;
    }

    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        window.setAttributes(lp);
        for (int id : listenedItems) {
            findViewById(id).setOnClickListener(v -> {
                if (dismissOnClick) dismiss();
                if (listener != null) listener.onCenterItemClick(this, v);
            });
        }
    }
}
