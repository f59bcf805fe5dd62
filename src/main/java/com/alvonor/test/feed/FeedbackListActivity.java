/*
 * Shows the user's feedback entries in a paged, pull-to-refresh list, where each entry can be
 * opened or ended and new feedback can be added. getData is the single loading path. A refresh
 * resets mCurrentPage to 1 and replaces the adapter contents, while a load-more advances the page
 * and appends. Every callback hides the shared progress bar and stops both pull-to-refresh
 * indicators. The detail and add screens are both started with request code 121, and a RESULT_OK
 * from either reloads page one, as do onResume and a successful end of an entry.
 */
package com.alvonor.test.feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mtjk.R;
import com.example.mtjk.databinding.FeedListBinding;
import com.gtdev5.geetolsdk.mylibrary.beans.ListResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.alvonor.test.base.activity.BaseDataBindActivity;

import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;

/**
 * 反馈列表
 */
public class FeedbackListActivity extends BaseDataBindActivity<FeedListBinding> implements View.OnClickListener {

    private FeedbackListAdapter mAdapter;
    LinearLayout mEmptyLayout;
    /**
     * A 1-based page index. It is changed before each request and stepped back when a load-more
     * fails or returns nothing, so the next load-more asks for the same page again. Example: at
     * page 2, load-more sets it to 3; an empty reply returns it to 2.
     */
    private int mCurrentPage = 1;

    @Override
    public void initView() {
        mEmptyLayout = findViewById(R.id.ll_empty);

        // The adapter starts with no rows; getData fills it later through replaceData or addData.
        mAdapter = new FeedbackListAdapter(null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mDataBind.recyclerView.setLayoutManager(mLayoutManager);
        mDataBind.recyclerView.setAdapter(mAdapter);

        mDataBind.title.tvTitle.setText("反馈列表");
        mDataBind.title.rlBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );
        mDataBind.tvAdd.setOnClickListener(this);
        mDataBind.pullToRefresh.setRefreshListener(
                new BaseRefreshListener() {

                    @Override
                    public void refresh() {
                        getData(true);
                    }

                    @Override
                    public void loadMore() {
                        getData(false);
                    }
                }
        );
        // The lookup is wrapped because the tapped position may not match the adapter's current
        // list, and an out-of-range index would throw; in that case a toast asks the user to
        // refresh. Only the item id is passed, under the "data" extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                ServiceItemBean data = mAdapter.getData().get(position);
                int id = data.getId();
                Intent intent = new Intent(this, FeedDetailActivity.class);
                intent.putExtra("data",id);
                startActivityForResult(intent, 121);
            } catch (Exception e) {
                ToastUtils.showShortToast("当前item无效，请刷新重试");
            }
        });
        // Child clicks come from the finish view that the adapter registers for each row, so this
        // ends the service of the tapped row by its id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> endService(mAdapter.getData().get(position).getId()));
    }

    /**
     * The progress bar is shown before the request and hidden on every outcome. Only a non-null,
     * successful result shows the toast and reloads page one; a rejected result leaves the list
     * unchanged.
     */
    private void endService(int serviceId) {
        HttpHelper.endFeedback(serviceId, new BaseCallback<ResultBean>() {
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
                if (t != null && t.isIssucc()) {
                    ToastUtils.showShortToast("服务已结束");
                    getData(true);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                mDataBind.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        getData(true);
    }

    /**
     * isRefresh chooses between resetting to page 1 and replacing the list, or advancing the page
     * and appending to it. The page size is fixed at 20. The callbacks capture isRefresh, so each
     * one knows which kind of load it is finishing.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        int pageSize = 20;
        HttpHelper.getFeedbackList(mCurrentPage, pageSize, new BaseCallback<ListResultBean<ServiceItemBean>>() {
            @Override
            public void onRequestBefore() {
                mDataBind.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // This undoes the increment so a failed load-more can be retried for the same
                // page; a refresh needs no undo because it always uses page 1.
                if (!isRefresh) mCurrentPage--;
                mDataBind.progressBar.setVisibility(View.GONE);
                // Both finish calls run because either gesture may have started this request.
                mDataBind.pullToRefresh.finishRefresh();
                mDataBind.pullToRefresh.finishLoadMore();
            }

            @Override
            public void onSuccess(Response response, ListResultBean<ServiceItemBean> o) {
                mDataBind.progressBar.setVisibility(View.GONE);
                mDataBind.pullToRefresh.finishRefresh();
                mDataBind.pullToRefresh.finishLoadMore();
                // On a refresh with null or empty items, the list is cleared and the empty layout
                // is shown. On a load-more, an empty reply keeps the existing rows and the empty
                // layout stays hidden.
                if (isRefresh) {
                    if (o != null && o.getItems() != null && o.getItems().size() > 0) {
                        mAdapter.replaceData(o.getItems());
                        mEmptyLayout.setVisibility(View.GONE);
                    } else {
                        mAdapter.replaceData(new ArrayList<>());
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (o != null && o.getItems() != null && o.getItems().size() > 0) {
                        mAdapter.addData(o.getItems());
                        mEmptyLayout.setVisibility(View.GONE);
                    } else {
                        // With no more data, the page counter goes back to the last page that had
                        // rows.
                        mCurrentPage--;
                        ToastUtils.showShortToast("没有更多数据了");
                        mEmptyLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if (!isRefresh) mCurrentPage--;
                mDataBind.progressBar.setVisibility(View.GONE);
                mDataBind.pullToRefresh.finishRefresh();
                mDataBind.pullToRefresh.finishLoadMore();
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 121 is shared by the detail and add screens, so a RESULT_OK from either one
        // triggers the reload.
        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            getData(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.feed_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            // The add screen uses request code 121, so a RESULT_OK return reloads the first page
            // through onActivityResult.
            case R.id.tv_add:
                Intent intent = new Intent(this, FeedbackAddActivity.class);
                startActivityForResult(intent, 121);
                break;
        }

    }

    /**
     * Each return to the foreground resets mCurrentPage to 1 and replaces the list, so any pages
     * appended earlier are dropped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData(true);
    }
}
