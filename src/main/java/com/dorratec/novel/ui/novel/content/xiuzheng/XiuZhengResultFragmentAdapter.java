/*
 * Supplies the two pages of the revision result pager: position 0 streams the revised text using
 * requestParams, and position 1 shows the original content. Titles and fragments are parallel
 * lists built once in the constructor, so getCount, which reads titles, matches the fragment list.
 * setPrimaryItem keeps a reference to the page currently shown, which callers read through
 * getCurrentFragment.
 */
package com.dorratec.novel.ui.novel.content.xiuzheng;

import android.text.Html;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.novel.ui.novel.content.xiuzheng.content.XiuZhengResultYWFragment;
import com.dorratec.novel.ui.novel.content.xiuzheng.info.XiuZhengResultInfoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XiuZhengResultFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Kept in the same order as fragments: position 0 pairs with the info fragment and position 1
     * with the original-text fragment.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments;
    private Fragment currentFragment;

    //这个方法用来记录当前显示的Fragment
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public XiuZhengResultFragmentAdapter(@NonNull FragmentManager fm, HashMap requestParams, String content) {
        super(fm);
        titles.add("修正内容");
        titles.add("原文内容");
        fragments = new ArrayList<>();
        fragments.add(new XiuZhengResultInfoFragment(requestParams));
        fragments.add(new XiuZhengResultYWFragment(content));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles pass through Html.fromHtml, so any markup in a title is rendered rather than
        // shown literally.
        return Html.fromHtml(titles.get(position));
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the fragment instance's hashCode, so it follows the object held in the
        // list rather than its position.
        return fragments.get(position).hashCode();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * POSITION_NONE:会重新加载;POSITION_UNCHANGED：不会重新加载
     *
     * @return POSITION_NONE，数据刷新时重新加载Fragment
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes the pager treat each page as removed on
        // notifyDataSetChanged, so pages are rebuilt.
        return POSITION_NONE;
    }
}
