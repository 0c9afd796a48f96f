/*
 * Supplies the house rows for FileList: one row per entry of arrName, each showing that entry
 * followed by " भाव में फल" in the MANGALB.TTF typeface. Rows come from R.layout.row_next and are
 * recycled through the handle holder kept in the view's tag.
 */
package com.syderio.lal.kitaab.books.lalkitab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class NextCustomBaseAdapter extends BaseAdapter {

	int[] iconList = new int[] { 
			R.drawable.surya, R.drawable.chander, R.drawable.mangal,
			R.drawable.budh, R.drawable.brihaspati, R.drawable.shukar,
			R.drawable.shani, R.drawable.rahu, R.drawable.katu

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

	public NextCustomBaseAdapter(Context con, String[] arrName) {
		this.con = con;
		// layout inflater for the row views
		inflater = (LayoutInflater) con
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.arrName = arrName;

	}

	@Override
	public int getCount() {

		// Unlike CustomBaseAdapter, the count follows the array passed in; FileList passes twelve
		// house words, so there are twelve rows.
		return arrName.length;
	}

	@Override
	public Object getItem(int arg0) {

		return null;
	}

	@Override
	public long getItemId(int arg0) {

		return 0;
	}

	/**
	 * InflateParams is suppressed because rows are inflated with a null parent.
	 */
	@SuppressLint("InflateParams") @Override
	public View getView(int pos, View convertView, ViewGroup arg2) {

		// MANGALB.TTF is read from assets on each call and set on the row text, whether the row is
		// new or recycled.
		Typeface typeForLanguageFont = Typeface.createFromAsset(
				con.getAssets(), "MANGALB.TTF");
		handle holder;
		if (convertView == null) {
			holder = new handle();
			convertView = inflater.inflate(R.layout.row_next, null);

			holder.txtName = (TextView) convertView.findViewById(R.id.textView1);
			convertView.setTag(holder);
		} else {
			holder = (handle) convertView.getTag();
		}

		// set language font to it
		holder.txtName.setTypeface(typeForLanguageFont);

		// For position 4 this shows arrName[4], the fifth house word from FileList, followed by "
		// भाव में फल".
		holder.txtName.setText(arrName[pos] + " भाव में फल");

		return convertView;
	}

	public class handle {
		TextView txtName;
	}

}
