/*
 * Lists ChoiceItem rows in a bottom popup and highlights one row as chosen. The caller supplies a
 * SingleChoiceAdapter, plus an optional title, message, selected index and click listener, before
 * showing. Those values are copied into the views when the base class calls bindViews. Tapping a
 * row forwards the click to the caller's listener and then dismisses, and the title bar's left
 * button just dismisses. The adapter draws each row, recycling views through a ViewHolder and
 * coloring the selected position differently.
 */
package com.fenrano.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.view.titlebar.CommonPopupTitleBar;

import java.util.List;

/**
 * 列表单选弹出框
 */
public class SingleChoicePopupDialog extends BasePopupDialog {
    /**
     * 选项（配置）
     */
    private SingleChoiceAdapter adapter;
    /**
     * 已选中的选项
     */
    private int selectedIndex = -1;
    /**
     * 弹出框标题
     */
    private String title;

    /**
     * Shown under the title only when it is non-empty.
     */
    private String message;

    private AdapterView.OnItemClickListener itemClickListener;

    private CommonPopupTitleBar titleBar;
    private ListView listView;

    /**
     * adapter is used without a null check, so setAdapter2 has to be called before the dialog is
     * shown.
     */
    private void initViews(View contentView) {
        titleBar = contentView.findViewById(R.id.title_bar);
        titleBar.setTitle(title);
        if (!TextUtils.isEmpty(message)) {
            titleBar.setMessage(message);
        }
        titleBar.setLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The highlight is handed to the adapter before the list is attached, so the first draw
        // already colors the chosen row.
        adapter.setSelectedIndex(selectedIndex);
        listView = contentView.findViewById(R.id.lv_content_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> view, View v, int position, long id) {
                // The caller's listener runs before dismiss. It receives the adapter's getItemId
                // value as id, which is always 0.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, v, position, id);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void bindViews() {
        initViews(contentView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.v_common_single_choice_popup;
    }

    /**
     * Only stores the index. After the views are bound, calling this does not change the
     * highlighted row.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Required before showing, because initViews dereferences the adapter.
     */
    public void setAdapter2(@NonNull SingleChoiceAdapter adapter) {
        this.adapter = adapter;
    }

    //=================nested class ===============================

    public static class ChoiceItem {
        /**
         * The text defaults to an empty string and the icon to 0. A subtitle of null or "" hides
         * the subtitle view.
         */
        public String text = "";
        /**
         * An empty text leaves the row's main label blank.
         */
        public String subtitle;
        /**
         * Only positive ids are drawn, so 0 hides the icon.
         */
        public int iconResId = 0;
    }

    /**
     * Provides the row views for the choice list. Its selectedIndex picks the one row drawn in the
     * recommended color.
     */
    public static class SingleChoiceAdapter extends BaseAdapter {
        protected Context mContext;
        protected LayoutInflater mInflater;
        protected List<ChoiceItem> items;
        /**
         * -1 matches no position, so no row is highlighted until a valid index is set.
         */
        protected int selectedIndex = -1;

        /**
         * 构造函数
         *
         * @param context context
         * @param items   选项
         */
        public SingleChoiceAdapter(@NonNull Activity context, @NonNull List<ChoiceItem> items) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list is treated as empty and yields 0 rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when no recycled view is offered, and its holder travels
            // in the view's tag so later rebinds skip the findViewById calls.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.v_common_pop_list_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ChoiceItem item = getItemAt(position);
            // getItemAt returns null for an index outside the list. The view is then returned
            // without being rebound.
            if (item != null) {
                holder.contentText.setText(item.text);
                // A subtitle of null or "" collapses the second line with GONE, so the row takes
                // no space for it.
                if (!TextUtils.isEmpty(item.subtitle)) {
                    holder.minContentText.setVisibility(View.VISIBLE);
                    holder.minContentText.setText(item.subtitle);
                } else {
                    holder.minContentText.setVisibility(View.GONE);
                }
                if (item.iconResId > 0) {
                    holder.iconView.setImageResource(item.iconResId);
                    holder.iconView.setVisibility(View.VISIBLE);
                } else {
                    holder.iconView.setVisibility(View.GONE);
                }
                // The cast requires the row root to sit in a FrameLayout parent in the item
                // layout. Its gravity comes from getGravity, so a subclass can change the
                // alignment.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.rootLayout.getLayoutParams();
                params.gravity = getGravity();
                holder.rootLayout.setLayoutParams(params);

                // For example, with selectedIndex 2, only position 2 gets the recommended color,
                // and every other row is dark gray.
                if (position == selectedIndex) {
                    holder.contentText.setTextColor(mContext.getResources().getColor(R.color.common_dialog_recommend_option_txt_color));
                } else {
                    holder.contentText.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
                }
            }
            return convertView;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        /**
         * Any index below 0 or at or past the size, or a null list, gives null instead of
         * throwing.
         */
        public ChoiceItem getItemAt(int index) {
            if (null != items && index >= 0 && index < items.size()) {
                return items.get(index);
            }
            return null;
        }

        /**
         * Left-aligned and vertically centered by default. Subclasses override this to realign
         * rows.
         */
        protected int getGravity() {
            return Gravity.LEFT | Gravity.CENTER_VERTICAL;
        }

        public static class ViewHolder {
            public LinearLayout rootLayout;
            public ImageView iconView;
            public TextView contentText;
            public TextView minContentText;

            public ViewHolder(View item) {
                rootLayout = (LinearLayout) item.findViewById(R.id.ll_root);
                iconView = (ImageView) item.findViewById(R.id.iv_icon);
                contentText = (TextView) item.findViewById(R.id.tv_content);
                minContentText = (TextView) item.findViewById(R.id.tv_min_content);
            }
        }
    }
}
