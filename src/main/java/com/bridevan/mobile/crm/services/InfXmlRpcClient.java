/*
 * Wraps a remote XML-RPC API in typed calls for reading and writing contacts, tags, notes, users
 * and email opt-in state. Nearly every public method follows the same path: read an OAuth token
 * for this.service from the injected infOAuthClient, build a fresh TokenRefreshingXMLRPCClient on
 * this.url with that access token, make one named remote call with apiKey as its first argument,
 * turn the returned maps into model objects, and close the client in a finally block. The key in
 * apiKey is shared by all calls and can be replaced through getTempApiKey or setApiKey. Most catch
 * blocks send XMLRPCException to handleXmlRpcException, which turns HTTP 401 into
 * OAuthTokenRefreshFailureException and any other status into ThirdPartyClientException.
 */
package com.bridevan.mobile.crm.services;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.api.InfApiKeyClient;
import com.bridevan.mobile.common.api.InfXmlRpcApiKeyClient;
import com.bridevan.mobile.common.api.SimpleInfApiClient;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.exception.OAuthTokenRefreshFailureException;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.ContactGroupAssign;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.common.model.InfUser;
import com.bridevan.mobile.common.model.LeadSource;
import com.bridevan.mobile.common.model.OAuthToken;
import com.bridevan.mobile.common.model.Tag;
import com.bridevan.mobile.common.util.XmlRpcObjectUtils;
import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.crm.auth.InfOAuthClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.xmlrpc.android.XMLRPCException;

public class InfXmlRpcClient extends SimpleInfApiClient {
	/**
	 * Row limit for the notes query in getContactNoteByContactId; the tag helpers below pass their
	 * own literal 1000 instead of this constant.
	 */
	public static final int MAX_NUM = 1000;

    /**
     * Page size for searchTagByName, so one search returns at most 100 groups, always from page 0.
     */
    private static final Integer MAX_TAGS = 100;

    private static final String TAG = InfXmlRpcClient.class.getSimpleName();

    /**
     * Created on the first getTempApiKey call and reused afterwards, so later calls keep the URL
     * and credentials given the first time, whatever arguments they pass.
     */
    private InfApiKeyClient infApiKeyClient;

    private String url;

    /**
     * Sent as the first argument of every remote call except getUserInfo, so replacing it changes
     * the key used by every later request.
     */
    private String apiKey = "123";

    private CAS.Service service;

    /**
     * Filled by the component injection in the constructor; requests read their token from it for
     * this.service rather than caching one here.
     */
    @Inject
    InfOAuthClient infOAuthClient;

    /**
     * Injection runs first so that infOAuthClient is set before any request; url is the endpoint
     * for every per-call client, and service selects which stored token is used.
     */
    public InfXmlRpcClient(String url, CAS.Service service) {
        InfApplication.getComponent().inject(this);
        this.url = url;
        this.service = service;
    }

