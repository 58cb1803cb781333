/*
 * Lists the products of a study detail in a RecyclerView, one item_signup row each. The holder's
 * constructor binds the name, the price and the row's LinearLayout through ButterKnife.
 * onBindViewHolder shows the product name and a price formatted with the details_item_price
 * string, and forwards clicks on the LinearLayout to the listener set with setOnItemClickListener.
 * The bean list is held by reference, and its size is the item count.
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
import cn.zenronex.entity.StudyDetailsResponseData;

import java.util.ArrayList;

/**
 * 报名适配器
 */
public class StudySignupAdatpter extends RecyclerView.Adapter<StudySignupAdatpter.MyViewHolder> {

    private ArrayList<StudyDetailsResponseData.ProdouctsBean> beans;
    private OnItemClickListener itemClickListener;

    public StudySignupAdatpter(ArrayList<StudyDetailsResponseData.ProdouctsBean> beans) {
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_signup, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final StudyDetailsResponseData.ProdouctsBean bean = beans.get(position);
        Context context = holder.itemView.getContext();
        holder.nameText.setText(bean.getProduct_name());
        // getPrice() + "" yields a String, so details_item_price is formatted with one string
        // argument.
        holder.priceText.setText(String.format(
                context.getResources().getString(R.string.details_item_price),
                bean.getPrice() + ""));
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener has to be set before the first click, because it is called
                // directly. getAdapterPosition gives the row's position at click time, not at bind
                // time.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //item 里面有多个控件
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView priceText;
        LinearLayout linearLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
