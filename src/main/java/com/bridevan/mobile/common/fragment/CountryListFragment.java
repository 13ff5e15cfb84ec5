/*
 * Shows the countries in a fast-scrolling list and hands a tapped country to the hosting activity.
 * Once the activity exists, onActivityCreated takes the sorted country array from the shared
 * InfCountryMapper. It wraps that array in an adapter that also acts as a SectionIndexer, grouping
 * rows by the first character of each normalized name. A click casts the host activity to
 * CountryItemClickListener, so any activity hosting this fragment must implement that interface.
 */
package com.bridevan.mobile.common.fragment;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.bridevan.mobile.common.R;
import com.bridevan.mobile.common.model.Country;
import com.bridevan.mobile.common.model.InfCountryMapper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CountryListFragment extends ListFragment {

    private static final String TAG = CountryListFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.country_list,container,false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InfCountryMapper infCountryMapper =
            InfCountryMapper.getInstance(getActivity());
        // The adapter is built here rather than in onCreateView because it needs getActivity() for
        // the mapper's resources and for the row layout.
        getListView().setAdapter(
            new CountryListArrayAdapter(getActivity(), infCountryMapper
                .getSortedInfCountries()));
        getListView().setFastScrollEnabled(true);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        CountryListArrayAdapter adapter =
            (CountryListArrayAdapter) l.getAdapter();
        Country clickedCountry = adapter.getItem(position);
        ((CountryItemClickListener) getActivity())
            .onCountryItemClicked(clickedCountry);

    }

    private static class CountryListArrayAdapter extends
        ArrayAdapter<Country> implements SectionIndexer {

        /**
         * Maps each first character to the index of the first row that starts with it.
         * LinkedHashMap keeps insertion order, so section numbers follow the order of the array.
         */
        private Map<Character, Integer> sections;

        public CountryListArrayAdapter(Activity activity,
            Country[] infCountries) {
            super(activity, R.layout.country_list_item, infCountries);
            sections = new LinkedHashMap<Character, Integer>();
            // keySet() is a live view of the map, so contains() sees characters added in earlier
            // loop passes.
            Set<Character> sectionKeys = sections.keySet();

            // Only the first row for each character is recorded. For example, names Albania,
            // Algeria, Belgium give {A=0, B=2}.
            for (int i = 0; i < infCountries.length; i++) {
                char aSectionChar =
                    infCountries[i].getNormalizedName().charAt(0);
                if (!sectionKeys.contains(aSectionChar)) {
                    sections.put(aSectionChar, i);
                }
            }

        }

        @Override
        public Object[] getSections() {
            return sections.keySet().toArray();
        }

        @Override
        public int getPositionForSection(int section) {
            Object[] sectionArray = getSections();
            // Turns a section number into its character, then into the starting row. With {A=0,
            // B=2}, section 1 gives 'B' and then row 2.
            return sections.get((Character) sectionArray[section]);
        }

        @Override
        public int getSectionForPosition(int pos) {
            // Finds the ordinal of the row's first character among the map keys by a linear scan,
            // and falls back to section 0 when the character is not a key.
            char aSectionChar = getItem(pos).getNormalizedName().charAt(0);
            int iCount = 0;
            for (Character aKey : sections.keySet()) {
                if (aKey.charValue() == aSectionChar) {
                    return iCount;
                }
                iCount++;
            }
            return 0;
        }
    }

    public interface CountryItemClickListener {
        public void onCountryItemClicked(Country infCountry);
    }

}
