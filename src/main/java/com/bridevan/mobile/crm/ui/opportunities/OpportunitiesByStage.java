/*
 * Groups opportunities under one Stage and offers static helpers over lists of such groups.
 * hasOpportunities on a list scans for the first group holding at least one opportunity, and
 * sortStages orders the groups in place with the nested comparator. The comparator pushes null
 * groups and groups without a stage to the end, and otherwise orders by stage order, then by stage
 * id. The opportunity list is stored as passed and returned by reference, so callers share it.
 */
package com.bridevan.mobile.crm.ui.opportunities;

import com.bridevan.common.utils.NumberUtils;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.model.Stage;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds the list of opportunities that matches a Stage object
 */
public class OpportunitiesByStage
{
    private Stage stage;
    private List<Opportunity> opportunities;

    /**
     * Checks if there is at least one Opportunity
     * @param opportunitiesByStageList the list to check, may be null
     * @return true if any of the OpportunitiesByStage objects in the list holds at least one Opportunity
     */
    public static boolean hasOpportunities(List<OpportunitiesByStage> opportunitiesByStageList)
    {
        boolean hasOppties = false;

        if (opportunitiesByStageList != null)
        {
            // endIndex is read once. Null entries are skipped and the scan stops at the first
            // non-empty group, so a null list, an empty list, or one holding only empty groups
            // gives false.
            for (int index = 0, endIndex = opportunitiesByStageList.size();
                 index < endIndex; ++index)
            {
                OpportunitiesByStage opportunitiesByStage = opportunitiesByStageList.get(index);

                if (opportunitiesByStage != null && opportunitiesByStage.hasOpportunities())
                {
                    hasOppties = true;
                    break;
                }
            }
        }

        return hasOppties;
    }

    public OpportunitiesByStage(Stage stage, List<Opportunity> opportunities)
    {
        this.stage = stage;
        // Only the list reference is kept, so later changes the caller makes to that list are seen
        // by hasOpportunities.
        this.opportunities = opportunities;
    }

    public void setStage(Stage stage)
    {
        this.stage = stage;
    }

    public Stage getStage()
    {
        return stage;
    }

    public List<Opportunity> getOpportunities()
    {
        return opportunities;
    }

    /**
     * Sorts the list by Stage order, then by Stage Id, with null entries last
     * @param opptysByStageList the list to sort, may be null
     */
    public static void sortStages(List<OpportunitiesByStage> opptysByStageList)
    {
        if (opptysByStageList != null)
        {
            // Sorts in place. Collections.sort is stable, so groups that compare equal keep their
            // relative order.
            Collections.sort(opptysByStageList, new OpportunitiesByStageComparator());
        }
    }

    public boolean hasOpportunities()
    {
        // A null list counts the same as an empty one.
        return opportunities != null && opportunities.size() > 0;
    }


    private static class OpportunitiesByStageComparator implements Comparator<OpportunitiesByStage>
    {
        @Override public int compare(OpportunitiesByStage lhs, OpportunitiesByStage rhs)
        {
            int result = 0;

            // Null groups sort after non-null ones; for example, [null, A] becomes [A, null].
            if (lhs == null)
            {
                if (rhs == null)
                {
                    result = 0;
                }
                else
                {
                    result = 1;
                }
            }
            else if (rhs == null)
            {
                result = -1;
            }
            else
            {
                Stage lhsStage = lhs.getStage();
                Stage rhsStage = rhs.getStage();

                // Among non-null groups, a null stage also sorts last, and two null stages compare
                // equal.
                if (lhsStage == null)
                {
                    if (rhsStage == null)
                    {
                        result = 0;
                    }
                    else
                    {
                        result = 1;
                    }
                }
                else if (rhsStage == null)
                {
                    result = -1;
                }
                else
                {
                    // Ties on stage order fall back to stage id; for example, two stages that both
                    // have order 2 are ordered by their ids.
                    result = NumberUtils.compare(lhsStage.getOrder(), rhsStage.getOrder());

                    if (result == 0)
                    {
                        result = NumberUtils.compare(lhsStage.getId(), rhsStage.getId());
                    }
                }
            }

            return result;
        }
    }
}
