/*
 * Lets a model such as Task expose and replace one URL string.
 */
package com.bridevan.mobile.crm.model;

public interface UrlSupportable{
	public String getUrl();
	public void setUrl(String url);
}
