/*
 * Supplies the guide pager with eight fixed pages, building a new fragment for each position. The
 * pager calls getItem only for pages it does not already hold, and getCount fixes the page count
 * at eight.
 */
package com.dorratec.novel.ui.splash;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.novel.ui.splash.guide.Guide1Fragment;
import com.dorratec.novel.ui.splash.guide.Guide2Fragment;
import com.dorratec.novel.ui.splash.guide.Guide3Fragment;
import com.dorratec.novel.ui.splash.guide.Guide4Fragment;
import com.dorratec.novel.ui.splash.guide.Guide5Fragment;
import com.dorratec.novel.ui.splash.guide.Guide6Fragment;
import com.dorratec.novel.ui.splash.guide.Guide7Fragment;
import com.dorratec.novel.ui.splash.guide.Guide8Fragment;

/**
 * The eight guide pages. The guide fragments start their animations from setUserVisibleHint,
 * so the adapter keeps that behaviour.
 */
public class GuideFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Must equal the number of cases in getItem plus the default.
     */
    private static final int PAGE_COUNT = 8;

    @SuppressWarnings("deprecation")
    public GuideFragmentAdapter(FragmentManager fm) {
        // The older behaviour is chosen on purpose, so the deprecation warning is suppressed.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 7, and any value outside 0 to 7, falls to the default and builds the last page.
        switch (position) {
            case 0:
                return new Guide1Fragment();
            case 1:
                return new Guide2Fragment();
            case 2:
                return new Guide3Fragment();
            case 3:
                return new Guide4Fragment();
            case 4:
                return new Guide5Fragment();
            case 5:
                return new Guide6Fragment();
            case 6:
                return new Guide7Fragment();
            default:
                return new Guide8Fragment();
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
