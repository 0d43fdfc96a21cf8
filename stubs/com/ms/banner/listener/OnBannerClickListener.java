// Stand-in for com.ms.banner (the "Banner" carousel widget library, not served by Maven Central):
// the page click listener. Called members only.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List<Object> list, int position);
}
