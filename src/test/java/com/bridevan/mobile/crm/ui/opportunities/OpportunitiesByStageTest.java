/*
 * Checks the static helpers of OpportunitiesByStage on hand-built groups: sortStages reorders a
 * list in place, and hasOpportunities looks through the groups for any entry.
 */
package com.bridevan.mobile.crm.ui.opportunities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.model.Stage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The order the pipeline shows its stages in, and when it counts as empty.
 */
public class OpportunitiesByStageTest {

    private static OpportunitiesByStage byStage(int id, int order) {
        Stage stage = Stage.builder().id(id).name("Stage " + id).order(order).build();
        // The empty list means this group never counts toward hasOpportunities.
        return new OpportunitiesByStage(stage, new ArrayList<>());
    }


    @Test
    public void stagesSortByOrderThenIdWithoutStageAndNullGroupsLast() {
        OpportunitiesByStage closing = byStage(7, 3);
        OpportunitiesByStage proposalLowId = byStage(2, 2);
        OpportunitiesByStage proposal = byStage(5, 2);
        OpportunitiesByStage lead = byStage(9, 1);
        OpportunitiesByStage noStage = new OpportunitiesByStage(null, null);
        List<OpportunitiesByStage> list = new ArrayList<>(Arrays.asList(null, closing, noStage, proposal, lead, proposalLowId));

        OpportunitiesByStage.sortStages(list);

        // Order 1 comes first, then the two order-2 stages by id (2 before 5), then order 3, then
        // the group without a stage, then the null element.
        assertEquals(Arrays.asList(lead, proposalLowId, proposal, closing, noStage, null), list);
        // A null list is accepted without an exception.
        OpportunitiesByStage.sortStages(null);
    }

    @Test
    public void aPipelineHasOpportunitiesOnlyWhenSomeStageHoldsOne() {
        assertFalse(OpportunitiesByStage.hasOpportunities(null));
        assertFalse(OpportunitiesByStage.hasOpportunities(Collections.emptyList()));
        // A stage with an empty list, a null group and a group with a null list all count as
        // empty.
        assertFalse(OpportunitiesByStage.hasOpportunities(Arrays.asList(byStage(1, 1), null, new OpportunitiesByStage(null, null))));

        OpportunitiesByStage won = new OpportunitiesByStage(Stage.builder().id(4).name("Won").build(),
                Collections.singletonList((Opportunity) null));
        // The single entry is null, yet the pipeline counts it: entries are counted, not checked.
        assertTrue(OpportunitiesByStage.hasOpportunities(Arrays.asList(byStage(1, 1), null, won)));
    }
}
