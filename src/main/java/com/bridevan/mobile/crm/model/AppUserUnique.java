package com.bridevan.mobile.crm.model;

/**
 * Lets a model carry the numeric user CAS id as a long.
 */
public interface AppUserUnique
{
    public long getUserCasId();
    public void setUserCasId(long userCasId);
}
