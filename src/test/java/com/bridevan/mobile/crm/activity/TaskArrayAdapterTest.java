/*
 * Checks how TaskArrayAdapter binds one row layout for tasks with different due dates and group
 * headers. The list mixes a plain Task due before today, a GroupedTask due tomorrow with its
 * header switched on, and a GroupedTask with no due date. The same row view is passed back as
 * convertView each time, so each bind must set or reset every field the previous one changed.
 */
package com.bridevan.mobile.crm.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.GroupedTask;
import com.bridevan.mobile.crm.model.Task;

import java.util.Arrays;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskArrayAdapterTest {

    /**
     * Every task shares id 1, since only the title and due time affect the row.
     */
    private static Task task(String title, long dueMillis) {
        Task task = new Task(1, title);
        task.setDueDateInMillis(dueMillis);
        return task;
    }

    @Test
    public void rowsShowWhenATaskIsDueAndItsGroupHeader() {
        Context context = RuntimeEnvironment.getApplication();
        // Dates are built from the start of today, so the expected labels do not depend on the
        // time the test runs.
        DateTime today = new DateTime().withTimeAtStartOfDay();
        // Due tomorrow at 09:00 and placed in the upcoming group; this is the only item whose
        // header is switched on.
        GroupedTask upcoming = new GroupedTask(task("Send the quote", today.plusDays(1).plusHours(9).getMillis()), GroupedTask.GROUP_UPCOMING);
        upcoming.setShowHeader(true);
        // A due time of 0 is used together with the no-due-date group.
        GroupedTask someday = new GroupedTask(task("Restock", 0), GroupedTask.GROUP_NO_DUE_DATE);
        TaskArrayAdapter adapter = new TaskArrayAdapter(context, -1,
                Arrays.asList(task("Call Maria", today.minusHours(3).getMillis()), upcoming, someday));
        ListView parent = new ListView(context);

        // The first task is due three hours before today's start, which is yesterday evening, so
        // the label reads Yesterday in inf_red as overdue.
        View row = adapter.getView(0, null, parent);
        TextView date = row.findViewById(R.id.task_list_item_due_date);
        assertEquals("Yesterday", date.getText().toString());
        assertEquals(context.getResources().getColor(R.color.inf_red), date.getCurrentTextColor());

        // Passing the previous row back makes the adapter reuse it, so date and header still point
        // at the same views, now rebound. The colour must be reset to light_type and the header
        // shown.
        row = adapter.getView(1, row, parent);
        TextView header = row.findViewById(R.id.task_list_item_header);
        assertEquals("Tomorrow", date.getText().toString());
        assertEquals(context.getResources().getColor(R.color.light_type), date.getCurrentTextColor());
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("UPCOMING", header.getText().toString());

        // With no due date, both the date and the header are hidden, and the name view takes the
        // plain list_item_height.
        row = adapter.getView(2, row, parent);
        assertEquals(View.GONE, date.getVisibility());
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.list_item_height),
                row.findViewById(R.id.task_list_item_name).getLayoutParams().height);
    }
}
