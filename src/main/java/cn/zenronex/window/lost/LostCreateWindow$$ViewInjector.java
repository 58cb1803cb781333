/*
 * Binds the lost-item creation window's views to the fields of a LostCreateWindow and routes their
 * clicks to it, in the usual ButterKnife injector form. inject looks up each view by id, stores
 * the ones that back fields and attaches click listeners. reset clears the same fields afterwards.
 */
package cn.zenronex.window.lost;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;

public class LostCreateWindow$$ViewInjector {
    /**
     * Each lookup uses findRequiredView, so every listed id must exist in source. The quoted text
     * names the field or method involved and is only used to describe a missing view.
     */
    public static void inject(ButterKnife.Finder finder, final LostCreateWindow target, Object source) {
        View view;
        // Both tag tabs are stored as fields and also forward clicks to onViewClicked, which tells
        // them apart by view id.
        view = finder.findRequiredView(source, R.id.tv_lost_tag, "field 'tvLostTag' and method 'onViewClicked'");
        target.tvLostTag = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_pick_tag, "field 'tvPickTag' and method 'onViewClicked'");
        target.tvPickTag = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // The two inputs and the three photo slots are only stored; nothing here listens to them.
        view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
        target.edtContent = (EditText) view;
        view = finder.findRequiredView(source, R.id.edt_lost_phone, "field 'edtLostPhone'");
        target.edtLostPhone = (EditText) view;
        view = finder.findRequiredView(source, R.id.iv_Photo1, "field 'ivPhoto1'");
        target.ivPhoto1 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_Photo2, "field 'ivPhoto2'");
        target.ivPhoto2 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_Photo3, "field 'ivPhoto3'");
        target.ivPhoto3 = (ImageView) view;
        // Back, send and add are never kept in fields; only their clicks matter, so they all feed
        // the same onViewClicked switch.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Nulls exactly the seven fields set in inject. The click listeners stay attached to their
     * views.
     */
    public static void reset(LostCreateWindow target) {
        target.tvLostTag = null;
        target.tvPickTag = null;
        target.edtContent = null;
        target.edtLostPhone = null;
        target.ivPhoto1 = null;
        target.ivPhoto2 = null;
        target.ivPhoto3 = null;
    }
}
