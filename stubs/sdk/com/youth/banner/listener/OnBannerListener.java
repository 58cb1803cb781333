// Stand-in for Banner's com.youth.banner.listener.OnBannerListener: told the 0-based index of the clicked image.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
