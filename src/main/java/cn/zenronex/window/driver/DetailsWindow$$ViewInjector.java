/*
 * Binds the driver details layout into DetailsWindow: nine fields covering the name, phone,
 * description texts, images, signup text and product list. Clicks on the signup text, the back
 * image and the phone row all go to the window's single onClick, which branches on the clicked
 * view's id. The signup view is looked up once and serves both as a field and as a click source.
 * reset nulls all nine fields but leaves the three listeners attached.
 */
package cn.zenronex.window.driver;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenronex.R;

public class DetailsWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DetailsWindow target, Object source) {
        // findRequiredView fails with the quoted text when the id is missing. The cast to TextView
        // assumes the layout declares that type at this id.
        View view = finder.findRequiredView(source, R.id.details_signup, "field 'detailsSignup' and method 'onViewClicked'");
        target.detailsSignup = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.detailsDriverName = (TextView) finder.findRequiredView(source, R.id.details_driver_name, "field 'detailsDriverName'");
        target.detailsImageLinear = (RelativeLayout) finder.findRequiredView(source, R.id.details_image_Linear, "field 'detailsImageLinear'");
        target.detailsRightImage = (ImageView) finder.findRequiredView(source, R.id.details_right_image, "field 'detailsRightImage'");
        target.detailsPhone = (TextView) finder.findRequiredView(source, R.id.details_phone, "field 'detailsPhone'");
        target.detailsPresentContent = (TextView) finder.findRequiredView(source, R.id.details_present_content, "field 'detailsPresentContent'");
        target.detailsDriverPresenter = (TextView) finder.findRequiredView(source, R.id.details_driver_presenter, "field 'detailsDriverPresenter'");
        target.detailsImage = (ImageView) finder.findRequiredView(source, R.id.details_Image, "field 'detailsImage'");
        target.detailsView = (RecyclerView) finder.findRequiredView(source, R.id.details_view, "field 'detailsView'");
        // Neither the back image nor the phone row is kept in a field. Only their listeners hold
        // the target, which they need in order to reach onClick.
        finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        finder.findRequiredView(source, R.id.details_driver_phone_Linear, "method 'onViewClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    public static void reset(DetailsWindow target) {
        target.detailsSignup = null;
        target.detailsDriverName = null;
        target.detailsImageLinear = null;
        target.detailsRightImage = null;
        target.detailsPhone = null;
        target.detailsPresentContent = null;
        target.detailsDriverPresenter = null;
        target.detailsImage = null;
        target.detailsView = null;
    }
}
