/*
 * Checks that the Gson instance from InfGsonBuilder reads and writes OAuth tokens, stored profiles
 * and REST task deltas with their dates intact. Token expiry is tested against the grant date and
 * the 3600-second lifetime. A profile is round-tripped through JSON. A task delta body is parsed
 * through EntityDeltaParser, and its dates are compared in UTC.
 */
package com.bridevan.mobile.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bridevan.mobile.common.app.ISLProfile;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.model.OAuthToken;
import com.bridevan.mobile.crm.api.rest.EntityDeltaParser;
import com.bridevan.mobile.crm.model.Task;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfGsonBuilderTest {

    /**
     * A token response as it arrives, with no grant_date field.
     */
    private static final String TOKEN_RESPONSE = "{\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}";

    private final Gson gson = InfGsonBuilder.getGson();

    private OAuthToken grantedAt(DateTime grant) {
        // The grant time is printed at a +05:00 offset rather than in local time. The expiry
        // checks then pass only if the parsed date keeps the instant and not just the clock
        // fields.
        String date = ISODateTimeFormat.dateTime().print(grant.withZone(DateTimeZone.forOffsetHours(5)));
        return gson.fromJson("{\"expires_in\":3600,\"grant_date\":\"" + date + "\"}", OAuthToken.class);
    }

    @Test
    public void tokenExpiresItsLifetimeAfterItsGrant() {
        OAuthToken token = gson.fromJson(TOKEN_RESPONSE, OAuthToken.class);
        assertEquals("a1", token.getAccessToken());
        // A token parsed without a grant date counts as expired until updateGrantDate stamps it.
        assertTrue(token.isExpired());
        token.updateGrantDate();
        assertFalse(token.isExpired());

        // A lifetime of 3600 s is 60 minutes, so a grant 61 minutes ago has expired and one 59
        // minutes ago has not.
        assertTrue(grantedAt(new DateTime().minusMinutes(61)).isExpired());
        assertFalse(grantedAt(new DateTime().minusMinutes(59)).isExpired());
    }

    @Test
    public void storedProfileAndRestTasksKeepTheirDates() {
        OAuthToken token = gson.fromJson(TOKEN_RESPONSE, OAuthToken.class);
        token.updateGrantDate();
        token.setService(CAS.Service.CRM);
        ISLProfile profile = new ISLProfile();
        profile.setOAuthToken(CAS.Service.CRM, token);

        // Serialising and reading back the profile must keep the token map, the refresh token, the
        // service and the grant date.
        ISLProfile restored = gson.fromJson(gson.toJson(profile), ISLProfile.class);
        OAuthToken restoredToken = restored.getOAuthTokens().get(CAS.Service.CRM);
        assertEquals("r1", restored.getRefreshToken(CAS.Service.CRM));
        assertEquals(CAS.Service.CRM, restoredToken.getService());
        assertFalse(restoredToken.isExpired());

        String body = "{\"count\":1,\"next\":null,\"previous\":null,\"sync_token\":\"s2\",\"task_statuses\":[{\"status\":\"UPDATED\","
                + "\"task\":{\"id\":31,\"title\":\"Call back\",\"due_date\":\"2015-01-15T10:00:00.000-05:00\","
                + "\"completion_date\":\"2015-01-16\",\"contact\":{\"id\":7,\"first_name\":\"Ann\",\"last_name\":\"Lee\"}}}]}";
        Task task = (Task) EntityDeltaParser.parse(body, Task.class, gson).getEntityDeltas().get(0).getEntity();
        assertEquals(31, task.getInfId());
        // "10:00:00.000-05:00" is the same instant as 15:00 UTC.
        assertEquals(new DateTime(2015, 1, 15, 15, 0, DateTimeZone.UTC).toDate(), task.getDueDate());
        // The date-only completion value "2015-01-16" is read as midnight UTC.
        assertEquals(new DateTime(2015, 1, 16, 0, 0, DateTimeZone.UTC).toDate(), task.getCompletionDate());
        assertEquals(7, task.getContact().getInfId());
        assertEquals("Ann Lee", task.getContact().getFullName(false));
        // Writing the task back gives the due date in UTC with milliseconds and a Z suffix.
        assertTrue(gson.toJson(task).contains("\"due_date\":\"2015-01-15T15:00:00.000Z\""));
    }
}
