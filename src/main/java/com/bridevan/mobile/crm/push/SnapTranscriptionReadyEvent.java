/*
 * A mutable event carrying the title and body of a push message, along with the id of the
 * transcribed card; each value is set on its own and may be left unset.
 */
package com.bridevan.mobile.crm.push;

import com.bridevan.mobile.crm.core.eventBus.Event;

/**
 * Posted when a push message says a snapped card has been transcribed; the card id stays 0 when
 * the message carries none.
 */
public class SnapTranscriptionReadyEvent extends Event {

    private String title;
    private String body;
    private long cardId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }
}
