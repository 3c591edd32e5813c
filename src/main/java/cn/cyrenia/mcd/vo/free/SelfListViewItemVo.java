package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 列表模块的数据
 */
public class SelfListViewItemVo extends BasePageItemVo {
}
