/*
 * First step of account deletion. The back arrow and the back button close the screen. The next
 * button opens LogoutActivityTwo and finishes this screen, so pressing back from step two does not
 * return here.
 */
package com.alvonor.test.feed;

import android.content.Intent;

import com.example.mtjk.R;
import com.example.mtjk.databinding.ActivityLogoutOneBinding;
import com.alvonor.test.base.activity.BaseDataBindActivity;

public class LogoutActivityOne extends BaseDataBindActivity<ActivityLogoutOneBinding> {
    @Override
    public void initView() {
        mDataBind.title.tvTitle.setText("注销账号");
        mDataBind.title.rlBack.setOnClickListener(v -> finish());
        mDataBind.btnBack.setOnClickListener(v -> finish());
        mDataBind.btnNext.setOnClickListener(v -> {
            Intent intent=new Intent(context, LogoutActivityTwo.class);
            context.startActivity(intent);
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout_one;
    }

    @Override
    public void initData() {

    }
}
