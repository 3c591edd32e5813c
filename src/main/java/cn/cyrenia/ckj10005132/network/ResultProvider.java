/*
 * Callback that receives a finished result of type T.
 */
package cn.cyrenia.ckj10005132.network;

public interface ResultProvider<T>
{
	public void doStuffWithResult(T result);
}
