package com.norratia.android;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The tabs of the Norratia screen, one view each in the layout's tab bar.
 */
public class TabBar extends ArrayList<a.a.a.c.KC_a> {
    private static final String[] TITLES = {"norratiaWatch", "norratiaProfile", "norratiaShare"};

    private final ArrayList<View> views = new ArrayList<View>();
    private a.a.a.c.KC_a selectedTab;
    private TabListener tabListener;
    private TabFragmentManager tabFragmentManager;

    public TabBar(Activity activity, int mode, int tabIndex) {
        add(new a.a.a.c.KC_a(TabType.WATCH, 0));
        add(new a.a.a.c.KC_a(TabType.PROFILE, 1));
        if (mode == NorratiaActivity.DEFAULT_MODE) {
            add(new a.a.a.c.KC_a(TabType.SHARE, 2));
        }

        LinearLayout items = (LinearLayout) activity.findViewById(
                Norratia.getResourceIdByName("id", "tabbar_items"));
        for (final a.a.a.c.KC_a tab : this) {
            TextView view = new TextView(activity);
            view.setText(Norratia.getResourceIdByName("string", TITLES[tab.b().ordinal()]));
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTab(tab);
                }
            });
            items.addView(view, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
            views.add(view);
        }
        showSelected(get(tabIndex));
    }

    public a.a.a.c.KC_a getSelectedTab() {
        return selectedTab;
    }

    public void setTabFragmentManager(TabFragmentManager tabFragmentManager) {
        this.tabFragmentManager = tabFragmentManager;
        tabFragmentManager.setSelectedTab(selectedTab.e());
    }

    // The new listener is told which tab is selected
    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
        tabListener.onTabSelected(selectedTab);
    }

    private void selectTab(a.a.a.c.KC_a tab) {
        if (tab == selectedTab) {
            if (tabListener != null) {
                tabListener.onTabReselected(tab);
            }
            return;
        }

        a.a.a.c.KC_a previousTab = selectedTab;
        showSelected(tab);
        if (tabFragmentManager != null) {
            tabFragmentManager.setSelectedTab(tab.e());
        }
        if (tabListener != null) {
            tabListener.onTabUnselected(previousTab);
            tabListener.onTabSelected(tab);
        }
    }

    private void showSelected(a.a.a.c.KC_a tab) {
        selectedTab = tab;
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setSelected(i == tab.e());
        }
    }
}
