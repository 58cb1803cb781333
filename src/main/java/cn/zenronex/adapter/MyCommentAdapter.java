/*
 * Shows comment entries in a RecyclerView using the topic-news row layout, with separate callbacks
 * for tapping a row and tapping its avatar. onCreateViewHolder inflates item_topicnews through
 * createMyCommentViewHolder. onBindViewHolder hands off to bindItem, which casts the entry at that
 * position, fills the name, the rendered content, the raw date and the avatar, and installs both
 * click handlers. Both listeners are optional and can be set at any time, since each handler
 * checks its listener only when tapped.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.MyCommentResponse;
import cn.zenronex.util.HtmlUtils;
import cn.zenronex.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class MyCommentAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * The list is declared as Object, but bindItem casts every entry to
     * MyCommentResponse.DataBean, so any other element type fails with a ClassCastException on
     * bind.
     */
    private ArrayList<Object> comments;

    private OnItemClickLinstener itemListener;
    private OnLogoItemClickLinstener logoListener;

    public MyCommentAdapter(Context context, ArrayList<Object> comments) {
        this.context = context;
        this.comments = comments;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return comments == null ? 0 : comments.size();
    }

    public MyCommentViewHolder createMyCommentViewHolder(ViewGroup parent, int viewType) {
        return new MyCommentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topicnews, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindItem((MyCommentViewHolder) holder, position);
    }

    public void bindItem(MyCommentViewHolder holder, final int position) {
        final MyCommentResponse.DataBean myCommentBean = (MyCommentResponse.DataBean) comments.get(position);

        holder.topicNewsName.setText(myCommentBean.getNickname());
        // The content goes through HtmlUtils.formatHtml and then Html.fromHtml, so markup in it is
        // shown as styled text rather than as tags.
        holder.topicNewsContent.setText(Html.fromHtml(HtmlUtils.formatHtml(myCommentBean.getContent())));
        // The timestamp is shown as received, without DateUtils formatting.
        holder.topicNewsDate.setText(myCommentBean.getCreated_at());
        Glide.with(context).load(myCommentBean.getAvatar_url())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade().into(holder.topicNewsLogo);

        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // position is the value captured at bind time and is not read again when the
                    // row is tapped.
                    itemListener.onItemClick(v, position);
                }
            }
        });

        holder.topicNewsLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (logoListener != null) {
                    // Only the position is passed, so the caller looks the entry up in its own
                    // list.
                    logoListener.onLogoClick(position);
                }
            }
        });
    }

    /**
     * 点击回调接口
     */
    public interface OnItemClickLinstener {
        void onItemClick(View view, int position);
    }

    /**
     * 设置点击回调事件
     * @param listener 回调实例事例
     */
    public void setOnItemClickListener(OnItemClickLinstener listener) {
        this.itemListener = listener;
    }
    /**
     * 点击回调接口
     */
    public interface OnLogoItemClickLinstener {
        void onLogoClick(int position);
    }

    /**
     * 设置点击回调事件
     * @param listener 回调实例事例
     */
    public void setOnLogoItemClickListener(OnLogoItemClickLinstener listener) {
        this.logoListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMyCommentViewHolder(parent, viewType);
    }


    /**
     * The holder is static, so it holds no reference to the adapter, and its fields are
     * package-private so the injector can set them.
     */
    protected static class MyCommentViewHolder extends RecyclerView.ViewHolder {

        CircleImageView topicNewsLogo;
        TextView topicNewsName;
        TextView topicNewsDate;
        TextView reviewNickname;
        LinearLayout reviewLayout;
        TextView topicNewsContent;
        LinearLayout itemLinear;

        public MyCommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
