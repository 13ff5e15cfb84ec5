/*
 * Declares the remote CRM operations the app uses: contact search, lookup, add and update, lead
 * sources, notes, tags, sending email, email opt status and users. Every call except getApiKey
 * declares ThirdPartyClientException, so a caller must handle the failure of any single request.
 * Contact-list searches take a limit and a page number to choose one slice of the results.
 */
package com.bridevan.mobile.common.api;

import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.common.model.InfUser;
import com.bridevan.mobile.common.model.LeadSource;
import com.bridevan.mobile.common.model.Tag;

import java.util.List;
import java.util.Map;

/**
 * Calls to the CRM's remote API.
 */
public interface InfApiClient {

	int addEntryToTable(String tableName, Map<String, ?> cv) throws ThirdPartyClientException;

	String getTempApiKey(String url, String userName, String password) throws ThirdPartyClientException;

	/**
	 * Declares no checked exception, unlike the other calls.
	 */
	String getApiKey();

	List<Contact> searchContactByNameOrEmail(String str, int limit, int page) throws ThirdPartyClientException;

	List<Contact> findByPhone(String str, int limit, int page) throws ThirdPartyClientException;

	Contact getContactById(String contactId) throws ThirdPartyClientException;

	/**
	 * Takes the ids to fetch together with the names of the fields to read for each contact.
	 */
	List<Contact> getContactByIds(List<Integer> ids, String[] fields) throws ThirdPartyClientException;

	int addContactWidhDupChecking(Contact contact) throws ThirdPartyClientException;

	Contact updateContact(Contact contact, boolean includeDate) throws ThirdPartyClientException;

	LeadSource getLeadSourcetById(String leadSourceId) throws ThirdPartyClientException;

	List<ContactNote> getContactNoteByContactId(String contactId) throws ThirdPartyClientException;

	List<Tag> getContactTags(String contactId) throws ThirdPartyClientException;

	List<Tag> searchTagByName(String groupName, boolean isExactSearch) throws ThirdPartyClientException;

	int addTag(Tag tag) throws ThirdPartyClientException;

	boolean addTagToContact(int contactId, int tagId) throws ThirdPartyClientException;

	boolean sendEmail(int contactId, String fromAddress, String toAddress, String ccAddress, String bccAddress,
			String sendName, String type, String content) throws ThirdPartyClientException;

	String getUserEmail(long globalUserId) throws ThirdPartyClientException;

	/**
	 * Takes one reason for any number of addresses; when none are passed, the varargs array is
	 * empty rather than null.
	 */
	boolean optOutEmail(String reason, String... emails) throws ThirdPartyClientException;

	boolean optInEmail(String reason, String... emails) throws ThirdPartyClientException;

	List<InfUser> getInfUserByIds(List<Integer> ids) throws ThirdPartyClientException;

	InfUser getCurrentUserInfo() throws ThirdPartyClientException;
}
