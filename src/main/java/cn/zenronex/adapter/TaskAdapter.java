/*
 * Shows task rows in a RecyclerView from a list of plain objects, each cast to TaskResponseData
 * when it is bound. Rows are inflated from item_task using the context passed to the constructor,
 * and the holder's views are bound by ButterKnife. onBindViewHolder fills in the destination,
 * description, order status, time and fee text. It then picks icons and colors from the task's
 * status string, and routes row clicks to the item listener when one is set.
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
import cn.zenronex.entity.TaskResponseData;

import java.util.ArrayList;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    private Context context;
    /**
     * Every entry must be a TaskResponseData, because onBindViewHolder casts each one and any
     * other type throws ClassCastException.
     */
    private ArrayList<Object> items;
    private OnItemClickLinstener itemClickListener;
    private OnLogoItemClickLinstener logoItemClickListener;

    public TaskAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it to the parent; RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task, parent, false);
        return new TaskViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickLinstener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnLogoItemClickListener(OnLogoItemClickLinstener logoItemClickListener) {
        this.logoItemClickListener = logoItemClickListener;
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, final int position) {
        // position indexes items directly, so the list must match what the RecyclerView was last
        // notified about.
        TaskResponseData data = (TaskResponseData) items.get(position);

        holder.addressText.setText(data.getDestination());
        holder.contentText.setText(data.getDescription());
        holder.statusText.setText(data.getOrder_status());
        // TextUtils.equals accepts null, so a task with no status matches none of the branches
        // instead of throwing. completed greys the text and the money and uses the second content
        // and money icons.
        if (TextUtils.equals("completed", data.getStatus())) {
            holder.contentText.setTextColor(context.getResources().getColor(R.color.task_font_color_grey));
            holder.taskImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_task_content_2));
            holder.statusImage.setImageResource(R.mipmap.ic_task_status3);
            holder.statusText.setTextColor(context.getResources().getColor(R.color.task_font_color_grey));
            holder.moneyImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_task_money_2));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.task_font_color_grey));
        } else if (TextUtils.equals("finish", data.getStatus())) {
            holder.statusImage.setImageResource(R.mipmap.ic_task_status2);
            holder.statusText.setTextColor(context.getResources().getColor(R.color.task_status2_font_color_green));
            holder.contentText.setTextColor(context.getResources().getColor(R.color.task_font_color_grey));
            holder.taskImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_task_content_2));
            holder.moneyImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_task_money));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.task_money_font_color_yellow));
        } else if (TextUtils.equals("new", data.getStatus())) {
            holder.statusImage.setImageResource(R.mipmap.ic_task_status1);
            holder.statusText.setTextColor(context.getResources().getColor(R.color.task_status1_font_color_blue));
            holder.contentText.setTextColor(context.getResources().getColor(R.color.task_font_color_black));
            holder.taskImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_task_content));
            holder.moneyImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_task_money));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.task_money_font_color_yellow));
        } else if (TextUtils.equals("accepted", data.getStatus())) {
            holder.statusImage.setImageResource(R.mipmap.ic_task_status2);
            holder.statusText.setTextColor(context.getResources().getColor(R.color.task_status2_font_color_green));
            holder.contentText.setTextColor(context.getResources().getColor(R.color.task_font_color_grey));
            holder.taskImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_task_content_2));
            holder.moneyImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_task_money));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.task_money_font_color_yellow));
        }
        holder.timeText.setText(data.getCreated_at_desc());
        // String.valueOf writes the fee as plain text, with nothing added around it.
        holder.moneyText.setText(String.valueOf(data.getFee()));

        // Each bind replaces the previous listener, so a recycled row reports its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // position is the value captured at bind time; it is not read from the holder
                    // at click time.
                    itemClickListener.onItemClick(v, position);
                }
            }
        });


    }

    class TaskViewHolder extends RecyclerView.ViewHolder {

        ImageView moneyImage;
        TextView contentText;
        ImageView statusImage;
        TextView statusText;
        TextView moneyText;
        TextView timeText;
        TextView addressText;
        ImageView taskImage;

        public TaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public interface OnItemClickLinstener {
        void onItemClick(View view, int position);
    }

    public interface OnLogoItemClickLinstener {
    }
}
