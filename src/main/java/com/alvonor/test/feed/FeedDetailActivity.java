/*
 * Shows one feedback ticket, whose id arrives as the int extra "data". `initData` loads the
 * ticket's details and fills in the text fields, the status icon, a grid of images and the reply
 * list. The reply button opens `FeedReplyActivity` with request code 121, and a RESULT_OK result
 * reloads the details. The close button ends the ticket on the server, and on success the activity
 * finishes with RESULT_OK. Each request shows the progress bar first and hides it on every
 * outcome.
 */
package com.alvonor.test.feed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mtjk.R;
import com.example.mtjk.databinding.FeedDetailBinding;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceDetailBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.alvonor.test.base.activity.BaseDataBindActivity;

import java.util.Collections;

import okhttp3.Request;
import okhttp3.Response;

public class FeedDetailActivity extends BaseDataBindActivity<FeedDetailBinding> implements View.OnClickListener {
    private int mServiceId;
    private FeedImgShowAdapter mImageShowAdapter;
    private FeedReplyAdapter mReplyAdapter;

    @Override
    public void initView() {
        mDataBind.title.rlBack.setOnClickListener(this);
        mDataBind.title.tvTitle.setText("意见反馈");
        mDataBind.tvSubmit.setOnClickListener(this);
        mDataBind.tvClose.setOnClickListener(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // The id is -1 when the extra is missing, and `initData` then skips loading.
        mServiceId = getIntent().getIntExtra("data", -1);
        // This adapter is only attached to its RecyclerView in `onSuccess`, and only when the
        // ticket has images.
        mImageShowAdapter = new FeedImgShowAdapter(null);
        mDataBind.picRecyclerView.setNestedScrollingEnabled(false);
        mDataBind.replyRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mDataBind.replyRecyclerView.setLayoutManager(linearLayoutManager);
        mReplyAdapter = new FeedReplyAdapter(null);
        mDataBind.replyRecyclerView.setAdapter(mReplyAdapter);
        // Passes the tapped position and the adapter's whole image list, as JSON, to the
        // full-screen viewer.
        mImageShowAdapter.setOnItemClickListener((adapter, view, postion) -> {
            Intent intent = new Intent(FeedDetailActivity.this, FeedImgShowActivity.class);
            intent.putExtra("pos", postion);
            intent.putExtra("datas", new Gson().toJson(mImageShowAdapter.getData()));
            startActivity(intent);
        });
    }


    @Override
    public void initData() {
        if (mServiceId != -1) {
            getFeedData();
        }
    }

    private void getFeedData() {
        HttpHelper.getFeedbackDetail(mServiceId, new BaseCallback<DataResultBean<ServiceDetailBean>>() {
            @Override
            public void onRequestBefore() {
                mDataBind.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                mDataBind.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response response, DataResultBean<ServiceDetailBean> t) {
                mDataBind.progressBar.setVisibility(View.GONE);
                // When the response is null or not successful, only the progress bar changes. The
                // screen keeps whatever it showed before.
                if (t != null && t.getIssucc()) {
                    if (t.getData() == null) {
                        ToastUtils.showShortToast("数据无效");
                        return;
                    }
                    mDataBind.tvTime.setText("反馈时间:" + t.getData().getAddtime());
                    mDataBind.tvTitle.setText("反馈标题:" + t.getData().getTitle());
                    mDataBind.tvType.setText("反馈类型:" + t.getData().getType());
                    // Statuses 0 and 1 show the not-replied icon and status 2 the replied icon,
                    // and all three keep the reply and close buttons. Status 99 hides both
                    // buttons. Any other value leaves the icon and buttons as the layout set them.
                    switch (t.getData().getStatus()) {
                        case 0:
                        case 1:
                            mDataBind.imgIsreply.setImageResource(R.mipmap.icon_feed_dont_reply);
                            findViewById(R.id.tv_submit).setVisibility(View.VISIBLE);
                            findViewById(R.id.tv_close).setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            mDataBind.imgIsreply.setImageResource(R.mipmap.icon_feed_isreply);
                            findViewById(R.id.tv_submit).setVisibility(View.VISIBLE);
                            findViewById(R.id.tv_close).setVisibility(View.VISIBLE);
                            break;
                        case 99:
                            mDataBind.imgIsreply.setImageResource(R.mipmap.icon_feed_finish);
                            findViewById(R.id.tv_submit).setVisibility(View.GONE);
                            findViewById(R.id.tv_close).setVisibility(View.GONE);
                            break;

                    }
                    mDataBind.tvContent.setText("反馈内容:" + t.getData().getDescribe());

                    mImageShowAdapter.replaceData(t.getData().getImg());
                    // The image count is used as the column count, so all images sit in one row;
                    // three images give three columns. An empty list leaves the RecyclerView
                    // without a layout manager or adapter.
                    if (t.getData().getImg().size() > 0) {
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                                FeedDetailActivity.this, t.getData().getImg().size());
                        mDataBind.picRecyclerView.setLayoutManager(gridLayoutManager);
                        mDataBind.picRecyclerView.setAdapter(mImageShowAdapter);
                    }
                    // The reply list is reversed in place before it reaches the adapter, so
                    // replies appear in the reverse of the server's order.
                    Collections.reverse(t.getData().getReply());
                    mReplyAdapter.replaceData(t.getData().getReply());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                mDataBind.progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void endService() {
        HttpHelper.endFeedback(mServiceId, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
                mDataBind.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                mDataBind.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response response, ResultBean t) {
                mDataBind.progressBar.setVisibility(View.GONE);
                // RESULT_OK lets the opening screen refresh its list. On failure the activity
                // stays open.
                if (t != null && t.isIssucc()) {
                    ToastUtils.showShortToast("服务已结束");
                    setResult(RESULT_OK);
                    finish();

                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                mDataBind.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.feed_detail;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_submit:
                Intent intent = new Intent(this, FeedReplyActivity.class);
                intent.putExtra("data", mServiceId);
                // Request code 121 is the one `onActivityResult` checks to reload after a reply.
                startActivityForResult(intent, 121);
                break;
            case R.id.tv_close:
                endService();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a cancelled reply, leave the details unchanged.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            getFeedData();
        }
    }
}
