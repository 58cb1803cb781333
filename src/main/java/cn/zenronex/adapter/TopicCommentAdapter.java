/*
 * Shows a list of CommentResponseData as comment rows in a RecyclerView. onCreateViewHolder
 * inflates item_topic_comment into a TopicCommentViewHolder, whose constructor lets ButterKnife
 * fill its view fields; onBindViewHolder then fills that row from the comment at the given
 * position. Taps on the replied-to nickname and on the comment body are forwarded, with the row
 * position, to two optional listeners. The adapter reads the list it was constructed with on every
 * call, so the caller's changes to that list show up in later binds.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.CommentResponseData;
import cn.zenronex.util.DateUtils;
import cn.zenronex.view.CircleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TopicCommentAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<CommentResponseData> comments;

    public TopicCommentAdapter(Context context, ArrayList<CommentResponseData> comments){
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TopicCommentViewHolder createHolder(ViewGroup parent, int viewType) {
        return new TopicCommentViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_topic_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TopicCommentViewHolder.
        bindHolder((TopicCommentViewHolder) holder, position);
    }

    public void setOnCommentClickListener(OnCommentClickLinstener listener) {
        this.commentClickListener = listener;
    }

    public void bindHolder(TopicCommentViewHolder holder, final int position){
        final CommentResponseData data = comments.get(position);
        // A nonzero be_review_id marks the comment as a reply, so the reply block is shown with
        // the replied-to username. Both branches set visibility because holders are recycled: a
        // row reused from a reply must not keep its block visible.
        if (data.getBe_review_id() != 0){
            holder.reviewLayout.setVisibility(View.VISIBLE);
            holder.reviewNickname.setText(data.getBe_review_username());
        }else{
            holder.reviewLayout.setVisibility(View.GONE);
        }
        holder.comment.setText(data.getContent());
        holder.nickname.setText(data.getNickname());
        // created_at is parsed by DateUtils.parse and then re-rendered by DateUtils.format for
        // display.
        holder.date.setText(DateUtils.format(DateUtils.parse(data.getCreated_at())));
        Glide.with(context).load(data.getAvatar_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.avatar);
        // Each listener field is read at click time, not at bind time, so a listener set later
        // still reaches rows already on screen; the position reported is the one captured when the
        // row was bound.
        holder.reviewNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reviewClickListener != null){
                    reviewClickListener.onReViewClick(v, position);
                }
            }
        });
        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentClickListener != null){
                    commentClickListener.onCommentClick(v, position);
                }
            }
        });
    }

    public void setOnReViewClickListener(onReViewClickLinstener listener){
        this.reviewClickListener =  listener;
    }

    private onReViewClickLinstener reviewClickListener;

    public interface onReViewClickLinstener{
        public void onReViewClick(View v, int position);
    }

    private OnCommentClickLinstener commentClickListener;

    public interface OnCommentClickLinstener{
        public void onCommentClick(View v, int position);
    }


    /**
     * The fields are package-private so the injector in this package can assign them.
     */
    public class TopicCommentViewHolder extends RecyclerView.ViewHolder {

        public TopicCommentViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

        CircleImageView avatar;
        TextView nickname;
        TextView date;
        TextView reviewNickname;
        LinearLayout reviewLayout;
        TextView comment;
        LinearLayout commentLayout;
    }

}
