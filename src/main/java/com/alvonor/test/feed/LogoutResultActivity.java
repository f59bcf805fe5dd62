/*
 * Final screen of account deletion, opened by LogoutActivityTwo as it finishes. The back arrow and
 * the next button both call toMain, which only finishes this activity.
 */
package com.alvonor.test.feed;

import android.view.View;

import com.example.mtjk.R;
import com.example.mtjk.databinding.ActivityLogoutresultBinding;
import com.jaeger.library.StatusBarUtil;
import com.alvonor.test.base.activity.BaseDataBindActivity;

public class LogoutResultActivity extends BaseDataBindActivity<ActivityLogoutresultBinding> {
    private void toMain(View view) {
        finish();
    }

    @Override
    public void initView() {
        // An alpha of 0 with no offset view makes the status bar fully transparent over the
        // layout.
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);
        mDataBind.title.tvTitle.setText("注销结果");
        mDataBind.title.rlBack.setOnClickListener(view -> {
            toMain(view);
        });
        mDataBind.btnNext.setOnClickListener(view -> {
            toMain(view);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logoutresult;
    }

    @Override
    public void initData() {

    }
}
