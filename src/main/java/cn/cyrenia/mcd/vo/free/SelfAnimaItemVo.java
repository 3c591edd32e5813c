package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 动画模块的数据
 */
public class SelfAnimaItemVo extends BasePageItemVo {
}
