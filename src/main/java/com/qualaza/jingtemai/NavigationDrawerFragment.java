/*
 * Shows four clickable drawer items and a title, highlights the selected item and reports each
 * selection to the host activity through NavigationDrawerCallbacks. The selected position is saved
 * to and restored from the instance-state bundle, so highlighting survives recreation. The host
 * must call setUp after the view exists to supply the DrawerLayout and container. Until then the
 * drawer fields stay null, so selectItem only recolours and reports. setUp chooses whether to call
 * drawerLayout.h from a stored preference flag and from whether state was restored.
 */
package com.qualaza.jingtemai;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends Fragment implements View.OnClickListener {

	/**
	 * The item views are assigned only in onCreateView, so selectItem must not run before the view
	 * is inflated.
	 */
	private TextView titleView;
	private TextView firstItemView;
	private TextView secondItemView;
	private TextView thirdItemView;
	private TextView fourthItemView;
	/**
	 * Remember the position of the selected item.
	 */
	private int selectedPosition = 0;

	/**
	 * A pointer to the current callbacks instance (the Activity).
	 */
	private NavigationDrawerCallbacks callbacks;

	/**
	 * Helper component that ties the action bar to the navigation drawer.
	 */
	ActionBarDrawerToggle drawerToggle;

	/**
	 * Both are set only by setUp when an activity is attached; isDrawerOpen and selectItem check
	 * for null because of this.
	 */
	private DrawerLayout drawerLayout;
	private View drawerContainer;

	/**
	 * Read from the default preference "navigation_drawer_learned" in onCreate; it stays false
	 * when no activity is attached or nothing is stored.
	 */
	boolean userLearnedDrawer;
	/**
	 * True once onCreate received a bundle; together with userLearnedDrawer it decides whether
	 * setUp calls drawerLayout.h.
	 */
	private boolean fromSavedInstanceState;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getActivity() != null) {
			userLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("navigation_drawer_learned", false);
		}
		if (savedInstanceState != null) {
			// Uses the same key that onSaveInstanceState writes; getInt gives 0 if the key is
			// absent.
			selectedPosition = savedInstanceState.getInt("selected_navigation_drawer_position");
			fromSavedInstanceState = true;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		b(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_layout_navigation_drawer, container, false);

		view.findViewById(R.id.one_item).setOnClickListener(this);
		view.findViewById(R.id.two_item).setOnClickListener(this);
		view.findViewById(R.id.three_item).setOnClickListener(this);
		view.findViewById(R.id.four_item).setOnClickListener(this);

		firstItemView = (TextView) view.findViewById(R.id.one_text);
		secondItemView = (TextView) view.findViewById(R.id.two_text);
		thirdItemView = (TextView) view.findViewById(R.id.three_text);
		fourthItemView = (TextView) view.findViewById(R.id.four_text);
		titleView = (TextView) view.findViewById(R.id.info);

        firstItemView.setTypeface(ApplicationController.a().d());
        secondItemView.setTypeface(ApplicationController.a().d());
        thirdItemView.setTypeface(ApplicationController.a().d());
        fourthItemView.setTypeface(ApplicationController.a().d());
        titleView.setTypeface(ApplicationController.a().d());

		// Re-applies the stored position, for example 2 after rotation, so the third item gets the
		// focus colour; this also reports that position to the callbacks again.
		selectItem(selectedPosition);
		return view;
	}

	public boolean isDrawerOpen() {
		// Returns false until setUp has supplied a drawer layout.
		return drawerLayout != null && drawerLayout.j(drawerContainer);
	}

	/**
	 * Users of this fragment must call this method to set up the navigation drawer interactions.
	 *
	 * @param fragmentId   The android:id of this fragment in its activity's layout.
	 * @param drawerLayout The DrawerLayout containing this fragment's UI.
	 */
	public void setUp(int fragmentId, DrawerLayout drawerLayout) {
		// Without an attached activity this does nothing, so drawerLayout, drawerContainer and
		// drawerToggle all stay null.
		if (getActivity() != null) {
			drawerContainer = getActivity().findViewById(fragmentId);
			this.drawerLayout = drawerLayout;

			drawerToggle = new DrawerToggle(this, getActivity(), this.drawerLayout, R.drawable.ic_drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

			// If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer.
			if (!userLearnedDrawer && !fromSavedInstanceState) {
				this.drawerLayout.h(drawerContainer);
			}

			// post queues DrawerSyncTask on the view's UI thread, so it runs after the current
			// setup has finished rather than immediately.
			this.drawerLayout.post(new DrawerSyncTask(this));
			this.drawerLayout.setDrawerListener(drawerToggle);
		}
	}

	/**
	 * Resets all four colours before highlighting one, so only one item ever shows the focus
	 * colour. A position outside 0 to 3 leaves all four normal but is still stored and reported.
	 */
	private void selectItem(int position) {
		selectedPosition = position;
        firstItemView.setTextColor(getResources().getColor(R.color.item_text_normal));
        secondItemView.setTextColor(getResources().getColor(R.color.item_text_normal));
		thirdItemView.setTextColor(getResources().getColor(R.color.item_text_normal));
		fourthItemView.setTextColor(getResources().getColor(R.color.item_text_normal));
		switch (position){
			case 0:
				firstItemView.setTextColor(getResources().getColor(R.color.item_text_focus));
				break;
			case 1:
				secondItemView.setTextColor(getResources().getColor(R.color.item_text_focus));
				break;
			case 2:
				thirdItemView.setTextColor(getResources().getColor(R.color.item_text_focus));
				break;
			case 3:
				fourthItemView.setTextColor(getResources().getColor(R.color.item_text_focus));
				break;
		}
		if (drawerLayout != null) {
			drawerLayout.i(drawerContainer);
		}
		if (callbacks != null) {
			callbacks.onNavigationDrawerItemSelected(position);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host that does not implement the interface fails here with a clearer message
			// instead of later.
			callbacks = (NavigationDrawerCallbacks) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so the fragment keeps no reference to the detached activity, and selectItem
		// stops reporting.
		callbacks = null;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("selected_navigation_drawer_position", selectedPosition);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// drawerToggle is assigned only in setUp, so this relies on setUp having run with an
		// activity attached.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onClick(View view) {
		// Maps each item container's id to positions 0 to 3; clicks from any other view are
		// ignored.
		switch (view.getId()) {
			case R.id.one_item:
				selectItem(0);
				break;
			case R.id.two_item:
				selectItem(1);
				break;
			case R.id.three_item:
				selectItem(2);
				break;
			case R.id.four_item:
				selectItem(3);
				break;
		}
	}
}
