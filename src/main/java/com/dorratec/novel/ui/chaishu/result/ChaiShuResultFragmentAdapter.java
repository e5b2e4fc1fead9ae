/*
 * Supplies the two pages of the result screen. Index 0 is the info fragment built from the bean
 * and request parameters, and index 1 shows the original text for the same bean. Both fragments
 * are created once in the constructor and returned on every getItem call. The page count comes
 * from the titles list, so it and the fragments list must stay the same length and in the same
 * order.
 */
package com.dorratec.novel.ui.chaishu.result;

import android.text.Html;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.ui.chaishu.result.content.ChaiShuResultYWFragment;
import com.dorratec.novel.ui.chaishu.result.info.ChaiShuResultInfoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChaiShuResultFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments;
    /**
     * The object last passed to setPrimaryItem; null until the pager first selects a page.
     */
    private Fragment currentFragment;

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public ChaiShuResultFragmentAdapter(@NonNull FragmentManager fm, ChaiShuChapterBean bean, HashMap params) {
        super(fm);
        titles.add("拆书结果");
        titles.add("小说原文");

        fragments = new ArrayList<>();
        fragments.add(new ChaiShuResultInfoFragment(bean, params));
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles pass through Html.fromHtml, so any markup in a title is rendered, not shown
        // literally.
        return Html.fromHtml(titles.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the fragment instance's hash, so a different fragment instance at the same
        // position counts as a different item.
        return fragments.get(position).hashCode();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting POSITION_NONE makes the pager treat every page as changed on each
        // notifyDataSetChanged call and rebuild it.
        return POSITION_NONE;
    }
}
