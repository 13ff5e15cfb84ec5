/*
 * Turns a sync endpoint JSON body into an EntityDeltaResponse. parse picks the JSON key names for
 * the requested entity class, then parseEntityDeltas reads the count, the page links, the sync
 * token and one EntityDelta per array element. Only Task is accepted, so every call reads the
 * "task_statuses" array with each entity under a "task" key. The JSON tree is walked with
 * JsonParser, while the supplied Gson decodes each entity object into entityClass.
 */
package com.bridevan.mobile.crm.api.rest;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bridevan.mobile.common.model.InfBaseEntity;
import com.bridevan.mobile.crm.model.Task;
import com.bridevan.mobile.crm.sync.EntityDelta;

import java.util.LinkedList;
import java.util.List;

/**
 * Parse a delta rest api response string into entity delta response object.
 */
public class EntityDeltaParser {
    public static <T extends InfBaseEntity> EntityDeltaResponse<T> parse(String jsonBody, Class<T> entityClass, Gson gson) {
        // This is an identity comparison, so a subclass of Task is rejected as well.
        if (entityClass != Task.class) {
            throw new IllegalArgumentException("not support entity class" + entityClass);
        }

        String deltaArrayElementName = "task_statuses";
        String entityElementName = "task";

        return parseEntityDeltas(entityClass, jsonBody, deltaArrayElementName, entityElementName, gson);
    }

    private static <T extends InfBaseEntity> EntityDeltaResponse<T> parseEntityDeltas(Class<T> entityClass, String jsonBody, String deltaArrayElementName, String entityElementName, Gson gson) {
        JsonParser parser = new JsonParser();
        // The body must be a JSON object at the top level; the cast throws ClassCastException for
        // an array or primitive.
        JsonObject jsonObject = (JsonObject) parser.parse(jsonBody);

        EntityDeltaResponse<T> entityDeltaResponse = new EntityDeltaResponse<T>();

        JsonElement countElement = jsonObject.get("count");
        // A JSON null count is stored as 0 instead of reaching getAsInt.
        entityDeltaResponse.setCount(countElement.isJsonNull() ? 0 : countElement.getAsInt());

        entityDeltaResponse.setNextPageUrl(getJsonElementValue(jsonObject, "next"));

        entityDeltaResponse.setPreciousPageUrl(getJsonElementValue(jsonObject, "previous"));

        entityDeltaResponse.setSyncToken(getJsonElementValue(jsonObject, "sync_token"));

        JsonArray deltaArray = jsonObject.get(deltaArrayElementName).getAsJsonArray();
        // An empty array leaves entityDeltas unset, so callers get null rather than an empty list.
        if (deltaArray.size() > 0) {
            List<EntityDelta<T>> entityDeltas = new LinkedList<EntityDelta<T>>();

            for (int i = 0; i < deltaArray.size(); i++) {
                JsonObject deltaJson = (JsonObject) deltaArray.get(i);

                EntityDelta<T> delta = new EntityDelta<T>();
                // The status text must match a DeltaStatus constant name exactly, since valueOf
                // throws IllegalArgumentException for anything else.
                delta.setStatus(EntityDelta.DeltaStatus.valueOf(getJsonElementValue(deltaJson, "status")));
                // Gson decodes the nested object under the entity key, not the whole delta
                // element.
                delta.setEntity(gson.fromJson(deltaJson.get(entityElementName), entityClass));

                entityDeltas.add(delta);
            }
            entityDeltaResponse.setEntityDeltas(entityDeltas);
        }
        return entityDeltaResponse;
    }

    private static String getJsonElementValue(JsonObject jsonObject, String elementName) {
        JsonElement element = jsonObject.get(elementName);
        // A JSON null becomes Java null. Other primitives come back through getAsString, so a
        // numeric value 5 is returned as "5".
        return element.isJsonNull() ? null : element.getAsString();
    }
}
