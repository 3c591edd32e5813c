package cn.cyrenia.ckj10005132.activity;

import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gives Gson the full generic type for reading a list of SelfGalleryItem2Vo.
 */
public final class SelfGalleryItemListTokenAlt extends TypeToken<ArrayList<SelfGalleryItem2Vo>>
{
}
