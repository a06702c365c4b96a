// Stand-in for XUI (com.xuexiang.xui): a dialog along the bottom of the screen listing tappable text items.
package com.xuexiang.xui.widget.dialog.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class BottomSheet extends Dialog {
    /** Told of a tap on an item: the sheet, the item's view, its position and its tag (the item's text). */
    public interface OnSheetItemClickListener {
        void onClick(BottomSheet dialog, View itemView, int position, String tag);
    }

    public BottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Builds a BottomSheet whose items are rows of text. */
    public static class BottomListSheetBuilder {
        private final Context mContext;
        private final List<String> mItems = new ArrayList<>();
        private OnSheetItemClickListener mListener;

        public BottomListSheetBuilder(Context context) {
            mContext = context;
        }

        public BottomListSheetBuilder addItem(String text) {
            mItems.add(text);
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            mListener = listener;
            return this;
        }

        public BottomSheet build() {
            BottomSheet sheet = new BottomSheet(mContext);
            LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            int padding = Math.round(16 * mContext.getResources().getDisplayMetrics().density);
            TypedValue ripple = new TypedValue();
            mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true);
            for (int i = 0; i < mItems.size(); i++) {
                TextView row = new TextView(mContext);
                row.setText(mItems.get(i));
                row.setTextSize(16);
                row.setGravity(Gravity.CENTER);
                row.setPadding(padding, padding, padding, padding);
                if (ripple.resourceId != 0) row.setBackgroundResource(ripple.resourceId);
                final int position = i;
                row.setOnClickListener(v -> {
                    if (mListener != null) mListener.onClick(sheet, v, position, mItems.get(position));
                });
                list.addView(row, new LinearLayout.LayoutParams(-1, -2));
            }
            sheet.setContentView(list);
            return sheet;
        }
    }
}
