/*
 * Supplies the nine rows of the first list. Each row shows the name from listName with " ग्रह"
 * appended, plus a drawable looked up by the name in iconNameList at the same index. Rows are
 * inflated from R.layout.row once and then recycled through the handle holder kept in the view's
 * tag.
 */
package com.syderio.lal.kitaab.books.lalkitab;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomBaseAdapter extends BaseAdapter {

	/**
	 * Its length of nine sets the row count in getCount, so listName and iconNameList must hold at
	 * least nine entries.
	 */
	int[] iconList = new int[] { R.drawable.surya, R.drawable.chander,
			R.drawable.mangal, R.drawable.budh, R.drawable.brihaspati,
			R.drawable.shukar, R.drawable.shani, R.drawable.rahu,
			R.drawable.katu

	};
	ArrayList iconArr = new ArrayList();

	String[] arrName;
	LayoutInflater inflater;
	Context con;

	String[] listName = new String[] { "सूर्य", "चंद्र", "मंगल", "बुध",
			"बृहस्पति (गुरु)", "शुक्र", "शनि", "राहु", "केतु" };
	String[] nextListName = new String[] { "पहले", "दूसरे", "तीसरे", "चौथे",
			"पांचवें", "छठे", "सातवें", "आठवें", "नौवें", "दसवें",
			"ग्यारहवें", "बारहवें" };

	String[] iconNameList = new String[] { "surya", "chander", "mangal",
			"budh", "brihaspati", "shukar", "shani", "rahu", "katu" };

	public CustomBaseAdapter(Context con, String[] arrName) {
		this.con = con;
		// layout inflater for the row views
		inflater = (LayoutInflater) con
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.arrName = arrName;

	}

	@Override
	public int getCount() {

		// The count comes from iconList, not from the arrName passed in, so this list has nine
		// rows whatever array the caller gives.
		return iconList.length;
	}

	@Override
	public Object getItem(int arg0) {

		return null;
	}

	@Override
	public long getItemId(int arg0) {

		return 0;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup arg2) {

		Typeface typeForLanguageFont = Typeface.createFromAsset(
				con.getAssets(), "MANGALB.TTF");
		handle holder;
		if (convertView == null) {
			holder = new handle();
			convertView = inflater.inflate(R.layout.row, null);

			holder.txtName = (TextView) convertView.findViewById(R.id.textView1);
			holder.imgIcon = (ImageView) convertView
					.findViewById(R.id.imageView1);
			convertView.setTag(holder);
		} else {
			// A recycled view already carries the holder set as its tag when it was first
			// inflated, so the findViewById lookups are skipped.
			holder = (handle) convertView.getTag();
		}

		// set language font to it
		holder.txtName.setTypeface(typeForLanguageFont);

		holder.txtName.setText(listName[pos] + " ग्रह");
		// getIdentifier resolves the drawable by its resource name at run time; for row 2 it looks
		// up "mangal".
		holder.imgIcon.setImageResource(con.getResources().getIdentifier(
				iconNameList[pos], "drawable", con.getPackageName()));

		return convertView;
	}

	public class handle {
		ImageView imgIcon;
		TextView txtName;
	}

}
