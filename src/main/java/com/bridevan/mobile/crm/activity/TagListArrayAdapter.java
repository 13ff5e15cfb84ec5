/*
 * Adapts a list of Tag objects to list rows that show each tag's name. Recycled row views are
 * reused, and each row caches its name view in a holder so it is looked up only once.
 */
package com.bridevan.mobile.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Tag;

import java.util.List;

class TagListArrayAdapter extends ArrayAdapter<Tag> {

  private static class Holder {
      private TextView name;
  }

  public TagListArrayAdapter(Activity context, List<Tag> tags) {
      // getView inflates its own row layout instead of using this resource id.
      super(context, -1, tags);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
      Context context = getContext();
      // Only new rows are inflated and given a holder; a recycled view already carries one in its
      // tag.
      if (convertView == null) {
          LayoutInflater inflater = LayoutInflater.from(context);
          convertView = inflater.inflate(R.layout.tag_list_item, parent, false);
          Holder holder = new Holder();
          holder.name = convertView.findViewById(R.id.tag_list_item_text);

          convertView.setTag(holder);
      }

      Tag tag = getItem(position);
      Holder holder = (Holder) convertView.getTag();
      holder.name.setText(tag.getName());

      return convertView;
  }
}