    @Override
    public int addEntryToTable(String tableName, Map<String, ?> cv) throws ThirdPartyClientException {
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);
        TokenRefreshingXMLRPCClient client = null;
        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());
            // The Integer from DataService.add is returned as is; addTag relies on this to report
            // the new group's value.
            int ret = (Integer) client.call("DataService.add", this.apiKey, tableName, cv);
            return ret;
        } catch(XMLRPCException e) {
            handleXmlRpcException(e, "Unable to save to Max Classic");
        } finally {
            closeClient(client);
        }
        return 0;
    }

    /**
     * Always throws, so a method that catches XMLRPCException and calls this never reaches the
     * code after its catch block. A 401 status becomes OAuthTokenRefreshFailureException without
     * the original cause; any other status becomes ThirdPartyClientException carrying the message
     * and the cause.
     */
    private void handleXmlRpcException(XMLRPCException e, String message) throws ThirdPartyClientException {
        e.printStackTrace();
        if (e.getStatusCode() == 401) {
            throw new OAuthTokenRefreshFailureException("xmlrpc refresh token failed");
        } else {
            throw new ThirdPartyClientException(message, e);
        }
    }

    /**
     * The null check is needed because client stays null when building it throws before
     * assignment, and the finally blocks still call this.
     */
    private void closeClient(TokenRefreshingXMLRPCClient client) {
        if (client != null) {
            client.close();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
	public String getTempApiKey(String url, String userName, String password) throws ThirdPartyClientException {
        if (this.infApiKeyClient == null) {
            this.infApiKeyClient = new InfXmlRpcApiKeyClient(this.url, url, userName, password);
        }
        this.apiKey = this.infApiKeyClient.getTempApiKey();
		return this.apiKey;
	}

	@Override
	public List<Contact> searchContactByNameOrEmail(String str, int limit,
			int page) throws ThirdPartyClientException {
        // A null token fails fast with IllegalStateException before any network work.
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);

        if(token == null){
            throw new IllegalStateException();
        }

		List<Contact> ret = new ArrayList<Contact>();
        TokenRefreshingXMLRPCClient client = null;
        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());

            // "%" is appended so str acts as a prefix pattern, for example "jo" is sent as "jo%".
            // Six fields are requested, sorted ascending by first, last and middle name, and limit
            // and page are passed through unchanged.
            Object[] result =  (Object[]) client.call("ContactService.findByNameOrEmail",
                    this.apiKey, str + "%", new String[]{"Id", "FirstName",
                            "MiddleName", "LastName", "Email", "Company"},
                    new String[]{"FirstName","LastName", "MiddleName"},
                    true, limit, page);
            for (Object obj : result) {
                ret.add(new Contact((Map<String, Object>) obj));
            }
        } catch(XMLRPCException e) {
            handleXmlRpcException(e, "Unable to search Max Classic");
        } finally {
            closeClient(client);
        }
		return ret;
	}

	@Override
	public List<Contact> findByPhone(String str, int limit, int page)
			throws ThirdPartyClientException {
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);

        if(token == null){
            throw new IllegalStateException();
        }

		List<Contact> ret = new ArrayList<Contact>();
        TokenRefreshingXMLRPCClient client = null;
        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());

            // Unlike the name search, str is sent without a wildcard, and only three fields are
            // requested.
            Object[] result = (Object[]) client.call("ContactService.findByPhone", this.apiKey, str,
                    new String[]{"FirstName","LastName", "Company"},
                    new String[]{"FirstName","LastName"},
                    true, limit, page);
            for (Object obj : result) {
                ret.add(new Contact((Map<String, Object>) obj));
            }
        } catch(XMLRPCException e) {
            // Wraps the error directly, so a 401 here becomes a plain ThirdPartyClientException
            // rather than OAuthTokenRefreshFailureException.
            throw new ThirdPartyClientException("Unable to search Max Classic", e);
        } finally {
            closeClient(client);
        }
		return ret;
	}



	@Override
	public Contact getContactById(String contactId) throws ThirdPartyClientException {
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);

        if(token == null){
            throw new IllegalStateException();
        }

		Contact contact = null;
        TokenRefreshingXMLRPCClient client = null;
        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());

            // ContactService.load returns one map holding the fields listed by
            // Contact.getQueryFields, and that map becomes the returned Contact.
            Map<String, Object> infContact = (Map<String, Object>) client.call("ContactService.load",
                    this.apiKey, contactId, Contact.getQueryFields());
            contact = new Contact(infContact);
        } catch(XMLRPCException e) {
            handleXmlRpcException(e, "Unable to search Max Classic");
        } finally {
            closeClient(client);
        }
		return contact;
	}

	@Override
	public int addContactWidhDupChecking(Contact incomingContact)
			throws ThirdPartyClientException {
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);

        if(token == null){
            throw new IllegalStateException();
        }

		int id = 0;
        TokenRefreshingXMLRPCClient client = null;
        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());

            // Serialized without the date (false), unlike updateContact, which lets the caller
            // choose.
            Map<String, Object> cMap = incomingContact.getXmlRpcSerializable(false);
            // "EmailAndName" is the duplicate-check mode for the server; the Integer it returns
            // becomes the method's result.
            id = (Integer) client.call("ContactService.addWithDupCheck", this.apiKey, cMap,
                    "EmailAndName");
        } catch(XMLRPCException e) {
            handleXmlRpcException(e, "Unable to save to Max Classic");
        } finally {
            closeClient(client);
        }
		return id;
	}

	@Override
	public Contact updateContact(Contact incomingContact, boolean includeDate)
			throws ThirdPartyClientException {
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);

        if(token == null){
            throw new IllegalStateException();
        }

        TokenRefreshingXMLRPCClient client = null;
        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());

            // includeDate is forwarded to the serializer, so the caller decides whether date
            // fields go into the update map.
            Map<String, Object> cMap = incomingContact.getXmlRpcSerializable(includeDate);
            ((Integer) client.call("DataService.update", this.apiKey,
                    "Contact", Integer.valueOf(incomingContact.getInfId()), cMap)).intValue();

        } catch(XMLRPCException e) {
            handleXmlRpcException(e, "Unable to save to Max Classic");
        } finally {
            closeClient(client);
        }
		return incomingContact;
	}

    @Override
    public LeadSource getLeadSourcetById(String leadSourceId) throws ThirdPartyClientException {
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);

        if(token == null){
            throw new IllegalStateException();
        }

		LeadSource leadSource = null;
        TokenRefreshingXMLRPCClient client = null;
        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());

            // A generic table load on "LeadSource" with the fields from LeadSource.getQueryFields;
            // the single returned map becomes the LeadSource.
            Map<String, Object> l = (Map<String, Object>) client.call("DataService.load",
                    this.apiKey, "LeadSource", leadSourceId, LeadSource.getQueryFields());
            leadSource = new LeadSource(l);
        } catch(XMLRPCException e) {
            handleXmlRpcException(e, "Unable to retrieve lead source");
        } finally {
            closeClient(client);
        }
		return leadSource;
    }

	@SuppressWarnings("unchecked")
	@Override
	public List<ContactNote> getContactNoteByContactId(String contactId)
			throws ThirdPartyClientException {
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);

        if(token == null){
            throw new IllegalStateException();
        }

        TokenRefreshingXMLRPCClient client = null;
		List<ContactNote> ret = new LinkedList<ContactNote>();
		// Notes are ContactAction rows, so they are selected by ContactId together with ObjectType
		// "Note".
		Map<String, Object> conditions = new HashMap<String, Object>();
		conditions.put("ContactId", contactId);
		conditions.put("ObjectType", "Note");
        String[] fields = ContactNote.getQueryFields();

        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());

            // Fetch up to MAX_NUM notes, newest first.
            Object[] result = (Object[]) client.call("DataService.query", this.apiKey,
                    "ContactAction", MAX_NUM, 0, conditions, fields, "CreationDate", false);
            // A null result gives an empty list rather than an error.
            if (result != null) {
                for (Object obj : result) {
                    ret.add(new ContactNote((Map<String, Object>) obj));
                }
            }
        } catch(XMLRPCException e) {
            handleXmlRpcException(e, "Unable to get contact notes.");
        } finally {
            closeClient(client);
        }
		return ret;
    }

	@Override
	public List<Tag> getContactTags(String contactId)
			throws ThirdPartyClientException{
        // The token is only checked here; getContactGroupAssigns and getTags each fetch their own
        // token and open their own clients.
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);

        if(token == null){
            throw new IllegalStateException();
        }

        List<Tag> list = null;
        try {
            // Two round trips: first the contact's group assignments, then the groups those
            // assignments point to. Failures inside getContactGroupAssigns already arrive as
            // ThirdPartyClientException through handleXmlRpcException.
            list = getTags(getContactGroupAssigns(contactId));
        } catch (XMLRPCException e) {
            throw new ThirdPartyClientException("Unable to retrieve tags", e);
        }

		return list;
	}

	@Override
	public boolean sendEmail(int contactId, String fromAddress,
			String toAddress, String ccAddress, String bccAddress, String SendName,
			String type, String content) throws ThirdPartyClientException {
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);
		boolean done = false;
        TokenRefreshingXMLRPCClient client = null;
        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());

            List<Integer> ids = new ArrayList<Integer>();
            ids.add(contactId);
            // The remote argument order differs from this method's parameters: bcc comes before
            // the sender name, cc comes after type, and an empty string fills the slot after cc.
            // The single contactId is wrapped in a one-element list.
            done = (Boolean) client.call("APIEmailService.sendEmail", this.apiKey, ids, fromAddress,
                    toAddress, bccAddress, SendName, type, ccAddress, "", content);
            // A false result throws ThirdPartyClientException, which the XMLRPCException catch
            // does not intercept, so this method either returns true or throws.
            if (!done) {
                throw new ThirdPartyClientException("Unable to send email");
            }
        } catch(XMLRPCException e) {
            handleXmlRpcException(e, "Unable to send email");
        } finally {
            closeClient(client);
        }
		return done;
	}

	@Override
	public String getUserEmail(long globalUserId) throws ThirdPartyClientException {
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);
		String email = null;
        TokenRefreshingXMLRPCClient client = null;
        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());

            // Looks up User rows by GlobalUserId (sent as a string) with limit 1 and page 0,
            // asking only for Id, GlobalUserId and Email.
            Object[] result = (Object[]) client.call(
                    "DataService.findByField", apiKey, "User", 1, 0, "GlobalUserId", String.valueOf(globalUserId),
                    new String[]{"Id", "GlobalUserId", "Email"});

            // With no match the method returns null; otherwise it returns the Email of the first
            // row.
            if (result.length > 0) {
                email = (String) ((Map<String, Object>) result[0]).get("Email");
            }
        } catch(XMLRPCException e) {
            handleXmlRpcException(e, "Unable to retrieve email");
        } finally {
            closeClient(client);
        }
		return email;
	}


    @SuppressWarnings("unchecked")
	@Override
	public List<Tag> searchTagByName(String groupName, boolean isExactSearch) throws ThirdPartyClientException {
		Map<String,Object> criteria = new HashMap<String,Object>();
		// An exact search sends the name unchanged; otherwise it is wrapped for a contains match,
		// for example "vip" becomes "%vip%".
		if (isExactSearch){
            criteria.put("GroupName", groupName);
        } else{
            criteria.put("GroupName", "%"+groupName+"%");
        }
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);

		List<Tag> services = new ArrayList<Tag>();

        TokenRefreshingXMLRPCClient client = null;

        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());

            // Results are sorted ascending by GroupName and capped at MAX_TAGS, always from page
            // 0.
            Object[] result = (Object[]) client.call(
                    "DataService.query", this.apiKey ,"ContactGroup", MAX_TAGS,
                    new Integer(0), criteria, Tag.getQueryFields(), "GroupName", Boolean.TRUE);
            for (Object obj : result) {
                services.add(new Tag((Map<String, Object>) obj));
            }
        } catch (XMLRPCException e) {
            handleXmlRpcException(e, "Unable to search tags");
        } finally {
            closeClient(client);
        }

		return services;
	}

    @Override
    public int addTag(Tag tag) throws ThirdPartyClientException {
        // Tags are rows of the ContactGroup table, so adding one is a generic table insert of its
        // serialized map without dates.
        return addEntryToTable("ContactGroup", (Map<String, Object>) tag.getXmlRpcSerializable(false));
    }

    /**
     * An empty assignment list returns an empty list without any network call. Otherwise all
     * referenced groups are fetched in one query and then rearranged to follow the assignment
     * order.
     */
    @SuppressWarnings("unchecked")
	private List<Tag> getTags(List<ContactGroupAssign> groupAssigns) throws XMLRPCException, ThirdPartyClientException{

		List<Tag> services = new ArrayList<Tag>();

        if(groupAssigns.size() > 0){
            // Each assignment's tag id is narrowed to an Integer so the array can be sent as an
            // "Id" criterion matching many groups in one query.
            Integer[] groupids = new Integer[groupAssigns.size()];
            for(int i = 0; i < groupAssigns.size(); i++){
                groupids[i] = Long.valueOf(groupAssigns.get(i).getTagInfId()).intValue();
            }

            Map<String,Object> criteria = new HashMap<String,Object>();
            criteria.put("Id", groupids);

            OAuthToken token = infOAuthClient.getOAuthToken(this.service);
            TokenRefreshingXMLRPCClient client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());
            Object[] result =  (Object[]) client.call("DataService.query",
                    this.apiKey, "ContactGroup", 1000, 0, criteria, Tag.getQueryFields());

            // Groups are indexed by id so the second loop can reorder them without another
            // request.
            Map<Integer,Tag> lookup = new HashMap<Integer,Tag>();
            for(Object obj : result){
                Tag g = new Tag((Map<String, Object>) obj);
                lookup.put(g.getInfId(), g);
            }

            // Closed only after the results have been read into the lookup.
            closeClient(client);

            // Keep the order of the group assignments
            for(ContactGroupAssign cga : groupAssigns){
                if(lookup.containsKey(cga.getTagInfId())){
                    services.add(lookup.get(cga.getTagInfId()));
                }
            }
        }
        
        return services;
	}

	/**
	 * Returns the contact's group assignments, up to 1000, ordered by DateCreated descending;
	 * getTags keeps this order in the tag list it builds.
	 */
	@SuppressWarnings("unchecked")
	private List<ContactGroupAssign> getContactGroupAssigns(String contactId)
			throws XMLRPCException, ThirdPartyClientException {
		Map<String, Object> conditions = new HashMap<String, Object>();
		conditions.put("ContactId", contactId);
		String[] fields = ContactGroupAssign.getQueryFields();
		List<ContactGroupAssign> services = new ArrayList<ContactGroupAssign>();
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);
		TokenRefreshingXMLRPCClient client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());
        try {
            Object[] result = (Object[]) client.call("DataService.query",
                    this.apiKey, "ContactGroupAssign", 1000, 0, conditions, fields, "DateCreated", false);
            for (Object obj : result) {
                services.add(new ContactGroupAssign((Map<String, Object>) obj));
            }
        } catch (XMLRPCException e) {
            // The generic "Error" message is what callers see as the ThirdPartyClientException
            // text for a failure here.
            handleXmlRpcException(e, "Error");
        } finally {
            closeClient(client);
        }

		return services;
	}

	@Override
	public boolean addTagToContact(int contactId, int tagId) throws ThirdPartyClientException {
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);

        if(token == null){
            throw new IllegalStateException();
        }

		Boolean ret = false;
        TokenRefreshingXMLRPCClient client = null;

        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());

            // The Boolean from ContactService.addToGroup is returned as is.
            ret = (Boolean) client.call("ContactService.addToGroup", this.apiKey,
                    Integer.valueOf(contactId), Integer.valueOf(tagId));
        } catch (XMLRPCException e) {
            handleXmlRpcException(e, "Unable to save tag");
        } finally {
            closeClient(client);
        }

		return ret;
	}

    @Override
    public boolean optOutEmail(String reason, String... emails) throws ThirdPartyClientException {
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);

        if(token == null){
            throw new IllegalStateException();
        }

        // A null or empty address list throws IllegalArgumentException before any call is made.
        if(emails == null || !(emails.length > 0)){
            throw new IllegalArgumentException();
        }

        Boolean ret = false;
        TokenRefreshingXMLRPCClient client = null;

        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());
            // Each address gets its own remote call on one shared client, and only the last call's
            // result is returned. For example, if the calls for ["a", "b"] return false then true,
            // the method returns true. An exception stops the loop after earlier addresses were
            // already processed, and a null reason is sent as "Mobile Opt Out".
            for(String str: emails){
                ret = (Boolean) client.call("APIEmailService.optOut", this.apiKey,
                        str, (null != reason ? reason : "Mobile Opt Out"));
            }
        } catch (XMLRPCException e) {
            e.printStackTrace();
            throw new ThirdPartyClientException("Unable to opt out email", e);
        } finally {
            closeClient(client);
        }

        return ret;
    }

    @Override
    public boolean optInEmail(String reason, String... emails) throws ThirdPartyClientException {
        OAuthToken token = infOAuthClient.getOAuthToken(this.service);


        if(emails == null || !(emails.length > 0)){
            throw new IllegalArgumentException();
        }

        Boolean ret = false;
        TokenRefreshingXMLRPCClient client = null;

        try {
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());
            // Same loop as optOutEmail, using optIn and the default reason "Mobile Opt In"; the
            // result of the last address is what gets returned.
            for(String str: emails){
                ret = (Boolean) client.call("APIEmailService.optIn", this.apiKey,
                        str, (null != reason ? reason : "Mobile Opt In"));
            }
        } catch (XMLRPCException e) {
            e.printStackTrace();
            throw new ThirdPartyClientException("Unable to opt in email", e);
        } finally {
            closeClient(client);
        }

        return ret;
    }

    @Override
    public List<Contact> getContactByIds(List<Integer> ids, String[] fields) throws ThirdPartyClientException {
        if(ids == null){
            throw new IllegalArgumentException();
        }

        TokenRefreshingXMLRPCClient client = null;
        List<Contact> list = new LinkedList<Contact>();
        try{
            // An empty list returns an empty result without fetching a token or opening a client.
            if(ids != null && ids.size() > 0){
                OAuthToken token = infOAuthClient.getOAuthToken(this.service);
                client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());
                Map<String,Object> conditions = new HashMap<String,Object>();
                conditions.put("Id", ids);
                // Uses the caller's field list only when it is non-null and non-empty, and
                // Contact.getFields otherwise.
                String[] queryFields = (null != fields && fields.length != 0) ? fields : Contact.getFields();

                Object[] result;
                // The row limit is ids.size(), so every requested id fits on page 0; for example,
                // 3 ids give a limit of 3.
                result = (Object[]) client.call("DataService.query", this.apiKey, "Contact", ids.size(), 0, conditions, queryFields);
                for (Object obj : result) {
                    list.add(new Contact((Map<String, Object>) obj));
                }
            }
        } catch(XMLRPCException e){
            e.printStackTrace();
            throw new ThirdPartyClientException("Unable to sync with Max Classic", e);
        } finally {
            closeClient(client);
        }

        return list;

    }

    @Override
    public List<InfUser> getInfUserByIds(List<Integer> ids) throws ThirdPartyClientException {
        if(ids == null){
            throw new IllegalArgumentException();
        }

        TokenRefreshingXMLRPCClient client = null;
        List<InfUser> list = new LinkedList<InfUser>();
        try{
            // An empty list returns an empty result with no request; otherwise all ids are fetched
            // in one page sized to the list, using InfUser.getFields.
            if(ids != null && ids.size() > 0){
                OAuthToken token = infOAuthClient.getOAuthToken(this.service);
                client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());
                Map<String,Object> conditions = new HashMap<String,Object>();
                conditions.put("Id", ids);

                Object[] result;
                result = (Object[]) client.call("DataService.query", this.apiKey, "User", ids.size(), 0, conditions, InfUser.getFields());
                for (Object obj : result) {
                    list.add(new InfUser((Map<String, Object>) obj));
                }
            }
        } catch(XMLRPCException e){
            e.printStackTrace();
            throw new ThirdPartyClientException("Unable to sync with Max Classic", e);
        } finally {
            closeClient(client);
        }

        return list;
    }

    @Override
    public InfUser getCurrentUserInfo() throws ThirdPartyClientException {
        InfUser infUser = new InfUser();
        TokenRefreshingXMLRPCClient client = null;
        try{
            OAuthToken token = infOAuthClient.getOAuthToken(this.service);
            client = new TokenRefreshingXMLRPCClient(this.service, this.url, token.getAccessToken());

            // Called with a single null argument instead of apiKey, so this lookup does not send
            // the stored key.
            Map<Object,Object> data = (Map<Object,Object>) client.call("DataService.getUserInfo", null);

            
            infUser = new InfUser();
            // Only localUserId and displayName are copied from the returned map; the other InfUser
            // fields keep their defaults.
            infUser.setInfId(XmlRpcObjectUtils.getIntValue(data, "localUserId"));
            infUser.setDisplayName( XmlRpcObjectUtils.getStringValue(data, "displayName"));

        } catch(XMLRPCException e){
            e.printStackTrace();
            throw new ThirdPartyClientException("Unable to sync with Max Classic", e);
        } finally {
            closeClient(client);
        }

        return infUser;
    }

	private String buildEmailString(String[] contactEmails) {
		return StringUtils.join(",", true, contactEmails);
	}

	@Override
	public String getApiKey() {
		return apiKey;
	}

	/**
	 * Takes effect on the next remote call; no check is made on the value.
	 */
	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

    /**
     * Exposes the injected OAuth client so callers can reach the same token source that this class
     * uses.
     */
    public InfOAuthClient getInfOAuthClient() {
        return infOAuthClient;
    }
}
