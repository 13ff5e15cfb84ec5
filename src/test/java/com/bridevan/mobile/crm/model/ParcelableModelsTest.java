/*
 * Checks that models move between screens unchanged. A pipeline stage is decoded from server-style
 * JSON with the app's type adapter factory and converted by StageApiModel.toStage. It must then
 * come back equal from a Parcel round trip, and its details must survive a Gson encode and decode.
 * Card, tag and address models are also round-tripped through a Parcel. Every comparison relies on
 * each model's equals.
 */
package com.bridevan.mobile.crm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridevan.mobile.crm.core.AppTypeAdapterFactory;
import com.bridevan.mobile.crm.model.opportunities.CheckListItem;
import com.bridevan.mobile.crm.model.opportunities.StageApiModel;
import com.bridevan.mobile.crm.model.opportunities.StageDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Models the screens hand each other in intents and bundles, starting from what the server sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelableModelsTest {

    /**
     * The cast is unchecked because readParcelable gives back whatever class the parcel names;
     * writing with writeParcelable stores that class with the data.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        // Rewinds to the start, or the read would begin after the data just written.
        parcel.setDataPosition(0);
        // The value's own class loader is passed so the parcel can find the model's creator when
        // reading.
        T copy = parcel.readParcelable(value.getClass().getClassLoader());
        parcel.recycle();
        return copy;
    }

    @Test
    public void pipelineStageFromTheServerKeepsItsChecklistThroughGsonAndParcel() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(AppTypeAdapterFactory.create()).create();
        // The JSON has stage_name set to null and an extra key, and its second checklist item has
        // no instance_id or description, so decoding must accept both absent keys and keys with no
        // matching field.
        String json = "{\"id\":3,\"name\":\"Proposal\",\"details\":{\"id\":3,\"probability\":40,\"target_num_days\":10,"
                + "\"stage_order\":2,\"stage_name\":null,\"extra\":{\"a\":1},\"check_list_items\":["
                + "{\"id\":11,\"instance_id\":5,\"item_order\":1,\"description\":\"Send quote\",\"required\":true},"
                + "{\"id\":12,\"item_order\":2,\"required\":false}]}}";

        Stage stage = StageApiModel.toStage(gson.fromJson(json, StageApiModel.class));
        StageDetails details = stage.getDetails();
        assertEquals(40, details.getProbability());
        assertEquals(10, details.getTargetNumDays());
        assertEquals(2, details.getStageOrder());
        assertNull(details.getStageName());
        CheckListItem quote = details.getCheckListItems().get(0);
        assertEquals(5, quote.getInstanceId());
        assertEquals("Send quote", quote.getDescription());
        assertTrue(quote.getRequired());
        // The missing description decodes as null rather than an empty string.
        assertNull(details.getCheckListItems().get(1).getDescription());

        assertEquals(stage, roundTrip(stage));
        // What Gson writes for the details it must read back as an equal object, so the field
        // names match in both directions.
        assertEquals(details, gson.fromJson(gson.toJson(details), StageDetails.class));
    }

    @Test
    public void snappedCardTagAndAddressSurviveAParcel() {
        CardContact contact = new CardContact();
        contact.setGivenName("Ann");
        contact.setCompany("Lee & Co");
        contact.setZip("85201");
        Card card = new Card();
        card.setUuid("u-1");
        card.setContact(contact);

        CardContact copied = roundTrip(card).getContact();
        assertEquals("Ann", copied.getGivenName());
        assertEquals("Lee & Co", copied.getCompany());
        assertEquals("85201", copied.getZip());
        // The family name was never set, so a null field must be written and read back as null,
        // not as an empty string.
        assertNull(copied.getFamilyName());

        // The tag is built with a null name and a date 1000 ms after the epoch, so both a null and
        // a date pass through the parcel.
        InfTagModel tag = InfTagModel.builder().bridevanId("t7").name(null).dateCreated(new Date(1000L)).build();
        assertEquals(tag, roundTrip(tag));

        InfPhysicalAddressModel address = InfPhysicalAddressModel.builder()
                .street1("1 Main St").street2(null).city("Mesa").state("AZ").postalCode("85201")
                .zipFour(null).country("USA").type("BILLING").order(1).build();
        assertEquals(address, roundTrip(address));
    }
}
