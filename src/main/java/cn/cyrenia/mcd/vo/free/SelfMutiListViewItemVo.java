package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 分组列表模块的数据
 */
public class SelfMutiListViewItemVo extends BasePageItemVo {
}
