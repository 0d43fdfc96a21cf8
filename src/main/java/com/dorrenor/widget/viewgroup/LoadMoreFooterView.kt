package com.dorrenor.widget.viewgroup

/**
 * The same load-more footer as [LoadMoreView], under the name some lists use.
 */
class LoadMoreFooterView : LoadMoreView()
