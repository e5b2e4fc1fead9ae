/*
 * Supplies the two fixed pages of the revision result screen. Index 0 is the fragment that
 * generates the revised outline from the params map, and index 1 shows the original outline from
 * the JSON string. Titles and fragments are parallel lists built once in the constructor, so
 * getCount's title count must stay equal to the fragment list's size. setPrimaryItem records the
 * fragment on screen so the activity can forward onActivityResult to it.
 */
package com.dorratec.novel.ui.novellong.outline.xiuzheng;

import android.text.Html;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dorratec.novel.ui.novellong.outline.xiuzheng.content.NovelLongOutlineXiuZhengResultYWFragment;
import com.dorratec.novel.ui.novellong.outline.xiuzheng.info.NovelLongOutlineXiuZhengResultInfoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NovelLongOutlineXiuZhengResultFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Each title sits at the same index as its fragment in fragments.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments;
    private Fragment currentFragment; // 当前选择的Fragment

    public NovelLongOutlineXiuZhengResultFragmentAdapter(FragmentManager fm, HashMap params, String param_string) {
        super(fm);
        titles.add("修订内容");
        titles.add("大纲原文");
        fragments = new ArrayList<>();
        fragments.add(new NovelLongOutlineXiuZhengResultInfoFragment(params));
        fragments.add(new NovelLongOutlineXiuZhengResultYWFragment(param_string));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this with the fragment being shown, which keeps currentFragment in step
        // with the selected tab.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Html.fromHtml(titles.get(position));
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this id to tag and find each fragment in the FragmentManager.
        // It is taken from the fragment instance's hashCode rather than from the position.
        return fragments.get(position).hashCode();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE makes the pager treat every page as changed whenever
        // notifyDataSetChanged is called, so pages are fetched again from getItem.
        return PagerAdapter.POSITION_NONE;
    }
}
