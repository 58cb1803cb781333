/*
 * Shows a list of tasks as item_task rows in a RecyclerView. onCreateViewHolder inflates each row
 * into a MyTaskViewHolder, whose views ButterKnife fills. onBindViewHolder then fills that holder
 * from the task at the same index of tasks. The list is held by reference; setTasks swaps it and
 * redraws every row. A listener given to setOnItemClickListener reaches a row only when that row
 * is bound after the call.
 */
package cn.zenronex.adapter;

import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.MyTaskResponseData;
import cn.zenronex.util.DateUtils;

import java.util.ArrayList;

public class MyTaskAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept by reference, with no copy, so the caller's changes show up at the next bind. It must
     * not be null, because getItemCount calls size() on it.
     */
    private ArrayList<MyTaskResponseData> tasks;
    /**
     * Null until setOnItemClickListener is called. It is read when a row is bound, not when it is
     * tapped.
     */
    private OnItemClickLinstener itemClickListener;

    public MyTaskAdapter(Context context, ArrayList<MyTaskResponseData> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTaskViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createTaskViewHolder is the only source of holders, and it makes
        // a MyTaskViewHolder for every view type.
        bindTaskViewHolder((MyTaskViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * viewType is ignored, so every row uses item_task. Inflating with attachToRoot false applies
     * the parent's layout params but leaves adding the row to the RecyclerView.
     */
    public MyTaskViewHolder createTaskViewHolder(ViewGroup parent, int viewType) {
        return new MyTaskViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task, parent, false));
    }

    public void bindTaskViewHolder(MyTaskViewHolder holder, final int position) {
        // position runs from 0 to getItemCount() - 1. Any other value makes ArrayList.get throw.
        MyTaskResponseData task = tasks.get(position);

        holder.addressText.setText(task.getDestination());
        holder.contentText.setText(task.getDescription());
        holder.statusText.setText(task.getOrder_status());
        // "completed" and "finish" share the grey icon and colour. "new" is blue and "accepted" is
        // green. Any other status, or none, shows no icon and grey text on a recycled row too.
        if (TextUtils.equals("completed", task.getStatus())) {
            holder.statusImage.setImageResource(R.mipmap.ic_task_status3);
            holder.statusText.setTextColor(context.getResources().getColor(R.color.task_font_color_grey));

        } else if (TextUtils.equals("finish", task.getStatus())) {
            holder.statusImage.setImageResource(R.mipmap.ic_task_status3);
            holder.statusText.setTextColor(context.getResources().getColor(R.color.task_font_color_grey));

        } else if (TextUtils.equals("new", task.getStatus())) {
            holder.statusImage.setImageResource(R.mipmap.ic_task_status1);
            holder.statusText.setTextColor(context.getResources().getColor(R.color.task_status1_font_color_blue));

        } else if (TextUtils.equals("accepted", task.getStatus())) {
            holder.statusImage.setImageResource(R.mipmap.ic_task_status2);
            holder.statusText.setTextColor(context.getResources().getColor(R.color.task_status2_font_color_green));

        } else {
            holder.statusImage.setImageDrawable(null);
            holder.statusText.setTextColor(context.getResources().getColor(R.color.task_font_color_grey));
        }
        // created_at goes through DateUtils.parse into a date and back out through
        // DateUtils.format for display.
        holder.timeText.setText(DateUtils.format(DateUtils.parse(task.getCreated_at())));
        holder.moneyText.setText(String.valueOf(task.getFee()));

        // The check happens at bind time. A listener set after rows are on screen reaches them
        // only once they are bound again, for example after setTasks.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position passed is the one captured when this row was last bound.
                    itemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    /**
     * Holds the six views of one task row. The constructor's ButterKnife.inject fills them through
     * MyTaskAdapter$MyTaskViewHolder$$ViewInjector, so they are non-null once construction ends.
     */
    class MyTaskViewHolder extends RecyclerView.ViewHolder {

        TextView contentText;
        ImageView statusImage;
        TextView statusText;
        TextView moneyText;
        TextView timeText;
        TextView addressText;

        public MyTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickLinstener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Swaps the list reference, then notifyDataSetChanged rebinds every visible row against the
     * new list. tasks must not be null, because getItemCount calls size() on it.
     */
    public void setTasks(ArrayList<MyTaskResponseData> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    /**
     * Receives the clicked row view and the position that was captured when the row was bound.
     */
    public interface OnItemClickLinstener {
        void onItemClick(View view, int position);
    }
}
