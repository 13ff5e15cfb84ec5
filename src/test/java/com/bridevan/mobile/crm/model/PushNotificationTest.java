package com.bridevan.mobile.crm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bridevan.mobile.crm.model.PushNotification.DataField;
import com.bridevan.mobile.crm.model.PushNotification.Type;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PushNotificationTest {

    @Test
    public void payloadFieldsAndTypeAreReadByKeyWithFallbacks() {
        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "SNAP_TRANSCRIPTION_READY");
        data.put("title", "Card ready");
        data.put("body", null);

        assertEquals(Type.SNAP_TRANSCRIPTION_READY, Type.fromString(PushNotification.getDataValue(data, DataField.NOTIFICATION_TYPE, "UNSUPPORTED")));
        assertEquals("Card ready", PushNotification.getDataValue(data, DataField.TITLE, "App"));
        // A key sent without a value stays null; a missing key or payload gives the fallback.
        assertNull(PushNotification.getDataValue(data, DataField.BODY, "fallback"));
        assertEquals("0", PushNotification.getDataValue(data, DataField.BADGE, "0"));
        assertEquals("App", PushNotification.getDataValue(null, DataField.TITLE, "App"));

        assertEquals(Type.UNSUPPORTED, Type.fromString("snap_transcription_ready"));
        assertEquals(Type.UNSUPPORTED, Type.fromString(null));
    }
}
