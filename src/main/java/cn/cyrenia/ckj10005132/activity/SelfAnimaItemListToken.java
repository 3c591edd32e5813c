/*
 * Captures ArrayList<SelfAnimaItem2Vo> as a Gson type token for deserializing JSON arrays.
 */
package cn.cyrenia.ckj10005132.activity;

import cn.cyrenia.mcd.vo.free.SelfAnimaItem2Vo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SelfAnimaItemListToken extends TypeToken<ArrayList<SelfAnimaItem2Vo>>
{
}
