/*
 * Screen for submitting new feedback. The user picks one of five categories, enters a title and
 * content, and can attach pictures before posting. initView builds the category grid and the image
 * grid. initData fills the category list and calls notifyDataSetChanged on mTypeAdapter, so it
 * relies on initView having created that adapter. Submit checks the fields, turns picked image
 * URIs into file paths, uploads them to OSS in one batch, and passes the joined URLs to
 * addSuggestData, which sends them with the selected category; success returns RESULT_OK and
 * closes the page.
 */
package com.alvonor.test.feed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.mtjk.R;
import com.example.mtjk.databinding.FeedAddBinding;
import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.MD5Tools;
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jaeger.library.StatusBarUtil;
import com.alvonor.test.base.activity.BaseDataBindActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 意见反馈
 */
public class FeedbackAddActivity extends BaseDataBindActivity<FeedAddBinding> implements View.OnClickListener {
    private FeedImgAddAdapter mImageAddAdapter;
    /**
     * Category list, filled by initData with the first entry checked; the click listener keeps
     * exactly one entry checked.
     */
    private List<FeedType> mTypeList = new ArrayList<>();
    private FeedTypeAdapter mTypeAdapter;
    /**
     * Upload list rebuilt on each submit, holding one generated object name and local path per
     * picked image.
     */
    private List<PicInfo> mPicInfos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.feed_add;
    }

    @Override
    public void initView() {
        mDataBind.title.rlBack.setOnClickListener(this);
        mDataBind.title.tvTitle.setText("意见反馈");
        mDataBind.tvSubmit.setOnClickListener(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mDataBind.recyclerView.setLayoutManager(gridLayoutManager);
        mTypeAdapter = new FeedTypeAdapter(mTypeList);
        mDataBind.recyclerView.setAdapter(mTypeAdapter);

        //图片列表
        GridLayoutManager mImageLayoutManager = new GridLayoutManager(this, 3);
        mDataBind.recyclerViewPic.setLayoutManager(mImageLayoutManager);
        mImageAddAdapter = new FeedImgAddAdapter(this, 3, null, new FeedImgAddAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // Tapping an existing image remembers its slot and opens the picker for one image
                // with request 115; the add tile passes its count with request 114. Both pass
                // 1113, the permission request code handled in onRequestPermissionsResult.
                mCurrentPosition = position;
                GTMatisseUtil.getPhoto(FeedbackAddActivity.this, 1, 1113, 115);
            }

            @Override
            public void OnAddItemClick(int count) {
                GTMatisseUtil.getPhoto(FeedbackAddActivity.this, count, 1113, 114);
            }
        });
        mDataBind.recyclerViewPic.setAdapter(mImageAddAdapter);

        // Single selection: the tapped position is checked and every other entry is cleared. The
        // whole grid is then redrawn so the old highlight disappears.
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mTypeList.size(); i++) {
                if (i == position) {
                    mTypeList.get(i).setChecked(true);
                } else {
                    mTypeList.get(i).setChecked(false);
                }
            }
            mTypeAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Returns the checked category and falls back to the first one if none is checked. mTypeList
     * must not be empty, since get(0) is the fallback.
     */
    private FeedType getSelectType() {
        for (FeedType type : mTypeList) {
            if (type.isChecked()) {
                return type;
            }
        }
        return mTypeList.get(0);
    }

    @Override
    public void initData() {
        mTypeList.clear();
        // The first category starts selected, so a submit without any tap sends it.
        mTypeList.add(new FeedType("程序BUG", true));
        mTypeList.add(new FeedType("内容建议", false));
        mTypeList.add(new FeedType("网络问题", false));
        mTypeList.add(new FeedType("功能建议", false));
        mTypeList.add(new FeedType("其他", false));
        mTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_submit:
                String title = mDataBind.etTitle.getText().toString();
                String content = mDataBind.etContent.getText().toString();
                // The title is required only while its field is on screen; when the field is
                // hidden, an empty title passes.
                if (mDataBind.etTitle.isShown() && Utils.isEmpty(title)) {
                    ToastUtils.showShortToast("反馈标题不能为空哦");
                    return;
                }
                if (Utils.isEmpty(content)) {
                    ToastUtils.showShortToast("反馈内容不能为空哦");
                    return;
                }
                // Progress is shown here; every failure branch below, and the failure, error and
                // success callbacks of addSuggestData, hide it.
                mDataBind.progressBar.setVisibility(View.VISIBLE);
                List<String> datas = mImageAddAdapter.getDatas();
                if (datas.size() > 0) {//需要上传图片的
                    // Cleared first so a repeated submit does not resend entries from an earlier
                    // attempt.
                    mPicInfos.clear();
                    for (String file : datas) {
                        String filePath="";
                        // Stored strings are URIs. Android 10 and later resolve them with
                        // uriToFileApiQ, older versions with getFilePathByUri.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            filePath=UriTool.uriToFileApiQ(this,Uri.parse(file));
                        }else{
                            filePath=UriTool.getFilePathByUri(this,Uri.parse(file));
                        }
                        File input = new File(filePath);
                        // The object name is the MD5 of the upload time and the file's path plus
                        // ".jpg", so files sharing a name keep their own objects.
                        PicInfo picInfo = new PicInfo(MD5Tools.MD5(System.currentTimeMillis() + input.getPath()) + ".jpg", filePath);
                        mPicInfos.add(picInfo);
                    }

                    AliOssBean aliOss = Utils.getAliOssParam();
                    // Without OSS parameters no upload is tried, and the failed-upload message is
                    // shown.
                    if (aliOss != null) {
                        AliOssBatchPicUtils.getInstance(this).uploadBatchFile(aliOss.getBucketName(), mPicInfos, (success, failed) -> {
                            // At least one success is enough: the feedback is sent with only the
                            // uploaded images' URLs, and the failed list is ignored.
                            if (success != null && success.size() > 0) {
                                // Each URL is followed by a comma, so two images give
                                // "url1,url2,".
                                StringBuilder stringBuilder = new StringBuilder("");
                                for (PicInfo picInfo : success) {
                                    stringBuilder.append(CommonUtils.getImgUrl(aliOss.getBucketName(), picInfo.getName())).append(",");
                                }
                                addSuggestData(title, content, stringBuilder.toString());
                            } else {
                                mDataBind.progressBar.setVisibility(View.GONE);
                                ToastUtils.showShortToast("图片上传失败");
                            }
                        });
                    } else {
                        mDataBind.progressBar.setVisibility(View.GONE);
                        ToastUtils.showShortToast("图片上传失败");
                    }
                } else {
                    // No pictures: the feedback is sent right away with an empty image string.
                    addSuggestData(title, content, "");
                }
                break;
        }
    }


    /**
     * Posts the title, content, selected category label and image URL string through
     * HttpHelper.addFeedback. It is called either directly or from the upload callback.
     */
    private void addSuggestData(String title, String content, String img_url) {
        HttpHelper.addFeedback(title, content, getSelectType().getType(), img_url, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Failure handling is posted to the main looper so views and toasts are touched on
                // the UI thread.
                new Handler(FeedbackAddActivity.this.getMainLooper()).post(() ->{
                    mDataBind.progressBar.setVisibility(View.GONE);
                    ToastUtils.showShortToast("反馈失败" + e.toString());
                });
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                mDataBind.progressBar.setVisibility(View.GONE);
                // Only isIssucc closes the page with RESULT_OK. Otherwise the server's message is
                // shown and the form stays filled for another try.
                if (resultBean.isIssucc()) {
                    ToastUtils.showShortToast("提交成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    new Handler(FeedbackAddActivity.this.getMainLooper()).post(() ->ToastUtils.showShortToast("反馈失败" + resultBean.getMsg()));
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                mDataBind.progressBar.setVisibility(View.GONE);
                new Handler(FeedbackAddActivity.this.getMainLooper()).post(() ->ToastUtils.showShortToast("反馈失败" + e.toString()));
            }
        });
    }

    /**
     * Image slot to replace; it is set in OnItemClick and read when request 115 returns.
     */
    private int mCurrentPosition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 114:
                    // Request 114: all chosen URIs are appended to the grid as strings.
                    List<Uri> selUri = Matisse.obtainResult(data);
                    if (selUri != null && selUri.size() > 0) {
                        List<String> vals = new ArrayList<>();
                        for (Uri val : selUri) {
                            vals.add(val.toString());
                        }
                        mImageAddAdapter.AddDatas(vals);
                    }
                    break;
                case 115:
                    List<Uri> selSingleReplaceUri = Matisse.obtainResult(data);
                    if (selSingleReplaceUri != null && selSingleReplaceUri.size() > 0) {
                        // Request 115: the first chosen item is converted to a file path and put
                        // into slot mCurrentPosition.
                        String value=UriTool.getFilePathByUri(this, selSingleReplaceUri.get(0));
                        mImageAddAdapter.repeleceData(value, mCurrentPosition);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1113:
                PermissionUtils.onRequestMorePermissionsResult(this, GTMatisseUtil.PICTURE_PERMISSION, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        ToastUtils.showShortToast("授权成功");
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        ToastUtils.showShortToast("授予此权限才能添加照片哦,点击确定继续授权。");
                        // Denied once: the same request code is used again, so the answer comes
                        // back to this method.
                        PermissionUtils.requestMorePermissions(FeedbackAddActivity.this, GTMatisseUtil.PICTURE_PERMISSION, 1113);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        ToastUtils.showShortToast("您已经拒绝授权，无法继续添加照片，点击确定进入设置开启授权");
                        // Denied with "don't ask again": the dialog cannot come back, so the app
                        // settings page is opened.
                        PermissionUtils.toAppSetting(FeedbackAddActivity.this);
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the page directly, with no prompt about typed text or picked images.
        finish();
    }

}
