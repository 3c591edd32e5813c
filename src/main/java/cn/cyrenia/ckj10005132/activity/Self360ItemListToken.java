/*
 * Captures ArrayList<Self360Item2Vo> as a Gson type token for deserializing JSON arrays.
 */
package cn.cyrenia.ckj10005132.activity;

import cn.cyrenia.mcd.vo.free.Self360Item2Vo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class Self360ItemListToken extends TypeToken<ArrayList<Self360Item2Vo>>
{
}
