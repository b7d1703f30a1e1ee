/*
 * Feeds a list of Guide objects to an AdapterView, rendering each as a row whose item_button text
 * is the guide's title.
 */
package com.quanorix.multimediabrowserwatchedag.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanorix.multimediabrowserwatchedag.R;
import com.quanorix.multimediabrowserwatchedag.models.Guide;

import java.util.List;

public class GuidesListAdapter extends BaseAdapter {
    private Context context;
    private List<Guide> guidesList;

    public GuidesListAdapter(Context context, List<Guide> guidesList) {
        this.context = context;
        this.guidesList = guidesList;
    }
    @Override
    public int getCount() {
        return guidesList.size();
    }

    @Override
    public Object getItem(int position) {
        return guidesList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call, ignoring the recycled view passed in.
        view = View.inflate(context, R.layout.guides_list_item,null);
        TextView textView = view.findViewById(R.id.item_button);
        // A focusable child would take focus from the row and block list item clicks.
        textView.setFocusable(false);
        textView.setText(guidesList.get(position).getTitle());
        // The tag stores the position so code holding the row can read it back.
        view.setTag(position);
        return view;
    }
}
