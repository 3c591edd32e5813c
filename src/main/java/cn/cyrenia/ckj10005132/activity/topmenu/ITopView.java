package cn.cyrenia.ckj10005132.activity.topmenu;

/**
 * 
 * @ClassName: ITopView
 * @Description: 公共头部所有页面必须继承此接口
 */
public interface ITopView {
	/**
	 * 页面必须调用方法
	 */
	public void init();

}
