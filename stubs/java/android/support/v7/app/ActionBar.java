/*
 * Stand-in for appcompat-v7's ActionBar (no registry serves appcompat-v7): the members the app calls,
 * each done by the framework's own android.app.ActionBar.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentTransaction;

/**
 * Concrete and backed by the framework's action bar here, unlike appcompat, whose ActionBar is
 * abstract.
 */
public class ActionBar {
    public static final int NAVIGATION_MODE_TABS = android.app.ActionBar.NAVIGATION_MODE_TABS;

    private final android.app.ActionBar frameworkBar;

    ActionBar(android.app.ActionBar frameworkBar) {
        this.frameworkBar = frameworkBar;
    }

    public void setNavigationMode(int mode) {
        frameworkBar.setNavigationMode(mode);
    }

    public void hide() {
        frameworkBar.hide();
    }

    public interface TabListener {
        void onTabSelected(Tab tab, FragmentTransaction fragmentTransaction);

        void onTabUnselected(Tab tab, FragmentTransaction fragmentTransaction);

        void onTabReselected(Tab tab, FragmentTransaction fragmentTransaction);
    }

    public static class Tab {
        private final android.app.ActionBar.Tab frameworkTab;

        Tab(android.app.ActionBar.Tab frameworkTab) {
            this.frameworkTab = frameworkTab;
        }

        public int getPosition() {
            return frameworkTab.getPosition();
        }
    }
}
