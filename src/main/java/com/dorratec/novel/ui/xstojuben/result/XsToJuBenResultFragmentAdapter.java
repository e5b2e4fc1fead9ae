/*
 * A pager adapter with exactly two pages, built once in the constructor: conversion info from the
 * chapter bean and request params, and the original text from the bean. The titles and fragments
 * lists are parallel by index. setPrimaryItem records the page on show so getCurrentFragment can
 * return it. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager
 * treat every page as changed.
 */
package com.dorratec.novel.ui.xstojuben.result;

import android.text.Html;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.ui.xstojuben.result.content.XsToJuBenResultYWFragment;
import com.dorratec.novel.ui.xstojuben.result.info.XsToJuBenResultInfoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XsToJuBenResultFragmentAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments;
    private Fragment currentFragment;
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Stored before the base call, and null until the pager first sets a primary item.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public XsToJuBenResultFragmentAdapter(FragmentManager fm, ChaiShuChapterBean bean, HashMap<String, String> params) {
        super(fm);
        titles.add("转换结果");
        titles.add("小说原文");
        fragments = new ArrayList<>();
        fragments.add(new XsToJuBenResultInfoFragment(bean, params));
        fragments.add(new XsToJuBenResultYWFragment(bean));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from titles, so the titles list must stay as long as the fragments list
        // or getItem goes out of range.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are parsed as HTML; the plain titles used here come out unchanged.
        return Html.fromHtml(titles.get(position));
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this id to tag and find its fragments, so each fragment
        // instance gets its own id.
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
        return POSITION_NONE;
    }
}
