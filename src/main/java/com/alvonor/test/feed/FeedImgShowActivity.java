package com.alvonor.test.feed;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.example.mtjk.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gtdev5.geetolsdk.mylibrary.beans.ImageBean;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a feedback's pictures. Extras: "datas", the pictures as a JSON list of
 * ImageBean, and "pos", the one to open. A tap closes it.
 */
public class FeedImgShowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_img_show);
        List<ImageBean> images = new Gson().fromJson(getIntent().getStringExtra("datas"),
                new TypeToken<List<ImageBean>>() {}.getType());
        if (images == null) {
            images = new ArrayList<>();
        }
        final int count = images.size();
        final List<ImageBean> datas = images;
        TextView tvIndex = findViewById(R.id.tv_index);
        ViewPager2 viewPager = findViewById(R.id.vp_img);
        viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(imageView) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(FeedImgShowActivity.this).load(getUrl(datas.get(position).getPath()))
                        .fitCenter().into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + count);
            }
        });
        int pos = getIntent().getIntExtra("pos", 0);
        viewPager.setCurrentItem(pos, false);
        if (count > 0) {
            tvIndex.setText((pos + 1) + "/" + count);
        }
    }

    /**
     * The same address rule as FeedImgShowAdapter: store addresses are whole, others hang off the
     * server's base.
     */
    private String getUrl(String path) {
        if (path == null || path.contains("oss")) {
            return path;
        }
        String pre = SpUtils.getInstance().getString("common_url", "http://api.example/app/");
        return pre.replace("app/", "") + path;
    }
}
