package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 网页模块的数据
 */
public class SelfWebItemVo extends BasePageItemVo {
}
