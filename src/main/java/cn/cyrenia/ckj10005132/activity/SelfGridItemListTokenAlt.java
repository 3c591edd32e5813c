package cn.cyrenia.ckj10005132.activity;

import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gives Gson the full generic type for reading a list of SelfGridItem2Vo.
 */
public final class SelfGridItemListTokenAlt extends TypeToken<ArrayList<SelfGridItem2Vo>>
{
}
