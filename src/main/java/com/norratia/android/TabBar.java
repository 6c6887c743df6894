/*
 * Builds the tabs for a mode, with one equal-width label per tab in the activity's tabbar_items
 * row, and keeps the selection in step with the labels, a TabFragmentManager and a TabListener. A
 * tab's index is its position both in this list and in views. A tap updates the labels first, then
 * the stacks, then the listener.
 */
package com.norratia.android;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.a.a.c.Tab;

import java.util.ArrayList;

/**
 * The tabs of the Norratia screen, one view each in the layout's tab bar.
 */
public class TabBar extends ArrayList<Tab> {
    /**
     * Indexed by TabType ordinal, so the order must stay WATCH, PROFILE, SHARE.
     */
    private static final String[] TITLES = {"norratiaWatch", "norratiaProfile", "norratiaShare"};

    private final ArrayList<View> views = new ArrayList<View>();
    private Tab selectedTab;
    private TabListener tabListener;
    private TabFragmentManager tabFragmentManager;

    public TabBar(Activity activity, int mode, int tabIndex) {
        add(new Tab(TabType.WATCH, 0));
        add(new Tab(TabType.PROFILE, 1));
        // Only the default mode adds Share; any other mode gets two tabs.
        if (mode == NorratiaActivity.DEFAULT_MODE) {
            add(new Tab(TabType.SHARE, 2));
        }

        // The activity's layout must already contain tabbar_items.
        LinearLayout items = (LinearLayout) activity.findViewById(
                Norratia.getResourceIdByName("id", "tabbar_items"));
        for (final Tab tab : this) {
            TextView view = new TextView(activity);
            view.setText(Norratia.getResourceIdByName("string", TITLES[tab.getType().ordinal()]));
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTab(tab);
                }
            });
            // Zero width with weight 1 gives every label the same share of the row.
            items.addView(view, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
            views.add(view);
        }
        // tabIndex must be a valid position for this mode. Nothing is notified here, since the
        // manager and listener arrive later and sync themselves in their setters.
        showSelected(get(tabIndex));
    }

    public Tab getSelectedTab() {
        return selectedTab;
    }

    public void setTabFragmentManager(TabFragmentManager tabFragmentManager) {
        this.tabFragmentManager = tabFragmentManager;
        tabFragmentManager.setSelectedTab(selectedTab.getIndex());
    }

    // The new listener is told which tab is selected
    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
        tabListener.onTabSelected(selectedTab);
    }

    private void selectTab(Tab tab) {
        // Tapping the selected tab only reports a reselection.
        if (tab == selectedTab) {
            if (tabListener != null) {
                tabListener.onTabReselected(tab);
            }
            return;
        }

        Tab previousTab = selectedTab;
        showSelected(tab);
        if (tabFragmentManager != null) {
            tabFragmentManager.setSelectedTab(tab.getIndex());
        }
        if (tabListener != null) {
            // The old tab is reported before the new one.
            tabListener.onTabUnselected(previousTab);
            tabListener.onTabSelected(tab);
        }
    }

    private void showSelected(Tab tab) {
        selectedTab = tab;
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setSelected(i == tab.getIndex());
        }
    }
}
