package cn.cyrenia.ckj10005132.activity.topmenu;

/**
 * 
 * @ClassName: ITopMenuViewClickListener
 * @Description: 子菜单中用户的操作“回退”、“前进”等时的响应事件接口
 */
public interface ITopMenuViewClickListener {
	
	/**
	 * 菜单左按钮
	 */
	public void leftBtnOnClick();
	
	/**
	 * 菜单右按钮
	 */
	public void rightBtnOnClick();

}
