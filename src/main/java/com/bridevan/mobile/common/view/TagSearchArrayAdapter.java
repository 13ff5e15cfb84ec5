/*
 * List adapter that renders ApplicableTag search results in one row layout with two containers:
 * CREATE_NEW entries show an add container whose button calls the listener set with
 * setAddNewTagBtnOnClickListener, APPLIED entries are greyed with a status label, and other
 * entries use dark text. Rows are recycled through a Holder of cached child views, and only NORMAL
 * entries are enabled for selection.
 */
package com.bridevan.mobile.common.view;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.bridevan.mobile.common.R;
import com.bridevan.mobile.common.model.ApplicableTag;

import java.util.List;

public class TagSearchArrayAdapter extends ArrayAdapter<ApplicableTag> {

	private final int darkGrey;
	private final int lightGrey;	
	private String appliedText;
	private android.view.View.OnClickListener addNewTagBtnOnClickListener;
	
	public TagSearchArrayAdapter(Activity activity, List<ApplicableTag> data) {
		// The -1 layout id is never used because getView inflates its own layout.
		super(activity, -1, data);
		final Resources resources = activity.getResources();
		
		darkGrey = resources.getColor(R.color.dark_type);
		lightGrey =  resources.getColor(R.color.contact_light_grey);
		appliedText = resources.getString(R.string.tag_applied);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The constructor only accepts an Activity, so this cast holds as long as the context is
		// the one passed there.
		Activity context = (Activity) getContext();
		
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(R.layout.search_tag_list_item, null);
			
			Holder holder = new Holder();
			holder.tagContainer = (ViewGroup) convertView.findViewById(R.id.tag_list_item_tag_container);
			holder.addContainer = (ViewGroup) convertView.findViewById(R.id.tag_list_item_add_container);
			holder.name = (TextView) convertView.findViewById(R.id.tag_list_item_tag);
			holder.status = (TextView) convertView.findViewById(R.id.tag_list_item_status);
			holder.addTagNameTextView = (TextView) convertView.findViewById(R.id.tag_list_item_add_tag_name);
			holder.addTagTitleTextView = (TextView) convertView.findViewById(R.id.tag_list_item_add_tag_title);
			holder.addTagButton = (Button) convertView.findViewById(R.id.tag_list_item_add_submit);
			convertView.setTag(holder);
		}

		ApplicableTag tag = getItem(position);

		Holder holder = (Holder) convertView.getTag();

		holder.name.setText(tag.getName());
		if (ApplicableTag.TagType.CREATE_NEW == tag.getTagType()) {
			holder.addContainer.setVisibility(View.VISIBLE);
			holder.tagContainer.setVisibility(View.GONE);
			holder.addTagNameTextView.setText("\"" + tag.getName() + "\"");	
			// The button's tag carries the tag name so one shared click listener can tell which
			// tag to create.
			holder.addTagButton.setTag(tag.getName());
			// The listener is read at bind time, so rows bound before
			// setAddNewTagBtnOnClickListener is called keep a null listener until they are
			// rebound.
			holder.addTagButton.setOnClickListener(addNewTagBtnOnClickListener);
		} else {
			// A recycled view may come from a CREATE_NEW row, so its listener is cleared; likewise
			// each branch below resets colour, gravity and status visibility.
			holder.addTagButton.setOnClickListener(null);
			holder.addContainer.setVisibility(View.GONE);
			holder.tagContainer.setVisibility(View.VISIBLE);
			if (ApplicableTag.TagType.APPLIED == tag.getTagType()) {
				holder.name.setTextColor(lightGrey);
				holder.name.setGravity(Gravity.BOTTOM);
				holder.status.setVisibility(View.VISIBLE);
				holder.status.setText(appliedText);
			} else {
				holder.name.setTextColor(darkGrey);
				holder.name.setGravity(Gravity.CENTER_VERTICAL);
				holder.status.setVisibility(View.GONE);
			}
		}
		
		
		return convertView;
	}
	
	private static class Holder {
		private TextView name;
		private Button addTagButton;
		private TextView status;	
		private TextView addTagNameTextView;
		private TextView addTagTitleTextView;
		private ViewGroup addContainer;
		private ViewGroup tagContainer;
	}
	
	@Override
	public boolean isEnabled(int position) {
		
		ApplicableTag tag = getItem(position);
		
		// CREATE_NEW and APPLIED rows are disabled, so only ordinary tags are clickable as list
		// items.
		return ApplicableTag.TagType.NORMAL == tag.getTagType();
	}

	public void setAddNewTagBtnOnClickListener(android.view.View.OnClickListener addNewTagBtnOnClickListener) {
		this.addNewTagBtnOnClickListener = addNewTagBtnOnClickListener;
	}
}
