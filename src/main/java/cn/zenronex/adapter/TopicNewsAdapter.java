/*
 * Lists topic news posts in a RecyclerView. The item list is typed as Object, but bindHolder casts
 * every entry to TopicNewsResponseData. Rows come from item_topicnews. Binding fills the nickname,
 * HTML-formatted content, created_at text and avatar. It then routes taps on the whole row and on
 * the avatar logo to two separate optional listeners.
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
import cn.zenronex.entity.TopicNewsResponseData;
import cn.zenronex.util.HtmlUtils;
import cn.zenronex.view.CircleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TopicNewsAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<Object> items;

    public TopicNewsAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TopicNewsViewHolder createHolder(ViewGroup parent, int viewType) {
        return new TopicNewsViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_topicnews, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders here.
        bindHolder((TopicNewsViewHolder) holder, position);
    }

    private OnItemClickLinstener itemClickListener;

    public void setOnItemClickListener(OnItemClickLinstener listener) {
        this.itemClickListener = listener;
    }

    private OnLogoItemClickLinstener logoClickListener;

    public void setOnLogoItemClickListener(OnLogoItemClickLinstener listener) {
        this.logoClickListener = listener;
    }

    /**
     * The row listener gets the tapped view and position; the logo listener gets only the
     * position.
     */
    public interface OnItemClickLinstener {
        void onItemClick(View v, int position);
    }

    public interface OnLogoItemClickLinstener {
        void onLogoItemClick(int position);
    }

    public void bindHolder(TopicNewsViewHolder holder, final int position) {
        // Any entry that is not a TopicNewsResponseData makes this cast throw ClassCastException.
        TopicNewsResponseData data = (TopicNewsResponseData) items.get(position);
        holder.name.setText(data.getNickname());
        // Content is passed through HtmlUtils.formatHtml, and Html.fromHtml then turns the result into
        // styled text.
        holder.content.setText(Html.fromHtml(HtmlUtils.formatHtml(data.getContent())));
        // created_at is shown exactly as received; unlike the comment rows, it is not reparsed
        // through DateUtils.
        holder.date.setText(data.getCreated_at());
        // The avatar is center-cropped into the circular logo view, with Glide keeping the
        // downloaded source data in its disk cache.
        Glide.with(context).load(data.getAvatar_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(holder.logo);

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

        // The logo tap goes to its own listener and reports the position captured at bind time.
        holder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (logoClickListener != null) {
                    logoClickListener.onLogoItemClick(position);
                }
            }
        });
    }

    /**
     * The fields are package-private so the injector in this package can assign them.
     */
    protected static class TopicNewsViewHolder extends RecyclerView.ViewHolder {


        public TopicNewsViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

        CircleImageView logo;
        TextView name;
        TextView date;
        TextView reviewNickname;
        LinearLayout reviewLayout;
        TextView content;
        LinearLayout itemLayout;

    }

}
