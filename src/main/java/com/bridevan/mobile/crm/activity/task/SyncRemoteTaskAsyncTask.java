/*
 * Brings the signed-in user's local tasks up to date with the server as a background call run
 * behind automatic OAuth token refresh. doRemoteTask asks getRemoteTasks for a list of entity
 * deltas. With a stored TASK_DELTA sync token it fetches the changes since that token; without one
 * it runs a first full search and wraps each task as a delta. Either path saves the server's next
 * token and reports the record count to a listening activity, and then every task is stamped with
 * the user's cas id before the deltas are synced into the database.
 */
package com.bridevan.mobile.crm.activity.task;

import android.app.Activity;
import android.text.TextUtils;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.api.rest.EntityDeltaResponse;
import com.bridevan.mobile.crm.api.rest.InfRestClient;
import com.bridevan.mobile.crm.api.rest.TaskSearchResponse;
import com.bridevan.mobile.crm.auth.AutoOAuthTokenRefreshAsyncTask;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.SyncToken;
import com.bridevan.mobile.crm.model.Task;
import com.bridevan.mobile.crm.sync.EntityDelta;
import com.bridevan.mobile.crm.sync.EntityDeltaSyncableBuilder;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class SyncRemoteTaskAsyncTask extends AutoOAuthTokenRefreshAsyncTask<Object, Void, Boolean> {

	/**
	 * The host activity implements this to learn how many records a full search or a delta fetch
	 * returned; it is called only when the activity resolved from the callback implements it.
	 */
	public static interface SyncedTaskCountListener {
		public void syncedSearch(int totalRecordsRetrieved);
		public void syncedDelta(int totalRecordsRetrieved);
	}
	
	private static final String TAG = SyncRemoteTaskAsyncTask.class.getName();
	
	@Inject InfRestClient infRestClient;
	private Dao<Contact, Integer> contactDao;

	/**
	 * Page size for the first full search, so that search returns at most this many tasks.
	 */
	public static final int TASK_LIMIT = 1000;
	
	private Activity activity;
	private InfApplication application;
	
	private Dao<Task, Integer> taskDao;
	
	/**
	 * The callback's context must resolve to an Activity whose application context is an
	 * InfApplication, or the cast fails; injecting here sets infRestClient before any remote call.
	 */
	public SyncRemoteTaskAsyncTask(BaseAsyncTaskCallback callback) {
		super(callback);
		
		InfApplication.getComponent().inject(this);
		
		activity = ActivityUtils.activityFromContext(callback.getContext());
		application = (InfApplication) activity.getApplicationContext();
	}

	
	@Override
	protected Boolean doRemoteTask(Object... params) throws Exception {
		long casId = application.getAppUser().getCasId();
		
		DatabaseHelper databaseHelper = application.getDatabaseHelper();

		taskDao = databaseHelper.getTaskDao();

		List<EntityDelta<Task>> remoteTasks = getRemoteTasks(casId);
		
		boolean updatedChanges = false;
		
		if (remoteTasks != null) {
			EntityDeltaSyncableBuilder.build(Task.class, databaseHelper).syncDelta(casId, remoteTasks.toArray(new EntityDelta[0]));
		}
		if (null != remoteTasks && remoteTasks.size() > 0) {
			updatedChanges = true;
		}
		return updatedChanges;
	}
	
	
	private List<EntityDelta<Task>> getRemoteTasks(long casId) throws ThirdPartyClientException, SQLException {
		List<EntityDelta<Task>> taskDelta;

		DatabaseHelper databaseHelper = application.getDatabaseHelper();
		// A null token, meaning no stored row, selects the full search below instead of a delta
		// fetch.
		String syncToken = getSyncToken(databaseHelper.getSyncTokenDao(), SyncToken.SyncAction.TASK_DELTA);

		if (syncToken != null) {
			taskDelta = getTaskDelta(syncToken);
		} else {
			taskDelta = searchTasks2();
		}

		// The owner and date are set on the entities in place, so they are saved when doRemoteTask
		// syncs these same objects.
		updateTaskWithCasId(casId, taskDelta);
		
	
		return taskDelta;
	}
	
	private List<EntityDelta<Task>> getTaskDelta(String syncToken) throws SQLException, ThirdPartyClientException {

		EntityDeltaResponse entityDeltaResponse = infRestClient.getTaskDelta(syncToken, Task.class, 0, 1000);
		String nextSyncToken = entityDeltaResponse.getSyncToken();
		// When the first page has no token, a second small request is made: for a count of 250 it
		// starts at offset 250 with a limit of 10, and only its token is used.
		if (nextSyncToken == null) {
			// request past the retrieved records only to obtain the next sync token
			nextSyncToken = infRestClient.getTaskDelta(syncToken, Task.class, entityDeltaResponse.getCount(), 10).getSyncToken();
		}
		
		if (activity != null && activity instanceof SyncedTaskCountListener) {
	        ((SyncedTaskCountListener) activity).syncedDelta(entityDeltaResponse.getCount());
		}

		if (nextSyncToken != null) {
			// An unchanged token is not written again, so its stored updated date stays as it was.
			if (!nextSyncToken.equals(syncToken)) {
				updateSyncToken(nextSyncToken);
			}
		}

		return entityDeltaResponse.getEntityDeltas();
	}
	
	/**
	 * Keeps a single TASK_DELTA row. A null or empty token is ignored, a missing row is created,
	 * and one existing row gets the new token and the current time. More than one row raises
	 * IllegalStateException.
	 */
	private void updateSyncToken(String token) throws SQLException {
		if (!TextUtils.isEmpty(token)) {
			Dao<SyncToken, Integer> syncTokenDao = application.getDatabaseHelper().getSyncTokenDao();
			final List<SyncToken> tokens = syncTokenDao.queryForEq("syncAction", SyncToken.SyncAction.TASK_DELTA);
			if (tokens.size() == 0) {
				syncTokenDao.create(new SyncToken(SyncToken.SyncAction.TASK_DELTA, token));
			} else if (tokens.size() == 1) {
				SyncToken syncToken = tokens.get(0);
				syncToken.setToken(token);
				syncToken.setUpdatedDateInMillis(new Date().getTime());
				syncTokenDao.update(syncToken);
			} else {
				throw new IllegalStateException("More than one token was found for " + SyncToken.SyncAction.TASK_DELTA);
			}
		}
	}

	/**
	 * Returns the stored token for the action, or null when no row exists; duplicate rows raise
	 * IllegalStateException.
	 */
	private String getSyncToken(Dao<SyncToken, Integer> syncTokenDao, SyncToken.SyncAction action) throws SQLException {
		List<SyncToken> tokens = syncTokenDao.queryForEq("syncAction", action);
		String syncToken = null;
		if (tokens.size() == 1) {
			syncToken = tokens.get(0).getToken();
		} else if (tokens.size() > 1) {
			throw new IllegalStateException("More than one token was found for " + SyncToken.SyncAction.TASK_DELTA);
		}
		return syncToken;
	}
	private List<EntityDelta<Task>> searchTasks2() throws ThirdPartyClientException, SQLException {
		TaskSearchResponse taskSearchResult = infRestClient.searchTasks(null, null, 0, TASK_LIMIT, false);

		List<Task> tasks = taskSearchResult.getTasks();
		
		String searchToken = taskSearchResult.getSyncToken();
		if (searchToken == null) {
			// request past the retrieved records only to obtain the sync token
			searchToken = infRestClient.searchTasks(null, null, taskSearchResult.getCount(), 10, false).getSyncToken();
		}
		
		if (activity != null && activity instanceof SyncedTaskCountListener) {
		        ((SyncedTaskCountListener) activity).syncedSearch(taskSearchResult.getCount());
		}

		// No delta token existed on this path, so the token is stored without comparing.
		if (searchToken != null) {
			updateSyncToken(searchToken);
		}

		return buildEntityDeltas(tasks);
	}
	
	/**
	 * Wraps each full task in an EntityDelta in the same order, so the search path returns the
	 * same shape as the delta path.
	 */
	private List<EntityDelta<Task>> buildEntityDeltas(List<Task> tasks) {
		List<EntityDelta<Task>> entityDeltas = new LinkedList<EntityDelta<Task>>();
		for (Task task : tasks) {
			entityDeltas.add(new EntityDelta<Task>(task));
		}
		return entityDeltas;
	}

	/**
	 * A null list is left alone.
	 */
	private void updateTaskWithCasId(long casId, List<EntityDelta<Task>> tasks) {
		if (tasks != null) {
			int taskCount = tasks.size();
			for (EntityDelta<Task> taskDelta : tasks) {
	        		final Task task = taskDelta.getEntity();
		        task.setUserCasId(casId);
		        task.updateDateInMillis();
			}
		}
	}
}
