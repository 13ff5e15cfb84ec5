/*
 * Shows tasks in a list; each row has a title and, when the task has a due date, a relative date
 * colored by whether the task is overdue. Rows are recycled through a Holder kept in the view's
 * tag, and the title's height and gravity switch between a full and a half row depending on the
 * date. GroupedTask rows also toggle a group header and a divider, and two helpers find a task's
 * position by id and copy out the current items.
 */
package com.bridevan.mobile.crm.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.GroupedTask;
import com.bridevan.mobile.crm.model.Task;

import java.util.LinkedList;
import java.util.List;

/**
 * Adapter showing tasks in a list.
 */
public class TaskArrayAdapter extends ArrayAdapter<Task> {
    /**
     * Colors, sizes and the drawable are resolved once in init, so getView does not look them up
     * for every row.
     */
    private int overDueColor;
    private int dateColor;
    private Drawable lineDrawable;
    private int listItemHeight;
    private int halfListItemHeight;

    /**
     * Constructs an array adapter
     *
     * @param context  required
     * @param resource required
     * @param objects  required
     */
    public TaskArrayAdapter(final Context context, final int resource, final List<Task> objects) {
        super(context, resource, objects);

        init();
    }

    /**
     * Initializes the resources and colors used
     */
    private void init() {
        final Resources resources = getContext().getResources();

        overDueColor = resources.getColor(R.color.inf_red);
        dateColor = resources.getColor(R.color.light_type);

        listItemHeight = resources.getDimensionPixelSize(R.dimen.list_item_height);
        halfListItemHeight = resources.getDimensionPixelSize(R.dimen.half_list_item_height);

        lineDrawable = resources.getDrawable(R.drawable.trans_line_bg);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View v = convertView;

        // Inflation and view lookups happen only for new rows; recycled views reuse the Holder
        // stored in their tag.
        if (v == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            v = inflater.inflate(R.layout.task_list_item, parent, false);

            final Holder h = new Holder();

            h.divider = v.findViewById(R.id.task_list_item_divider);
            h.stickyTextView = (TextView) v.findViewById(R.id.task_list_item_sticky_text);
            h.nameTxtView = (TextView) v.findViewById(R.id.task_list_item_name);
            h.dateTxtView = (TextView) v.findViewById(R.id.task_list_item_due_date);
            h.headerTxtView = (TextView) v.findViewById(R.id.task_list_item_header);

            v.setTag(h);
        }

        final Task task = getItem(position);
        final Holder h = (Holder) v.getTag();

        h.nameTxtView.setText(task.getTitle());
        final ViewGroup.LayoutParams params = h.nameTxtView.getLayoutParams();

        // With a due date the title takes the half-height slot and sits at its bottom, leaving
        // room for the date; without one it fills the full row height and is centered vertically.
        if (task.hasDueDate()) {
            h.dateTxtView.setVisibility(View.VISIBLE);

            if (task.isOverDue()) {
                h.dateTxtView.setTextColor(overDueColor);
            } else {
                h.dateTxtView.setTextColor(dateColor);
            }

            h.dateTxtView.setText(task.getRelativeDueDate());
            h.nameTxtView.setGravity(Gravity.BOTTOM);
            params.height = halfListItemHeight;
        } else {
            h.dateTxtView.setVisibility(View.GONE);
            h.nameTxtView.setGravity(Gravity.CENTER_VERTICAL);
            params.height = listItemHeight;
        }

        // The changed params are set back so the new height takes effect.
        h.nameTxtView.setLayoutParams(params);

        // Only GroupedTask rows change the header and divider visibility.
        if (task instanceof GroupedTask) {
            final GroupedTask groupedTask = (GroupedTask) task;

            // Show header text if the task is marked to show the group header.
            if (groupedTask.isShowHeader()) {
                h.headerTxtView.setVisibility(View.VISIBLE);
                h.headerTxtView.setText(groupedTask.getGroupHeader());
            } else {
                h.headerTxtView.setVisibility(View.GONE);
            }

            // Show divider line if the task is marked to show it
            if (groupedTask.isShowDivider()) {
                h.divider.setVisibility(View.VISIBLE);
            } else {
                h.divider.setVisibility(View.GONE);
            }
        }

        return v;
    }

    /**
     * Finds the position of the specified task in the adapter
     *
     * @param task specified task to find position of
     * @return position, or 0 if task not found
     */
    public int findTaskPosition(final Task task) {
        // Checks each item in adapter order and returns the index of the first one with a matching
        // id.
        for (int i = 0; i < getCount(); i++) {
            final Task t = getItem(i);

            // Based on the ID.
            if (t.getId() == task.getId()) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Retrieves the tasks currently in the adapter.
     *
     * @return collection
     */
    public List<? extends Task> getTasks() {
        // Builds a new list on each call, so changing it does not change the adapter's contents.
        final List<Task> tasks = new LinkedList<>();

        for (int i = 0; i < getCount(); i++) {
            tasks.add(getItem(i));
        }

        return tasks;
    }

    /**
     * View holder object
     */
    private static class Holder {
        private View divider;
        private TextView headerTxtView;
        private TextView nameTxtView;
        private TextView dateTxtView;
        private TextView stickyTextView;
    }
}
