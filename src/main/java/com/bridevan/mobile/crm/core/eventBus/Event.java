package com.bridevan.mobile.crm.core.eventBus;

/**
 * Base type of everything posted on the RxEventBus; subscribers tell events apart by class.
 */
public abstract class Event {
}
