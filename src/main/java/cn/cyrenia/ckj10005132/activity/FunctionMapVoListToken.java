/*
 * Captures ArrayList<FunctionMapVo> as a Gson type token for deserializing JSON arrays.
 */
package cn.cyrenia.ckj10005132.activity;

import cn.cyrenia.mcd.vo.free.FunctionMapVo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class FunctionMapVoListToken extends TypeToken<ArrayList<FunctionMapVo>>
{
}
