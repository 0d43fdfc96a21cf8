// Stand-in for com.ms.banner (the "Banner" carousel widget library, not served by Maven Central):
// the page holder. Called members only.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
