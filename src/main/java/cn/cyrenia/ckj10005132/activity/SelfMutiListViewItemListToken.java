/*
 * Captures ArrayList<SelfMutiListViewItem2Vo> as a Gson type token for deserializing JSON arrays
 * of that item type.
 */
package cn.cyrenia.ckj10005132.activity;

import cn.cyrenia.mcd.vo.free.SelfMutiListViewItem2Vo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SelfMutiListViewItemListToken extends TypeToken<ArrayList<SelfMutiListViewItem2Vo>>
{
}
