/*
 * Wires a StudyWindow to its layout: the view with id driver_view is stored in recyclerView, and
 * clicks on img_back and driver_record both go to onViewClicked, which tells them apart by id.
 * reset clears the stored view reference.
 */
package cn.zenronex.window.study;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;
import cn.zenronex.view.LoadMoreRecyclerView;

public class StudyWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final StudyWindow target, Object source) {
        // The string only labels this binding in the error ButterKnife raises when the view is
        // absent.
        target.recyclerView = (LoadMoreRecyclerView)finder.findRequiredView(source, R.id.driver_view, "field \'driverView\'");
        finder.findRequiredView(source, R.id.img_back, "method \'onViewClicked\'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClicked(view);
            }
        });
        finder.findRequiredView(source, R.id.driver_record, "method \'onViewClicked\'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    public static void reset(StudyWindow target) {
        target.recyclerView = null;
    }
}
