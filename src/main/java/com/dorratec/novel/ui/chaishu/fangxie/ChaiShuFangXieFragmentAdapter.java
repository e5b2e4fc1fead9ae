/*
 * Supplies a pager with two fixed pages, the imitation text and the source chapter, both created
 * in the constructor. getCount reads the titles list and getItem reads the fragments list by the
 * same index, so the two lists must stay the same length and order. setPrimaryItem records
 * whichever page is shown, and getCurrentFragment returns it. getItemPosition returns
 * POSITION_NONE, so a data-set change makes the pager treat every page as moved.
 */
package com.dorratec.novel.ui.chaishu.fangxie;

import android.text.Html;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.bean.ChaiShuFangXieRecordBean;
import com.dorratec.novel.ui.chaishu.fangxie.info.ChaiShuFangXieInfoFragment;
import com.dorratec.novel.ui.chaishu.result.content.ChaiShuResultYWFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChaiShuFangXieFragmentAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments;

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Updated each time the pager picks its primary page; it is null until the first such
        // call.
        this.currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    private Fragment currentFragment;

    public ChaiShuFangXieFragmentAdapter(@NonNull FragmentManager fm,
                                         ChaiShuChapterBean bean,
                                         HashMap params,
                                         ChaiShuFangXieRecordBean.MimicsBean recordBean) {
        super(fm);
        // Title order must match the order in which the fragments are added below, because
        // getCount and getItem both rely on it.
        titles.add("仿写内容");
        titles.add("小说原文");
        fragments = new ArrayList<>();
        fragments.add(new ChaiShuFangXieInfoFragment(bean, params, recordBean));
        fragments.add(new ChaiShuResultYWFragment(bean));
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

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are run through Html.fromHtml; plain text like these titles passes through
        // unchanged.
        return Html.fromHtml(titles.get(position));
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses the item id to build the tag of each page's fragment, so the
        // hash of the instance ties the tag to that instance.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no page keeps its position after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
