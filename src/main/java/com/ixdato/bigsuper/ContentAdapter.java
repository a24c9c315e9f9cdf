package com.ixdato.bigsuper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;

import java.util.ArrayList;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder>{
    ArrayList<GameSBox> mContentData;
    private Context mContext;

    public ContentAdapter(ArrayList<GameSBox> contentData, Context context) {
        this.mContentData = contentData;
        this.mContext = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gsbox, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTextGameName.setText(mContentData.get(position).getTitle());
        try {
            String img = mContentData.get(position).getThumbnail();
            Glide.with(mContext).asBitmap().load(new GlideUrl(img)).into(holder.mImageViewGame);
        } catch (Exception e){}

        //item click
        holder.mLayoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logcat.e("Adapter ","OnClick");
                Intent intentGame = new Intent(mContext,WebviewActivity.class);
                intentGame.putExtra("link",mContentData.get(position).getContent());
                mContext.startActivity(intentGame);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mContentData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView mImageViewGame;
        public TextView mTextGameName;
        public RelativeLayout mLayoutMain;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageViewGame = itemView.findViewById(R.id.image_game);
            mTextGameName = itemView.findViewById(R.id.text_game_name);
            mLayoutMain = itemView.findViewById(R.id.layout_main);
        }
    }
}
