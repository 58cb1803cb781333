/*
 * Binds the member window: the LoadMoreRecyclerView, the examine TextView and the SearchView are
 * stored on the target. Clicks on the back image go to onViewClick, and that view is not stored.
 * reset nulls the three stored fields.
 */
package cn.zenronex.window.assn;

import butterknife.ButterKnife;

import android.view.View;

import cn.zenronex.R;

public class AssnMemberWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.assn.AssnMemberWindow target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_member, "field 'rvMember'");
    target.memberList = (cn.zenronex.view.LoadMoreRecyclerView) view;
    // Unlike the back image, the examine view's click skips onViewClick and calls the public
    // openExamineWindow directly.
    view = finder.findRequiredView(source, R.id.assn_member_examine, "field 'assnMemberExamine' and method 'onClick'");
    target.examineButton = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.openExamineWindow();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = (android.support.v7.widget.SearchView) view;
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      }
    );
  }

  public static void reset(cn.zenronex.window.assn.AssnMemberWindow target) {
    target.memberList = null;
    target.examineButton = null;
    target.searchView = null;
  }
}
