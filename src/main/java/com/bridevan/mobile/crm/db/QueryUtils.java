/*
 * Builds ORMLite task queries for three lists: open tasks due before tomorrow, open tasks due
 * tomorrow or later, and open tasks with a due time of 0. Each keeps only rows whose
 * completionDateInMillis is 0 and whose userCasId matches, and optionally one contact's rows.
 */
package com.bridevan.mobile.crm.db;

import com.bridevan.mobile.crm.model.Task;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;

import org.joda.time.DateTime;

public class QueryUtils {

    public static QueryBuilder<Task, Integer> buildTodayTaskQuery(Dao<Task, Integer> dao, long userCasId, int contactId) throws SQLException {
        QueryBuilder<Task, Integer> qb = dao.queryBuilder();
        // Midnight today in the JVM default zone, used only to find tomorrow's midnight. Overdue
        // tasks with any positive due time before that boundary also land here. Example: at 15:00
        // on day D, a task due 09:00 on D-2 qualifies, while one due 00:00 on D+1 does not.
        DateTime todayTime = new DateTime().withTimeAtStartOfDay();
        DateTime tomorrowTime = todayTime.plusDays(1);
        Where<Task, Integer> where = qb.where();
        where.eq("userCasId", userCasId);
        addContactIdConstraint(contactId, where);

        where.and().eq("completionDateInMillis", 0)
                .and().gt("dueDateInMillis", 0)
                .and().lt("dueDateInMillis", tomorrowTime.getMillis());

        // Earliest due first; ties show the newest created task first.
        qb.orderBy("dueDateInMillis", true);
        qb.orderBy("createdDateInMillis", false);

        return qb;
    }


    public static QueryBuilder<Task, Integer> buildUpcomingTaskQuery(Dao<Task, Integer> dao, long userCasId, int contactId) throws SQLException {
        QueryBuilder<Task, Integer> qb = dao.queryBuilder();
        DateTime todayTime = new DateTime().withTimeAtStartOfDay();
        // This list starts exactly where the today list stops, at tomorrow's midnight, so no open
        // task with a due time appears in both.
        DateTime tomorrowTime = todayTime.plusDays(1);
        Where<Task, Integer> where = qb.where();
        where.eq("userCasId", userCasId);
        addContactIdConstraint(contactId, where);

        where.and().eq("completionDateInMillis", 0)
                .and().ge("dueDateInMillis", tomorrowTime.getMillis());

        qb.orderBy("dueDateInMillis", true);
        qb.orderBy("createdDateInMillis", false);

        return qb;
    }

    public static QueryBuilder<Task, Integer> buildNoDueDateTaskQuery(Dao<Task, Integer> dao, long userCasId, int contactId) throws SQLException {
        QueryBuilder<Task, Integer> qb = dao.queryBuilder();
        Where<Task, Integer> where = qb.where();
        where.eq("userCasId", userCasId);
        addContactIdConstraint(contactId, where);
        where.and().eq("completionDateInMillis", 0)
                .and().eq("dueDateInMillis", 0);
        qb.orderBy("createdDateInMillis", false);

        return qb;
    }

    private static void addContactIdConstraint(int contactId, Where<Task, Integer> where) throws SQLException {
        // A contactId of 0 or below adds no contact filter, so the query covers all of the user's
        // tasks.
        if (contactId > 0) {
            where.and().eq("contact_id", contactId);
        }
    }
}
