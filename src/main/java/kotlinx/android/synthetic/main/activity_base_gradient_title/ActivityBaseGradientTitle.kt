/*
 * Nullable extension properties over the Activity's content, so a missing id yields null instead
 * of an exception; each read searches the view tree again.
 */
package kotlinx.android.synthetic.main.activity_base_gradient_title

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bralevex.library.baselibrary.R
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Accessors for the views of layout activity_base_gradient_title that BaseTitleActivity reads
 * (what the kotlin-android-extensions plugin would generate; null when the layout is not set).
 */
val Activity.collapsingToolbarLayout: CollapsingToolbarLayout?
    get() = findViewById(R.id.collapsingToolbarLayout)

/**
 * Shares its name with the non-null iv_navigation_icon in the activity_personal_center package;
 * the import decides which declaration a call binds to.
 */
val Activity.iv_navigation_icon: ImageView?
    get() = findViewById(R.id.iv_navigation_icon)

val Activity.frameLayout: FrameLayout?
    get() = findViewById(R.id.frameLayout)
