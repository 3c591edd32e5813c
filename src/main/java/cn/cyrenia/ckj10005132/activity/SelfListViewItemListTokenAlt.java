package cn.cyrenia.ckj10005132.activity;

import cn.cyrenia.mcd.vo.free.SelfListViewItem2Vo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gives Gson the full generic type for reading a list of SelfListViewItem2Vo.
 */
public final class SelfListViewItemListTokenAlt extends TypeToken<ArrayList<SelfListViewItem2Vo>>
{
}
