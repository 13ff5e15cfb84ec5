/*
 * Shows a contact's tags in a list under optional name and title lines, all taken from the
 * launching intent's extras. Callers pass the tags as a parcelable array list under EXTRA_TAGS,
 * and the name and title as plain strings under EXTRA_NAME and EXTRA_TITLE. The home button closes
 * the screen, and each resume records a TagList screen view.
 */
package com.bridevan.mobile.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Tag;
import com.bridevan.mobile.crm.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TagListActivity extends InfActionbarActivity {
	
	public static final String EXTRA_TAGS = "extra.tags";
	public static final String EXTRA_NAME = "extra.name";
	public static final String EXTRA_TITLE = "extra.title";
	private static final String TAG = TagListActivity.class.getName();
	
	@Inject Analytics mAnalytics;
	Toolbar toolbar;
	TextView nameTextView;
	TextView titleCompanyTextView;
	ListView listView;
	
	private String name;
	private String title;
	private List<Tag> tags;
	
	public TagListActivity() {
		InfApplication.getComponent().inject(this);
	}

	@Override
	protected void doOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.tag_list);

		//ButterKnife bind should be after setContentView and before anything else!
		ButterKnife.bind(this);
		
		initView();
		
		// Each extra is optional; a missing name or title hides its view, and missing tags give
		// an empty list.
		Intent data = getIntent();
		if (data != null) {
			if (data.hasExtra(EXTRA_TAGS)) {
				// Read as a parcelable ArrayList, so callers must put the tags with
				// putParcelableArrayListExtra under this key.
				tags = data.getParcelableArrayListExtra(EXTRA_TAGS);
			}
			if (data.hasExtra(EXTRA_NAME)) {
				name = data.getStringExtra(EXTRA_NAME);
			}
			if (data.hasExtra(EXTRA_TITLE)) {
				title = data.getStringExtra(EXTRA_TITLE);
			}
		}
		
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle(R.string.tag_list_title);
		
		// TextUtils.isEmpty treats null and zero-length strings alike, so an absent extra and an
		// empty one both hide the view.
		if (TextUtils.isEmpty(name)) {
			nameTextView.setVisibility(View.GONE);
		} else {
			nameTextView.setText(name);
			nameTextView.setVisibility(View.VISIBLE);
		}
		
		if (TextUtils.isEmpty(title)) {
			titleCompanyTextView.setVisibility(View.GONE);
		} else {
			titleCompanyTextView.setText(title);
			titleCompanyTextView.setVisibility(View.VISIBLE);
		}
		
		// A null list is replaced because the adapter is built directly on this list; an empty
		// list simply shows no rows.
		if (tags == null) {
			tags = new ArrayList<>();
		}
		TagListArrayAdapter adapter = new TagListArrayAdapter(this, tags);
		listView.setAdapter(adapter);
	}

	private void initView() {
		toolbar = findViewById(R.id.toolbar_actionbar);
		nameTextView = findViewById(R.id.tag_list_contact_name);
		titleCompanyTextView = findViewById(R.id.tag_list_contact_title_company);
		// The list is found by the platform list id, so the layout must declare its ListView with
		// android.R.id.list.
		listView = (ListView) findViewById(android.R.id.list);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAnalytics.trackScreen("TagList");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Home finishes the activity rather than navigating to a parent.
				finish();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
