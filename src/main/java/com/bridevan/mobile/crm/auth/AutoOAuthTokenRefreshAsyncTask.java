package com.bridevan.mobile.crm.auth;

import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.ConnectionAwareAsyncTask;

/**
 * Base for remote tasks; it only adds a cancellation check in front of doRemoteTask, so subclasses
 * put their network work there and not in doBackgroundWork.
 */
public abstract class AutoOAuthTokenRefreshAsyncTask<Params, Progress, Result> extends ConnectionAwareAsyncTask<Params, Progress, Result> {

   /**
    * Represents an asynchronous task whose background work is delegated to the
    * <code>doRemoteTask</code> method, which is skipped once the task has been cancelled.
    * <p/>
    * The owning application will then create a sub-class from this
    * and will implement the <code>doRemoteTask</code> method.
    * <p/>
    * The return from <code>doRemoteTask</code> will be the Result type.  If Result is {@link Void} then
    * the <code>doRemoteTask</code> method should return <code>null</code>.
    * <p/>
    * The sub-class will identify its own <code>Params</code> type and <code>Result</code> type.
    */

   public AutoOAuthTokenRefreshAsyncTask(AsyncTaskCallback<?, Result> callback) {
      // An activity id of 0 is passed to the parent when the caller gives none.
      this(callback, 0);
   }

   protected AutoOAuthTokenRefreshAsyncTask(AsyncTaskCallback<?, Result> callback,
                            int activityId) {
      super(callback, activityId);
      // Keeps its own reference to the callback in addition to passing it to the parent.
      this.callback = callback;
   }

   /**
    * The sub-class will implement this method with code to execute on a background thread.  The
    * params object will be devised by the sub class.  The result defined by the sub class.
     *
    * @return The result of the operation where the sub class defines the type of result returned.
    */
   protected abstract Result doRemoteTask(Params... params) throws Exception;

   @Override
   protected Result doBackgroundWork(Params... params) throws Exception {
      // A task cancelled before the background step starts never reaches doRemoteTask and yields a
      // null Result.
      if(!isCancelled()) {
         return doRemoteTask(params);
      } else {
         return null;
      }
   }
}
