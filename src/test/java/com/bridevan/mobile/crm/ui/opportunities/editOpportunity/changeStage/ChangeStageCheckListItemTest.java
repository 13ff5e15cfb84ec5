/*
 * Checks how ChangeStageCheckListItem keeps a pending done date beside the unchanged CheckListItem
 * it wraps. A toggle flips completion, stamping the current time when it completes and clearing
 * the date when it reopens, and hasBeenUpdated stays true after any toggle. The last test sends
 * two wrapped items through a Bundle that is written to a Parcel and read back, and checks that
 * completion, the pending date, the enabled flag and the wrapped item all come through.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.util.SparseArray;

import com.bridevan.mobile.crm.model.opportunities.CheckListItem;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Completing a stage's checklist: what a tap does to an item that was open or already done, and
 * that the pending change survives the bundle the change-stage screen returns it in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeStageCheckListItemTest {

    /**
     * Builds a required item whose instance id is 40 + id, so item 3 gets 43, which the round-trip
     * test reads back.
     */
    private static CheckListItem item(int id, DateTime doneDate) {
        return CheckListItem.builder().id(id).instanceId(40 + id).description("Send quote").required(true).doneDate(doneDate).build();
    }

    @Test
    public void anOpenItemIsCompletedNowAndOpenedAgainByASecondTap() {
        ChangeStageCheckListItem item = new ChangeStageCheckListItem(item(1, null));
        assertFalse(item.isCompleted());
        assertFalse(item.hasBeenUpdated());

        // The time is taken before the toggle, so an updated date not before it shows the toggle
        // used the current time rather than a fixed or server date.
        DateTime before = DateTime.now();
        item.toggle();
        assertTrue(item.isCompleted());
        assertTrue(item.hasBeenUpdated());
        assertFalse(item.getUpdatedDoneDate().isBefore(before));

        item.toggle();
        assertFalse(item.isCompleted());
        assertNull(item.getUpdatedDoneDate());
        // Two toggles bring completion back to where it started, yet the item still counts as
        // updated.
        assertTrue(item.hasBeenUpdated());
        // The item from the server is never changed.
        assertNull(item.getCheckListItem().getDoneDate());
    }

    @Test
    public void aDoneItemIsOpenedByTheFirstTapAndDoneAgainByTheSecond() {
        DateTime done = new DateTime(2024, 3, 5, 9, 30);
        ChangeStageCheckListItem item = new ChangeStageCheckListItem(item(2, done));
        assertTrue(item.isCompleted());

        item.toggle();
        assertFalse(item.isCompleted());
        assertNull(item.getUpdatedDoneDate());

        item.toggle();
        assertTrue(item.isCompleted());
        // Completing again stamps a fresh time later than the server's 2024 date instead of
        // restoring that date, while the wrapped item keeps its own date.
        assertTrue(item.getUpdatedDoneDate().isAfter(done));
        assertEquals(done, item.getCheckListItem().getDoneDate());
    }

    @Test
    public void pendingChangesSurviveTheResultBundle() {
        ChangeStageCheckListItem opened = new ChangeStageCheckListItem(item(2, new DateTime(2024, 3, 5, 9, 30)));
        opened.toggle();
        ChangeStageCheckListItem completed = new ChangeStageCheckListItem(item(3, null));
        completed.toggle();
        // Disabling one item lets the round trip show that the enabled flag is carried too.
        completed.setEnabled(false);
        SparseArray<ChangeStageCheckListItem> items = new SparseArray<>();
        items.put(2, opened);
        items.put(3, completed);

        Bundle bundle = new Bundle();
        bundle.putSparseParcelableArray("result_updated_checklist_items", items);
        Parcel parcel = Parcel.obtain();
        // Writing to a real Parcel forces the items to be marshalled, and rewinding to position 0
        // lets the read start at the first written byte instead of the end.
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        // The class loader has to be set before the first get, so the parcelled
        // ChangeStageCheckListItem entries can be turned back into objects.
        read.setClassLoader(ChangeStageCheckListItem.class.getClassLoader());
        SparseArray<ChangeStageCheckListItem> back = read.getSparseParcelableArray("result_updated_checklist_items");

        assertFalse(back.get(2).isCompleted());
        assertTrue(back.get(2).hasBeenUpdated());
        assertTrue(back.get(3).isCompleted());
        assertNotNull(back.get(3).getUpdatedDoneDate());
        assertFalse(back.get(3).isEnabled());
        assertEquals(43, back.get(3).getCheckListItem().getInstanceId());
    }
}
