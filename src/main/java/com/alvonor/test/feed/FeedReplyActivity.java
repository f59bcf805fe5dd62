/*
 * Lets the user reply to an existing feedback thread, identified by the "data" intent extra, with
 * text and optional pictures. initView wires the title bar, the submit button and a three-column
 * image grid whose tiles open the picture picker. Picker results come back through
 * onActivityResult and fill or replace grid slots. On submit the text is checked, the picked
 * images are turned into file paths and uploaded to OSS in one batch, and addReply sends the
 * joined URLs with the text. A successful reply returns RESULT_OK and closes the page.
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
import com.example.mtjk.databinding.FeedReplyBinding;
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
 * 意见反馈页面
 */
public class FeedReplyActivity extends BaseDataBindActivity<FeedReplyBinding> implements View.OnClickListener {
    private FeedImgAddAdapter mImageAddAdapter;
    /**
     * Upload list rebuilt on every submit, pairing each generated object name with its local file
     * path; it is handed whole to the batch uploader.
     */
    private List<PicInfo> mPicInfos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.feed_reply;
    }

    @Override
    public void initView() {
        mDataBind.title.rlBack.setOnClickListener(this);
        mDataBind.title.tvTitle.setText("意见反馈");
        mDataBind.tvSubmit.setOnClickListener(this);
        mDataBind.tvSubmit.setOnClickListener(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // Id of the thread being answered, read from the "data" extra; it is -1 when the launching
        // intent has no such extra. addReply sends it with every reply.
        mServiceId = getIntent().getIntExtra("data", -1);

        //回复图片列表
        GridLayoutManager replyMg = new GridLayoutManager(this, 3);
        mDataBind.recyclerViewPic.setLayoutManager(replyMg);
        mImageAddAdapter = new FeedImgAddAdapter(this, 3, null, new FeedImgAddAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // Remembers the tapped slot, then opens the picker for a single image under
                // request code 115; onActivityResult reads the slot back to know which image to
                // replace.
                mCurrentPosition = position;
                GTMatisseUtil.getPhoto(FeedReplyActivity.this, 1, 1113, 115);
            }

            @Override
            public void OnAddItemClick(int count) {
                // The add tile passes its count and uses request code 114, so the result is
                // appended rather than swapped in. Both tile paths pass 1113, the code
                // onRequestPermissionsResult handles.
                GTMatisseUtil.getPhoto(FeedReplyActivity.this, count, 1113, 114);
            }
        });
        mDataBind.recyclerViewPic.setAdapter(mImageAddAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_submit:
                String content = mDataBind.etContent.getText().toString();
                if (Utils.isEmpty(content)) {
                    ToastUtils.showShortToast("回复内容不能为空哦");
                    return;
                }
                // Progress is shown before any network work; every failure branch below, and the
                // failure, error and success callbacks of addReply, hide it again.
                mDataBind.progressBar.setVisibility(View.VISIBLE);
                List<String> datas = mImageAddAdapter.getDatas();
                if (datas.size() > 0) {//需要上传图片的
                    // Cleared first so a second tap on submit after a failed upload does not send
                    // the earlier entries again.
                    mPicInfos.clear();
                    for (String file : datas) {
                        String filePath="";
                        // Each stored string is a URI. Android 10 and later resolve it with
                        // uriToFileApiQ, older versions with getFilePathByUri, and the returned
                        // path is what gets uploaded.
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
                    // Without OSS parameters nothing is uploaded, and the user sees the same
                    // message as for a failed upload.
                    if (aliOss != null) {
                        AliOssBatchPicUtils.getInstance(this).uploadBatchFile(aliOss.getBucketName(), mPicInfos, (success, failed) -> {
                            // Any success is enough: if some images failed, the reply still goes
                            // out with the URLs of those that succeeded, and the failed list is
                            // not used.
                            if (success != null && success.size() > 0) {
                                // Every URL is followed by a comma, so two uploaded images give
                                // "url1,url2," with a trailing comma.
                                StringBuilder stringBuilder = new StringBuilder("");
                                for (PicInfo picInfo : success) {
                                    stringBuilder.append(CommonUtils.getImgUrl(aliOss.getBucketName(), picInfo.getName())).append(",");
                                }
                                addReply(content, stringBuilder.toString());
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
                    addReply(content, "");
                }
                break;
        }

    }

    /**
     * Sends the reply text and the image URL string for mServiceId through HttpHelper. It is
     * called either directly from submit or from the upload callback.
     */
    private void addReply(String content, String img_url) {
        HttpHelper.addReply(mServiceId, content, img_url, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // The failure work is posted to the main looper so the progress bar and toast are
                // touched on the UI thread.
                new Handler(FeedReplyActivity.this.getMainLooper()).post(() ->{
                    mDataBind.progressBar.setVisibility(View.GONE);
                    ToastUtils.showShortToast("回复失败" + e.toString());
                });
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                mDataBind.progressBar.setVisibility(View.GONE);
                // Only a server result with isIssucc closes the page with RESULT_OK. Otherwise the
                // server's message is shown and the page stays open for another try.
                if (resultBean.isIssucc()) {
                    ToastUtils.showShortToast("回复成功！");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    new Handler(FeedReplyActivity.this.getMainLooper()).post(() ->ToastUtils.showShortToast("回复失败" + resultBean.getMsg()));
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                mDataBind.progressBar.setVisibility(View.GONE);
                new Handler(FeedReplyActivity.this.getMainLooper()).post(() ->ToastUtils.showShortToast("回复失败" + e.toString()));
            }
        });
    }

    private int mServiceId;
    /**
     * Grid slot chosen for replacement; it is written in OnItemClick and read when request 115
     * returns.
     */
    private int mCurrentPosition;

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 114:
                    // Request 114: every chosen URI is appended to the grid in its string form.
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
                        // Request 115: only the first chosen item is used; it is converted to a
                        // file path and put in the slot kept in mCurrentPosition.
                        String value=UriTool.getFilePathByUri(this,selSingleReplaceUri.get(0));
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
                        // Denied without "don't ask again": the request is made again with the
                        // same code, so the answer comes back to this method.
                        PermissionUtils.requestMorePermissions(FeedReplyActivity.this, GTMatisseUtil.PICTURE_PERMISSION, 1113);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        ToastUtils.showShortToast("您已经拒绝授权，无法继续添加照片，点击确定进入设置开启授权");
                        PermissionUtils.toAppSetting(FeedReplyActivity.this);
                    }
                });
                break;
        }
    }
}
