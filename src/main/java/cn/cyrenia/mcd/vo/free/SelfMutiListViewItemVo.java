package cn.cyrenia.mcd.vo.free;

/**
 * 分组列表模块的数据(样式同列表模块)
 */
public class SelfMutiListViewItemVo extends SelfListViewItemVo {
}
