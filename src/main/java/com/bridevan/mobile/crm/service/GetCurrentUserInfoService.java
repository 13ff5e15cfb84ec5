/*
 * Fetches the current user through the XML-RPC client on the worker thread and saves that user to
 * the local user table if no row with its id exists yet. It then copies the user's id onto the
 * logged-in app user and the current profile, stores the profile, and posts a permissions-check
 * event carrying that id. Client failures and the not-logged-in case are both only printed, so the
 * service ends quietly either way.
 */
package com.bridevan.mobile.crm.service;

import android.app.IntentService;
import android.content.Intent;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.app.ISLProfile;
import com.bridevan.mobile.common.db.InfEntityDao;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.InfUser;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.bridevan.mobile.crm.ui.permissions.CheckPermissionsEvent;

import java.sql.SQLException;

import javax.inject.Inject;

public class GetCurrentUserInfoService extends IntentService {
    private static final String TAG = GetCurrentUserInfoService.class.getName();

    @Inject
    InfXmlRpcClient infXmlRpcClient;
    @Inject
    ISLProfileManager islProfileManager;
    @Inject
    RxEventBus eventBus;


    public GetCurrentUserInfoService() {
        super(GetCurrentUserInfoService.class.getSimpleName());
        // Injection runs in the constructor, so the application component must already exist when
        // the system creates this service.
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        InfApplication application = (InfApplication)getApplicationContext();
        try {
            final InfUser userInfo = infXmlRpcClient.getCurrentUserInfo();
            // Runs before the logged-in check, so the user row is saved even when no app user is
            // set.
            persistCurrentUser(userInfo);
            final AppUser appUser = application.getAppUser();
            if (appUser != null) {
                int userId = userInfo.getInfId();
                appUser.setInfId(userId);
                final ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
                islProfile.setLocalUserId(userId);
                // The profile is stored only after its local user id is set, and the permissions
                // event is posted only after that store.
                islProfileManager.storeISLProfile(islProfile);
                eventBus.post(new CheckPermissionsEvent(userId));
            } else {
                // Thrown on the worker thread and caught below, like the client failure.
                throw new IllegalStateException("Not logged in");
            }
        } catch (ThirdPartyClientException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    private void persistCurrentUser(InfUser currentUser) {
        if (currentUser != null) {
            try {
                InfApplication application = (InfApplication)getApplicationContext();
                InfEntityDao<InfUser> dao = application.getDatabaseHelper().getInfUserDao();
                // The lookup by the user's id keeps a repeated fetch from creating a second row;
                // an existing row is left as it is, not updated.
                InfUser dbUser = dao.queryByInfId(currentUser.getInfId());
                if (dbUser == null) {
                    dao.create(currentUser);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
