/*
 * Contract for page module views; FreeAct forwards lifecycle calls only to those whose isOnMethod
 * is true.
 */
package cn.cyrenia.ckj10005132.activity;

public interface ISelfView {
	//页面恢复时调用
	public void onResume();
	
	//页面暂停时调用
	public void onPause();
	
	//页面销毁时释放资源
	public void onDestroy();
	
	//初始化数据
	public void init();
	
	//是否实现了接口中方法需要在activity中手动调用
	public boolean isOnMethod();
}
