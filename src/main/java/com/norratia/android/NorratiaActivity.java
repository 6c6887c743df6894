/*
 * Hosts the main tabbed screen: a CustomViewPager of fragments whose pages follow a TabBar.
 * Selecting a tab moves the pager, and leaving a tab pauses its video fragment. onCreate restores
 * mode, orientation, tab index and credentials from the saved bundle, or reads the mode from the
 * intent, and then builds the views, TabBar, TabFragmentManager and adapter in that order. An
 * exception at any step logs how far it got and finishes the activity. Back first tries to pop a
 * tab's fragment stack.
 */
package com.norratia.android;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import a.a.a.c.Tab;

public class NorratiaActivity extends FragmentActivity implements TabListener {
    /**
     * Mode values: DEFAULT_MODE gives three pages and WATCH_ONLY_MODE gives two (see getCount).
     */
    public static final int DEFAULT_MODE = 0;
    public static final int WATCH_ONLY_MODE = 1;

    TabBar tabBar;
    int mode;

    private TabPagerAdapter adapter;
    private CustomViewPager pager;
    private int orientation;
    private TabFragmentManager tabFragmentManager;
    private int tabIndex = 0;

    /**
     * Counts completed onCreate steps, so the error log shows which step threw.
     */
    private int progress;

    public TabBar getTabBar() {
        return tabBar;
    }

    public TabFragmentManager getTabFragmentManager() {
        return tabFragmentManager;
    }

    /**
     * Scans the tabs in order and returns the index of the first one of the given type. It returns
     * -1 when none matches or when iterating throws, for example while tabBar is still null.
     */
    public int indexOfTabType(TabType tabType) {
        try {
            for (Tab tab : tabBar) {
                if (tab.getType() == tabType) {
                    return tab.getIndex();
                }
            }
        }
        catch (Exception e) {
            return -1;
        }

        return -1;
    }

    @Override
    public void onBackPressed() {
        Norratia.Logger.debug("onBackPressed");

        // If we didn't pop back anything off the fragment stack, then popBackStackIfPossible
        // returns false. In this case, we let the activity go back normally.
        if (!tabFragmentManager.popBackStackIfPossible()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            progress = 0;
            super.onCreate(savedInstanceState);

            // On recreation, Norratia's context and credentials are restored before anything else
            // uses them. The keys match those written in onSaveInstanceState.
            if (savedInstanceState != null) {
                Norratia.setApplicationContextFrom(this);
                Norratia.initKeyAndSecret(savedInstanceState.getString("dev_key"),
                        savedInstanceState.getString("dev_secret"),
                        savedInstanceState.getString("app_name"));

                mode = savedInstanceState.getInt("mode", DEFAULT_MODE);
                orientation = savedInstanceState.getInt("orientation", 0);
                tabIndex = savedInstanceState.getInt("tab_index", 0);
            }
            else {
                // A fresh start needs the intent's extras; tabIndex stays 0.
                mode = getIntent().getExtras().getInt("mode", DEFAULT_MODE);
                orientation = Norratia.getActivityOrientation();
            }

            progress++;
            // The window feature must be requested before setContentView, which comes a few steps
            // later.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            progress++;
            setRequestedOrientation(orientation);
            progress++;
            int layoutId = Norratia.getResourceIdByName("layout", "z_norratia_activity");
            progress++;
            setContentView(layoutId);
            progress++;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            progress++;
            findViewById(Norratia.getResourceIdByName("id", "tabbar_back")).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
            progress++;
            tabBar = new TabBar(this, mode, tabIndex);
            progress++;
            Norratia.Logger.debug("Initializing mTabFragmentManager...");
            progress++;
            // Sized from the TabBar, so the TabBar must be built first.
            tabFragmentManager = new TabFragmentManager(getSupportFragmentManager(), tabBar.size());
            progress++;
            adapter = new TabPagerAdapter(getSupportFragmentManager());
            progress++;
            pager = (CustomViewPager) findViewById(Norratia.getResourceIdByName("id", "pager"));
            progress++;
            // With a limit of 2, up to two pages on each side stay alive, so in the three-page
            // mode every page fragment is kept.
            pager.setOffscreenPageLimit(2);
            progress++;
            pager.setAdapter(adapter);
            progress++;
            // The pager already has its adapter here, which matters because onTabSelected calls
            // pager.setCurrentItem.
            tabBar.setTabListener(this);
            progress++;

            tabBar.setTabFragmentManager(tabFragmentManager);
            progress++;
            FontUtils.setDefaultFont("SANS_SERIF", "proximanova_light.otf");

            // The appear notice is sent only when restoring, while onDestroy always sends the
            // disappear notice.
            if (savedInstanceState != null) {
                Norratia.notifyViewDidAppear();
            }

            progress++;
            ScreenUtils.setMode(1);
        }
        catch (Exception e) {
            Norratia.Logger.error("NorratiaActivity",
                    "There was an error in onCreate, progress = " + progress);
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Norratia.notifyViewDidDisappear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Read back by onCreate; the tab index comes from the tab selected at this moment.
        outState.putInt("mode", mode);
        outState.putInt("orientation", orientation);
        outState.putInt("tab_index", tabBar.getSelectedTab().getIndex());

        outState.putString("dev_key", Norratia.getDeveloperKey());
        outState.putString("dev_secret", Norratia.getDeveloperSecret());
        outState.putString("app_name", Norratia.getApplicationName());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTabReselected(Tab tab) {
    }

    @Override
    public void onTabSelected(Tab tab) {
        Norratia.Logger.debug("onTabSelected");
        pager.setCurrentItem(tab.getIndex());

        // The pager moves first, and the login dialog then opens over the page if the tab needs a
        // login and the user is not logged in.
        if (tab.requiresLogin() && !Tab.isLoggedIn()) {
            new LoginDialog().show(getFragmentManager(), null);
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
        // Pauses the player of the tab being left, but only if its page is a VideoFragment and the
        // player can pause.
        Fragment fragment = tabFragmentManager.getFragment(tab.getIndex());
        if (fragment != null && fragment instanceof VideoFragment) {
            VideoFragment videoFragment = (VideoFragment) fragment;
            if (videoFragment.player.canPause()) {
                videoFragment.player.pause();
            }
        }
    }

    /**
     * Builds each page's fragment from the TabBar entry at the same position.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // Number of pages for the current mode
        @Override
        public final int getCount() {
            // Any mode other than the two known ones gives zero pages.
            if (mode == DEFAULT_MODE) {
                return 3;
            }
            else if (mode == WATCH_ONLY_MODE) {
                return 2;
            }
            return 0;
        }

        // Fragment for the page at the given position
        @Override
        public final Fragment getItem(int position) {
            Bundle args = new Bundle();
            Fragment fragment;

            // WATCH and PROFILE both give a ListFragment, told apart by the "type" argument 0 or
            // 1. SHARE gives a ShareFragment with no arguments, and any other type gives null.
            switch (tabBar.get(position).getType()) {
                case WATCH:
                    fragment = new ListFragment();
                    args.putInt("type", 0);
                    fragment.setArguments(args);
                    break;
                case PROFILE:
                    fragment = new ListFragment();
                    args.putInt("type", 1);
                    fragment.setArguments(args);
                    break;
                case SHARE:
                    fragment = new ShareFragment();
                    break;
                default:
                    fragment = null;
                    break;
            }

            return fragment;
        }
    }
}
