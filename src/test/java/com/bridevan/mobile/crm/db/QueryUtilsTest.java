/*
 * Checks QueryUtils' three task-list queries against an in-memory store, made by passing null as
 * the database name, that holds ten tasks placed around local midnight. setUp creates one contact
 * and the tasks, and add stamps each task with a creation time one second after the previous one.
 * The tests compare titles in query order, so the expected lists check both which tasks are in
 * each group and how they are sorted.
 */
package com.bridevan.mobile.crm.db;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.model.Task;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The task lists' due-date grouping: today (with overdue), upcoming and no due date.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryUtilsTest {
    /**
     * Every task belongs to this user except "other user's", which uses USER + 1; its absence from
     * every list shows the queries filter by user.
     */
    private static final long USER = 7;

    private DatabaseHelper databaseHelper;
    private Dao<Task, Integer> taskDao;
    private Contact contact;
    /**
     * Starts at 0 for each test instance and add raises it by 1000 first, so the tasks get
     * creation times of 1000 ms, 2000 ms and so on, in the order they are added.
     */
    private long created;

    @Before
    public void setUp() throws SQLException {
        databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication(), null);
        taskDao = databaseHelper.getTaskDao();
        contact = new Contact();
        contact.setInfId(3);
        databaseHelper.getContactDao().create(contact);

        // Midnight in the default time zone, so the tasks sit exactly on the group boundaries:
        // "today start" at midnight, "today evening" one minute before the next midnight, and
        // "tomorrow start" at that midnight.
        DateTime today = new DateTime().withTimeAtStartOfDay();
        DateTime tomorrow = today.plusDays(1);
        // Two days ago at 15:00; the expected lists put it in the today group, ahead of today's
        // tasks.
        add("overdue", USER, today.minusDays(2).plusHours(15).getMillis(), false, null);
        add("today start", USER, today.getMillis(), false, null);
        add("today evening", USER, tomorrow.minusMinutes(1).getMillis(), false, contact);
        add("tomorrow start", USER, tomorrow.getMillis(), false, null);
        add("next week", USER, today.plusDays(7).getMillis(), false, contact);
        // A due time of 0 is what the no-due-date list picks up, as the expectations below show.
        add("someday", USER, 0, false, null);
        add("someday for contact", USER, 0, false, contact);
        // Completed tasks appear in none of the lists, whatever their due date.
        add("done today", USER, today.plusHours(9).getMillis(), true, null);
        add("done someday", USER, 0, true, null);
        add("other user's", USER + 1, today.plusHours(9).getMillis(), false, null);
    }

    @After
    public void tearDown() {
        databaseHelper.close();
    }

    private void add(String title, long user, long dueMillis, boolean completed, Contact taskContact) throws SQLException {
        Task task = new Task(user, title);
        task.setDueDateInMillis(dueMillis);
        task.setCompleted(completed);
        task.setContact(taskContact);
        task.setCreatedDateInMillis(created += 1000);
        taskDao.create(task);
    }

    private static List<String> titles(QueryBuilder<Task, Integer> query) throws SQLException {
        List<String> titles = new ArrayList<>();
        for (Task task : query.query()) {
            titles.add(task.getTitle());
        }
        return titles;
    }

    @Test
    public void openTasksAreGroupedByDueDateAroundLocalMidnight() throws SQLException {
        // With -1 as the contact, every open task of USER is listed; the next test shows that a
        // real contact id narrows the lists.
        assertEquals(Arrays.asList("overdue", "today start", "today evening"),
                titles(QueryUtils.buildTodayTaskQuery(taskDao, USER, -1)));
        assertEquals(Arrays.asList("tomorrow start", "next week"),
                titles(QueryUtils.buildUpcomingTaskQuery(taskDao, USER, -1)));
        // Newest first when there is no due date to order by.
        assertEquals(Arrays.asList("someday for contact", "someday"),
                titles(QueryUtils.buildNoDueDateTaskQuery(taskDao, USER, -1)));
    }

    @Test
    public void aContactsListsHoldOnlyItsTasks() throws SQLException {
        // This is the local id ORMLite assigned when setUp created the contact, not its infId of
        // 3.
        int contactId = contact.getId();
        assertEquals(Arrays.asList("today evening"), titles(QueryUtils.buildTodayTaskQuery(taskDao, USER, contactId)));
        assertEquals(Arrays.asList("next week"), titles(QueryUtils.buildUpcomingTaskQuery(taskDao, USER, contactId)));
        assertEquals(Arrays.asList("someday for contact"), titles(QueryUtils.buildNoDueDateTaskQuery(taskDao, USER, contactId)));
    }
}
