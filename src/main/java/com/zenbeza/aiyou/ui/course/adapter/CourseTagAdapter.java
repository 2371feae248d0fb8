/*
 * Turns each string of a flow layout into a tag view, and on a tap posts that string on the
 * "courseName" event channel for listeners elsewhere to act on.
 */
package com.zenbeza.aiyou.ui.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.util.EventUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CourseTagAdapter extends TagAdapter<String> {
    private Context context;

    public CourseTagAdapter(List datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View v = LayoutInflater.from(context).inflate(R.layout.course_search_hot_item, parent, false);
        TextView textView = v.findViewById(R.id.search_hot_item_tv);
        textView.setText(s);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted value is the tapped tag's own text, captured from the getView
                // argument.
                EventUtils.<String>get("courseName", String.class).post(s);
            }
        });
        return v;
    }
}
