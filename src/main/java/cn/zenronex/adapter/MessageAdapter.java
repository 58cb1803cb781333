/*
 * Lists messages in a RecyclerView, with each row showing the sender name, the content and a date.
 * onCreateViewHolder inflates item_message with the context given to the constructor, and
 * onBindViewHolder fills the row from the message at that position. Rows have no click callbacks.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.MessageResponse;
import cn.zenronex.util.DateUtils;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private ArrayList<MessageResponse.MessageResponseData> messages;

    public MessageAdapter(Context context, ArrayList<MessageResponse.MessageResponseData> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        MessageResponse.MessageResponseData message = messages.get(position);

        viewHolder.tvName.setText(message.getName());
        viewHolder.tvContent.setText(message.getContent());
        // created_at goes through DateUtils.parse and then format, as it does in the lost-item
        // list.
        viewHolder.tvDate.setText(DateUtils.format(DateUtils.parse(message.getCreated_at())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the stored context rather than the parent's.
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContent;
        TextView tvDate;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
